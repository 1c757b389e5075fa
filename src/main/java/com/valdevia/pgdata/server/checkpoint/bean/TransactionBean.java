/*
 * Adds public setters to Transaction so a caller can fill its fields one at a time, plus a
 * direction field that Transaction does not have. The payment-method setters create an empty
 * Payment when none exists. The payment-method and user-id getters return null instead of throwing
 * when those parts are absent. Call order matters: setPayment replaces the whole Payment, so
 * calling it after setPaymentMethodType discards the method set earlier.
 */
package com.valdevia.pgdata.server.checkpoint.bean;

import com.valdevia.pgdata.CheckPoint.CurrencyCode;
import com.valdevia.pgdata.CheckPoint.Transaction;
import com.valdevia.pgdata.CheckPoint.TransactionDirection;
import com.valdevia.pgdata.CheckPoint.TransactionType;
import com.valdevia.pgdata.CheckPoint.TransactionUpdate;
import com.valdevia.pgdata.CheckPoint.param.Address;
import com.valdevia.pgdata.CheckPoint.param.AuthorizationResponse;
import com.valdevia.pgdata.CheckPoint.param.Payment;
import com.valdevia.pgdata.CheckPoint.param.PaymentMethodType;
import com.valdevia.pgdata.CheckPoint.param.User;

import org.json.JSONObject;

/**
 * Extension to <code>Transaction</code> class with public setters and a transaction direction.
 *
 * @see Transaction
 */
public class TransactionBean extends Transaction {

    /**
     * Starts as UNKNOWN after either constructor, because neither reads it from JSON; only
     * setDirection changes it.
     */
    private TransactionDirection direction = TransactionDirection.UNKNOWN;

    public TransactionBean() {
        // Passes null for all thirteen parent constructor arguments; fields are then filled
        // through the setters below.
        super(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public TransactionBean(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public void setTime_stamp(Long time_stamp) {
        this.time_stamp = time_stamp;
    }

    @Override
    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public void setCurType(CurrencyCode curType) {
        this.curType = curType;
    }

    public PaymentMethodType getPaymentMethod() {
        if (this.payment != null) {
            return this.payment.getPaymentMethodType();
        }
        return null;
    }

    public void setPaymentMethodType(String type) {
        if (this.payment == null) {
            this.payment = new Payment();
        }
        // An unmatched name falls back to UNKNOWN after the stack trace is printed, so a string
        // that is not an enum constant name still yields a stored method. A null type makes
        // valueOf throw NullPointerException, which this catch does not handle.
        PaymentMethodType paymentMethodType = PaymentMethodType.UNKNOWN;
        try {
            paymentMethodType = PaymentMethodType.valueOf(type);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        this.payment.setPaymentMethodType(paymentMethodType);
    }

    /**
     * Unlike the String overload, a null type is stored as is, with no fallback to UNKNOWN.
     */
    public void setPaymentMethodType(PaymentMethodType type) {
        if (this.payment == null) {
            this.payment = new Payment();
        }
        this.payment.setPaymentMethodType(type);
    }

    /**
     * Reads the id from the user object, so it changes whenever setUser replaces the user; returns
     * null when no user is set.
     */
    public String getUserID() {
        if (this.user != null) {
            return this.user.getUserId();
        }
        return null;
    }

    @Override
    public void setUserID(String userID) {
        // Delegates to the parent rather than assigning a field, so where the id ends up is
        // decided by Transaction.
        super.setUserID(userID);
    }

    @Override
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @Override
    public void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }

    @Override
    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public void setBillingAddress(Address billingAddress) {
        this.billingAddress = billingAddress;
    }

    @Override
    public void setShippingAddress(Address shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    /**
     * Replaces any Payment created earlier by setPaymentMethodType, together with the method
     * stored in it.
     */
    @Override
    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void setAuthorizationResponse(AuthorizationResponse authorizationResponse) {
        this.authorizationResponse = authorizationResponse;
    }

    @Override
    public void setTransactionUpdate(TransactionUpdate transactionUpdate) {
        this.transactionUpdate = transactionUpdate;
    }

    /**
     * @return the transaction direction
     */
    public TransactionDirection getDirection() {
        return direction;
    }

    /**
     * @param value the transaction direction, default value is UNKNOWN
     */
    public void setDirection(TransactionDirection value) {
        this.direction = value;
    }

}
