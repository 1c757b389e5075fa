/*
 * Routes reads and writes on a GeneralSdkData to the per-checkpoint data object picked by the
 * CheckPoint value in its keys data. Each method first requires sdkData, its keys data and that
 * checkpoint to be non-null; when that guard fails or the switch finds no case, getters return
 * null and setters return false. Ten checkpoints are handled, from GENERAL to STATEMENT_VIEW, and
 * the transaction getters near the end answer only for TRANSACTION. Apart from two cases in
 * setUserId and the merchant details lookup, the selected object is used without a null check, so
 * it must already be set on sdkData.
 */
package com.valdevia.pgdata.utils;

import com.valdevia.pgdata.CheckPoint.CheckPoint;
import com.valdevia.pgdata.CheckPoint.param.Address;
import com.valdevia.pgdata.CheckPoint.param.MerchantDetails;
import com.valdevia.pgdata.CheckPoint.param.Payment;
import com.valdevia.pgdata.CheckPoint.param.User;
import com.valdevia.pgdata.GeneralSdkData;

import org.json.JSONObject;

public class CheckPointUtils {

    /**
     * Passes additionalData, unchecked, to the setter of the current checkpoint's object,
     * replacing whatever that object held. True only says a case matched. Example: with checkpoint
     * LOGIN the object from getLoginData receives the JSON and true comes back; with no checkpoint
     * set nothing changes and false comes back.
     */
    public static boolean setAdditionalData(GeneralSdkData sdkData, JSONObject additionalData) {
        if (sdkData == null || sdkData.getKeysData() == null || sdkData.getKeysData().getCheckPoint() == null)
            return false;
        switch (sdkData.getKeysData().getCheckPoint()) {
            case GENERAL:
                sdkData.getGeneralData().setAdditionalData(additionalData);
                return true;
            case REGISTER:
                sdkData.getRegistrationData().setAdditionalData(additionalData);
                return true;
            case LOGIN:
                sdkData.getLoginData().setAdditionalData(additionalData);
                return true;
            case TRANSACTION:
                sdkData.getTransactionData().setAdditionalData(additionalData);
                return true;
            case UPDATE_USER_INFO:
                sdkData.getUpdateUserInfoData().setAdditionalData(additionalData);
                return true;
            case PASSWORD_CHANGE:
                sdkData.getPasswordChange().setAdditionalData(additionalData);
                return true;
            case VIEW_CARD_DETAILS:
                sdkData.getViewCardDetails().setAdditionalData(additionalData);
                return true;
            case EXTERNAL_CARD_TRANSACTION:
                sdkData.getDebitCardTransactions().setAdditionalData(additionalData);
                return true;
            case BALANCE_CHECK:
                sdkData.getBalanceCheck().setAdditionalData(additionalData);
                return true;
            case STATEMENT_VIEW:
                sdkData.getStatementView().setAdditionalData(additionalData);
                return true;
            // Reached by any checkpoint constant without a case above. Each switch in this class
            // lists the checkpoints separately, so a new checkpoint needs a case in every one of
            // them or it silently gets false or null.
            default:
                break;
        }
        return false;
    }

    /**
     * Reads from the same per-checkpoint object that setAdditionalData writes to, chosen by an
     * identical switch, so the two stay paired only while both keep the same cases.
     */
    public static JSONObject getAdditionalData(GeneralSdkData sdkData) {
        if (sdkData == null || sdkData.getKeysData() == null || sdkData.getKeysData().getCheckPoint() == null)
            return null;
        switch (sdkData.getKeysData().getCheckPoint()) {
            case GENERAL:
                return sdkData.getGeneralData().getAdditionalData();
            case REGISTER:
                return sdkData.getRegistrationData().getAdditionalData();
            case LOGIN:
                return sdkData.getLoginData().getAdditionalData();
            case TRANSACTION:
                return sdkData.getTransactionData().getAdditionalData();
            case UPDATE_USER_INFO:
                return sdkData.getUpdateUserInfoData().getAdditionalData();
            case PASSWORD_CHANGE:
                return sdkData.getPasswordChange().getAdditionalData();
            case VIEW_CARD_DETAILS:
                return sdkData.getViewCardDetails().getAdditionalData();
            case EXTERNAL_CARD_TRANSACTION:
                return sdkData.getDebitCardTransactions().getAdditionalData();
            case BALANCE_CHECK:
                return sdkData.getBalanceCheck().getAdditionalData();
            case STATEMENT_VIEW:
                return sdkData.getStatementView().getAdditionalData();
            default:
                break;
        }
        return null;
    }

