/*
 * Holds one employee's identity, role, branch, access channel and authorization level, plus a
 * transaction count and a summed amount, as a PgData value. An instance is filled in one of three
 * ways: positionally, empty and then through setters, or from a JSONObject whose keys match the
 * field names. Getters and setters read and write the fields directly, with no validation and no
 * shared state.
 */
package com.valdevia.pgdata.CheckPoint.param;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.valdevia.pgdata.PgData;

import org.json.JSONObject;

/**
 * Lets Jackson bind JSON that carries extra keys without failing, and the no-argument constructor
 * and setters give it a way to populate the fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Employee implements PgData {

    private String employeeId;
    private String employeeName;
    private String employeeRole;
    private String branchCode;
    private String accessChannel;
    private String authorizationLevel;
    /**
     * When these are built from JSON, an absent count or total becomes 0, so a stored 0 cannot be
     * told apart from a missing value.
     */
    private int trxCount;
    private double sumAmount;


    /**
     * Arguments based constructor
     *
     */
    public Employee(String employeeId, String employeeName, String employeeRole, String branchCode, String accessChannel, String authorizationLevel, int trxCount, double sumAmount)
    {
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.employeeRole = employeeRole;
        this.branchCode = branchCode;
        this.accessChannel = accessChannel;
        this.authorizationLevel = authorizationLevel;
        this.trxCount = trxCount;
        this.sumAmount = sumAmount;
    }

    public Employee() {
    }

    /**
     * Create a Employee from transactionJson
     */
    public Employee(JSONObject transactionJson) {
        // optString does not throw on a missing key, so JSON lacking some of these keys still
        // builds an Employee, and the key names match the field names exactly.
        employeeId = transactionJson.optString("employeeId");
        employeeName = transactionJson.optString("employeeName");
        employeeRole = transactionJson.optString("employeeRole");
        branchCode = transactionJson.optString("branchCode");
        accessChannel = transactionJson.optString("accessChannel");
        authorizationLevel = transactionJson.optString("authorizationLevel");
        // A missing or unconvertible value falls back to 0, so for example {"sumAmount":12.5}
        // gives trxCount 0 and sumAmount 12.5.
        trxCount = transactionJson.optInt("trxCount", 0);
        sumAmount = transactionJson.optDouble("sumAmount", 0);
    }

    public String getAccessChannel() {
        return accessChannel;
    }

    public String getAuthorizationLevel() {
        return authorizationLevel;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeeRole() {
        return employeeRole;
    }

    public double getSumAmount() {
        return sumAmount;
    }

    public int getTrxCount() {
        return trxCount;
    }

    public void setAccessChannel(String accessChannel) {
        this.accessChannel = accessChannel;
    }

    public void setAuthorizationLevel(String authorizationLevel) {
        this.authorizationLevel = authorizationLevel;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEmployeeRole(String employeeRole) {
        this.employeeRole = employeeRole;
    }

    public void setSumAmount(double sumAmount) {
        this.sumAmount = sumAmount;
    }

    public void setTrxCount(int trxCount) {
        this.trxCount = trxCount;
    }
}
