package com.valdevia.pgdata.CheckPoint.param;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONObject;

import lombok.SneakyThrows;

public class MerchantDetails implements PgData {

    /**
     * Name of the sales/transaction merchant
     */
    private String merchantName;

    /**
     * Merchant code
     */
    private String merchantCode;

    /**
     * Address of the sales/transaction merchant
     */
    private Address merchantAddress;

    public MerchantDetails() {
    }

    /**
     * Create a merchant details
     *
     * @param  merchantName name of the merchant for the transaction
     * @param merchantCode Merchant code
     * @param merchantAddress Address of the merchant
     */
    public MerchantDetails(String merchantName, String merchantCode, Address merchantAddress) {
        this.merchantName = merchantName;
        this.merchantCode = merchantCode;
        this.merchantAddress = merchantAddress;
    }

    /**
     *  Create a MerchantDetails from a JSONObject
     * @param merchantDetailsJson
     */
    public MerchantDetails(JSONObject merchantDetailsJson){
        this();
        // A null JSON leaves every field null rather than throwing.
        if(merchantDetailsJson==null) return;

        merchantName = PgDataUtils.getStringField(merchantDetailsJson,"merchant_name");
        merchantCode = PgDataUtils.getStringField(merchantDetailsJson,"merchant_code");
        // An Address is built here whatever the lookup returns, so an object made this way never
        // has a null merchantAddress.
        merchantAddress = new Address(PgDataUtils.getJSONObject(merchantDetailsJson,"merchant_address"));
    }

    /**
     *
     * @return JSONObject the contains the merchantDetails information -> {"merchant_code":"the merchant_code","merchant_name":"the merchant_name", "merchant_address":{the merchant_address}}
     */
    @SneakyThrows
    @Override
    public JSONObject getJson() {
        // These keys must match the ones the JSON constructor reads, so the object survives a
        // round trip. @SneakyThrows lets a checked JSONException escape without being declared.
        JSONObject json = new JSONObject();
        // org.json drops a key whose value is null, so an unset code or name is left out of the
        // output.
        json.put("merchant_code", merchantCode);
        json.put("merchant_name", merchantName);
        if (merchantAddress!=null)
            json.put("merchant_address", merchantAddress.getJson());
        return json;
    }

    public Address getMerchantAddress() {
        return merchantAddress;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantAddress(Address merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