    /**
     * Returns the whole data object for the current checkpoint as its CheckPoint type, the same
     * object the other accessors reach into. Example: with EXTERNAL_CARD_TRANSACTION the result
     * comes from getDebitCardTransactions, so checkpoint name and accessor name differ.
     */
    public static CheckPoint getCheckPoint(GeneralSdkData sdkData) {
        if (sdkData == null || sdkData.getKeysData() == null || sdkData.getKeysData().getCheckPoint() == null)
            return null;
        switch (sdkData.getKeysData().getCheckPoint()) {
            case GENERAL:
                return sdkData.getGeneralData();
            case REGISTER:
                return sdkData.getRegistrationData();
            case LOGIN:
                return sdkData.getLoginData();
            case TRANSACTION:
                return sdkData.getTransactionData();
            case UPDATE_USER_INFO:
                return sdkData.getUpdateUserInfoData();
            case PASSWORD_CHANGE:
                return sdkData.getPasswordChange();
            case VIEW_CARD_DETAILS:
                return sdkData.getViewCardDetails();
            // EXTERNAL_CARD_TRANSACTION maps to the debitCardTransactions accessors here and in
            // every other switch of this class.
            case EXTERNAL_CARD_TRANSACTION:
                return sdkData.getDebitCardTransactions();
            case BALANCE_CHECK:
                return sdkData.getBalanceCheck();
            case STATEMENT_VIEW:
                return sdkData.getStatementView();
            default:
                break;
        }
        return null;
    }

    /**
     * Returns the user held by the current checkpoint's object, or null when the guard fails or no
     * case matches. If that object itself is null for the selected checkpoint, the call throws
     * NullPointerException.
     */
    public static User getUser(GeneralSdkData sdkData) {
        if (sdkData == null || sdkData.getKeysData() == null || sdkData.getKeysData().getCheckPoint() == null)
            return null;
        switch (sdkData.getKeysData().getCheckPoint()) {
            case GENERAL:
                return sdkData.getGeneralData().getUser();
            case REGISTER:
                return sdkData.getRegistrationData().getUser();
            case LOGIN:
                return sdkData.getLoginData().getUser();
            case TRANSACTION:
                return sdkData.getTransactionData().getUser();
            case UPDATE_USER_INFO:
                return sdkData.getUpdateUserInfoData().getUser();
            case PASSWORD_CHANGE:
                return sdkData.getPasswordChange().getUser();
            case VIEW_CARD_DETAILS:
                return sdkData.getViewCardDetails().getUser();
            case EXTERNAL_CARD_TRANSACTION:
                return sdkData.getDebitCardTransactions().getUser();
            case BALANCE_CHECK:
                return sdkData.getBalanceCheck().getUser();
            case STATEMENT_VIEW:
                return sdkData.getStatementView().getUser();
            default:
                break;
        }
        return null;
    }

