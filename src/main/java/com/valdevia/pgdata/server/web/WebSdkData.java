/*
 * Bundles four client-side data objects, for the browser, location, document/screen and internet
 * provider, in one mutable holder. It is either built empty and filled through setters, or given
 * all four at once through the full constructor. No field is checked on the way in, so any of them
 * may be null and callers of the getters must allow for that.
 */
package com.valdevia.pgdata.server.web;

import com.valdevia.pgdata.data.object.BrowserData;
import com.valdevia.pgdata.data.object.DocScreenData;
import com.valdevia.pgdata.data.object.InternetProviderData;
import com.valdevia.pgdata.data.object.Location;

public class WebSdkData {

    private BrowserData browserData;
    private Location location;
    private DocScreenData docScreenData;
    private InternetProviderData internetProviderData;

    public WebSdkData() {
    }

    public WebSdkData(BrowserData browserData, Location location, DocScreenData docScreenData,
                      InternetProviderData internetProviderData) {
        this.browserData = browserData;
        this.location = location;
        this.docScreenData = docScreenData;
        this.internetProviderData = internetProviderData;
    }

    /**
     * Builds the text from each part's own toString; a null part appears as the word null.
     */
    @Override
    public String toString() {
        return "WebSdkData [browserData=" + browserData + ", location=" + location + ", docScreenData="
                + docScreenData + ", internetProviderData=" + internetProviderData + "]";
    }

    public BrowserData getBrowserData() {
        return browserData;
    }

    public DocScreenData getDocScreenData() {
        return docScreenData;
    }

    public InternetProviderData getInternetProviderData() {
        return internetProviderData;
    }

    public Location getLocation() {
        return location;
    }

    public void setBrowserData(BrowserData browserData) {
        this.browserData = browserData;
    }

    public void setDocScreenData(DocScreenData docScreenData) {
        this.docScreenData = docScreenData;
    }

    public void setInternetProviderData(InternetProviderData internetProviderData) {
        this.internetProviderData = internetProviderData;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

}
