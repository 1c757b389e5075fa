/*
 * Pairs one account identifier with a list of contact strings and converts between that pair and a
 * JSON object, using the keys "account" and "contacts" in both directions.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountContacts implements PgData {
    private String account;
    private List<String> contacts;

    public AccountContacts(){
        contacts = new ArrayList<>(); //this is provided so it exists even if that parameter is not set
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list show up in
     * this object and in later getJson output.
     */
    public AccountContacts(String account, List<String> contacts) {
        this.account = account;
        this.contacts = contacts;
    }

    public AccountContacts(JSONObject jsonAccountContacts) {
        // Runs the no-argument constructor first, so a null argument still leaves contacts as an
        // empty list and account as null.
        this();
        if (null != jsonAccountContacts) {
            this.account = PgDataUtils.getStringField(jsonAccountContacts, "account");
            this.contacts = PgDataUtils.convertJsonArrayToList(jsonAccountContacts, "contacts");
        }
    }

    @Override
    public JSONObject getJson() {
        JSONObject jsonAccountContacts = new JSONObject();
        // A null account or contacts value is left out of the result, and any exception is
        // swallowed so the keys added so far are returned.
        try{
            jsonAccountContacts.put("account", account);
            if(null != contacts){
                jsonAccountContacts.put("contacts", new JSONArray(contacts));
            }
        } catch(Exception e){}
        return jsonAccountContacts;
    }

    public String getAccount() {
        return account;
    }

    public List<String> getContacts() {
        return contacts;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setContacts(List<String> contacts) {
        this.contacts = contacts;
    }
}