    /**
     * Stores user on the current checkpoint's object after stamping it with the keys data's
     * userId, which overwrites any id the caller set. A null user gives false. GENERAL replaces
     * the stored user outright, while every other checkpoint stores the result of
     * user.unionUserData applied to the existing user, so earlier user data on that checkpoint is
     * combined rather than discarded.
     */
    public static boolean setUser(GeneralSdkData sdkData, User user) {
        if (sdkData == null || sdkData.getKeysData() == null || user == null || sdkData.getKeysData().getCheckPoint() == null)
            return false;
        // Runs before the switch, so the passed user is changed even when no case matches and the
        // method returns false.
        user.setUserId(sdkData.getKeysData().getUserId());
        switch (sdkData.getKeysData().getCheckPoint()) {
            case GENERAL:
                // Only GENERAL skips unionUserData, so any user set earlier on the general data is
                // replaced as a whole.
                sdkData.getGeneralData().setUser(user);
                return true;
            case REGISTER:
                // The stored user is what unionUserData returns, which need not be the passed
                // object; read it back through getUser to see what was kept.
                sdkData.getRegistrationData().setUser(user.unionUserData(sdkData.getRegistrationData().getUser()));
                return true;
            case LOGIN:
                sdkData.getLoginData().setUser(user.unionUserData(sdkData.getLoginData().getUser()));
                return true;
            case TRANSACTION:
                sdkData.getTransactionData().setUser(user.unionUserData(sdkData.getTransactionData().getUser()));
                return true;
            case UPDATE_USER_INFO:
                sdkData.getUpdateUserInfoData().setUser(user.unionUserData(sdkData.getUpdateUserInfoData().getUser()));
                return true;
            case PASSWORD_CHANGE:
                sdkData.getPasswordChange().setUser(user.unionUserData(sdkData.getPasswordChange().getUser()));
                return true;
            case VIEW_CARD_DETAILS:
                sdkData.getViewCardDetails().setUser(user.unionUserData(sdkData.getViewCardDetails().getUser()));
                return true;
            case EXTERNAL_CARD_TRANSACTION:
                sdkData.getDebitCardTransactions().setUser(user.unionUserData(sdkData.getDebitCardTransactions().getUser()));
                return true;
            case BALANCE_CHECK:
                sdkData.getBalanceCheck().setUser(user.unionUserData(sdkData.getBalanceCheck().getUser()));
                return true;
            case STATEMENT_VIEW:
                sdkData.getStatementView().setUser(user.unionUserData(sdkData.getStatementView().getUser()));
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Changes the id of the user already held by the current checkpoint's object and never creates
     * one, so with no stored user it returns false and userId is dropped. Example: on LOGIN before
     * any setUser call the result is false; once a user is stored there the id is overwritten and
     * true comes back. A null userId is passed on as is.
     */
    public static boolean setUserId(GeneralSdkData sdkData, String userId) {
        if (sdkData == null || sdkData.getKeysData() == null || sdkData.getKeysData().getCheckPoint() == null)
            return false;
        switch (sdkData.getKeysData().getCheckPoint()) {
            case GENERAL:
                if (sdkData.getGeneralData().getUser() != null) {
                    sdkData.getGeneralData().getUser().setUserId(userId);
                    return true;
                }
                // Break leads to the final false, the result for a checkpoint object without a
                // user.
                break;
            case REGISTER:
                if (sdkData.getRegistrationData().getUser() != null) {
                    sdkData.getRegistrationData().getUser().setUserId(userId);
                    return true;
                }
                break;
            case LOGIN:
                if (sdkData.getLoginData().getUser() != null) {
                    sdkData.getLoginData().getUser().setUserId(userId);
                    return true;
                }
                break;
            case TRANSACTION:
                if (sdkData.getTransactionData().getUser() != null) {
                    sdkData.getTransactionData().getUser().setUserId(userId);
                    return true;
                }
                break;
            case UPDATE_USER_INFO:
                if (sdkData.getUpdateUserInfoData().getUser() != null) {
                    sdkData.getUpdateUserInfoData().getUser().setUserId(userId);
                    return true;
                }
                break;
            case PASSWORD_CHANGE:
                if (sdkData.getPasswordChange().getUser() != null) {
                    sdkData.getPasswordChange().getUser().setUserId(userId);
                    return true;
                }
                break;
            case VIEW_CARD_DETAILS:
                if (sdkData.getViewCardDetails().getUser() != null) {
                    sdkData.getViewCardDetails().getUser().setUserId(userId);
                    return true;
                }
                break;
            case EXTERNAL_CARD_TRANSACTION:
                if (sdkData.getDebitCardTransactions().getUser() != null) {
                    sdkData.getDebitCardTransactions().getUser().setUserId(userId);
                    return true;
                }
                break;
            case BALANCE_CHECK:
                // Only BALANCE_CHECK and STATEMENT_VIEW also check the checkpoint object itself;
                // in the cases above a missing object throws NullPointerException instead of
                // returning false.
                if (sdkData.getBalanceCheck() != null && sdkData.getBalanceCheck().getUser() != null) {
                    sdkData.getBalanceCheck().getUser().setUserId(userId);
                    return true;
                }
                break;
            case STATEMENT_VIEW:
                if (sdkData.getStatementView() != null && sdkData.getStatementView().getUser() != null) {
                    sdkData.getStatementView().getUser().setUserId(userId);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Hands the current checkpoint's object from sdkData to the matching setter of inputSdkData
     * and leaves inputSdkData's other checkpoint objects untouched. The checkpoint is read from
     * sdkData only, so inputSdkData's own keys data plays no part. inputSdkData is not checked, so
     * null there throws once a case matches. Example: with REGISTER only the registration data
     * moves across.
     */
    public static boolean setRelevantCheckpointData(GeneralSdkData sdkData, GeneralSdkData inputSdkData) {
        if (sdkData == null || sdkData.getKeysData() == null || sdkData.getKeysData().getCheckPoint() == null)
            return false;
        switch (sdkData.getKeysData().getCheckPoint()) {
            case GENERAL:
                inputSdkData.setGeneralData(sdkData.getGeneralData());
                return true;
            case REGISTER:
                inputSdkData.setRegistrationData(sdkData.getRegistrationData());
                return true;
            case LOGIN:
                inputSdkData.setLoginData(sdkData.getLoginData());
                return true;
            case TRANSACTION:
                inputSdkData.setTransactionData(sdkData.getTransactionData());
                return true;
            case UPDATE_USER_INFO:
                inputSdkData.setUpdateUserInfoData(sdkData.getUpdateUserInfoData());
                return true;
            case PASSWORD_CHANGE:
                inputSdkData.setPasswordChange(sdkData.getPasswordChange());
                return true;
            case VIEW_CARD_DETAILS:
                inputSdkData.setViewCardDetails(sdkData.getViewCardDetails());
                return true;
            case EXTERNAL_CARD_TRANSACTION:
                inputSdkData.setDebitCardTransactions(sdkData.getDebitCardTransactions());
                return true;
            case BALANCE_CHECK:
                inputSdkData.setBalanceCheck(sdkData.getBalanceCheck());
                return true;
            case STATEMENT_VIEW:
                inputSdkData.setStatementView(sdkData.getStatementView());
                return true;
            default:
                break;
        }
        return false;
    }


    /**
     * Only TRANSACTION is mapped, so every other checkpoint yields null without reading any data.
     * Under TRANSACTION the transaction object must be set, since getBillingAddress is called on
     * it directly.
     */
    public static Address getBillingAddressData(GeneralSdkData sdkData) {
        if (sdkData == null || sdkData.getKeysData() == null || sdkData.getKeysData().getCheckPoint() == null)
            return null;
        switch (sdkData.getKeysData().getCheckPoint()) {
            case TRANSACTION:
                return sdkData.getTransactionData().getBillingAddress();
            default:
                break;
        }
        return null;
    }

    /**
     * Same TRANSACTION-only rule as the billing lookup, for the shipping address.
     */
    public static Address getShippingAddressData(GeneralSdkData sdkData) {
        if (sdkData == null || sdkData.getKeysData() == null || sdkData.getKeysData().getCheckPoint() == null)
            return null;
        switch (sdkData.getKeysData().getCheckPoint()) {
            case TRANSACTION:
                return sdkData.getTransactionData().getShippingAddress();
            default:
                break;
        }
        return null;
    }

    public static Address getMerchantAddressData(GeneralSdkData sdkData) {
        if (sdkData == null || sdkData.getKeysData() == null || sdkData.getKeysData().getCheckPoint() == null)
            return null;
        switch (sdkData.getKeysData().getCheckPoint()) {
            case TRANSACTION:
                // Merchant details may be absent and then give null, unlike the transaction
                // object, which, as in the other lookups here, is assumed present.
                MerchantDetails merchantDetails = sdkData.getTransactionData().getMerchantDetails();
                return (merchantDetails != null) ? merchantDetails.getMerchantAddress() : null;
            default:
                break;
        }
        return null;
    }

    /**
     * TRANSACTION-only like the address lookups; other checkpoints give null.
     */
    public static Payment getPayment(GeneralSdkData sdkData) {
        if (sdkData == null || sdkData.getKeysData() == null || sdkData.getKeysData().getCheckPoint() == null)
            return null;
        switch (sdkData.getKeysData().getCheckPoint()) {
            case TRANSACTION:
                return sdkData.getTransactionData().getPayment();
            default:
                break;
        }
        return null;
    }


    /**
     * Returns the transaction's destination id, only for TRANSACTION; null otherwise.
     */
    public static String getDestinationID(GeneralSdkData sdkData) {
        if (sdkData == null || sdkData.getKeysData() == null || sdkData.getKeysData().getCheckPoint() == null)
            return null;
        switch (sdkData.getKeysData().getCheckPoint()) {
            case TRANSACTION:
                return sdkData.getTransactionData().getDestinationId();
            default:
                break;
        }
        return null;
    }

    /**
     * Returns the transaction's card id, only for TRANSACTION; null otherwise.
     */
    public static String getCardId(GeneralSdkData sdkData) {
        if (sdkData == null || sdkData.getKeysData() == null || sdkData.getKeysData().getCheckPoint() == null)
            return null;
        switch (sdkData.getKeysData().getCheckPoint()) {
            case TRANSACTION:
                return sdkData.getTransactionData().getCardId();
            default:
                break;
        }
        return null;
    }
}
