/*
 * Holds network provider details in three plain string properties, set through the constructor or
 * the setters.
 */
package com.valdevia.pgdata.data.object;

public class InternetProviderData {
    private String isp;
    private String org;
    private String as;

    public InternetProviderData() {
    }

    public InternetProviderData(String isp, String org, String as) {
        this.isp = isp;
        this.org = org;
        this.as = as;
    }

    @Override
    public String toString() {
        // Prints each field in bracket form, and a null field shows as "null".
        return "InternetProviderData [isp=" + isp + ", org=" + org + ", as=" + as + "]";
    }

    public String getAs() {
        return as;
    }

    public String getIsp() {
        return isp;
    }

    public String getOrg() {
        return org;
    }

    public void setAs(String as) {
        this.as = as;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public void setOrg(String org) {
        this.org = org;
    }
}
