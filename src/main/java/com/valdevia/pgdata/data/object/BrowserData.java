/*
 * Holds browser and page attributes: time opened, timezone, current page, referrer, engine and
 * version strings, language, online state, cookie and Java flags, plus a string map of storage
 * entries. Every value except the map is a String, even flags such as browserOnline or
 * javaEnabled, and is stored and returned exactly as given, with no parsing or validation. Values
 * arrive either all at once through the long constructor or one by one through setters, and
 * toString renders them all.
 */
package com.valdevia.pgdata.data.object;

import java.util.Map;

/**
 * Unlike the other detail classes here, it is not Serializable and has no JSON conversion.
 */
public class BrowserData  {

    /**
     * time when the page was opened
     */
    private String timeOpened;
    /**
     * user timezone
     */
    private String timezone;
    /**
     * current page
     */
    private String pageon;
    /**
     * referrer value
     */
    private String referrer;
    /**
     * user previous sites
     */
    private String previousSites;
    /**
     * browser engine
     */
    private String browserEngine;
    /**
     * browser version value
     */
    private String browserVersion1a;
    /**
     * browser version value
     */
    private String browserVersion1b;
    /**
     * browser language
     */
    private String browserLanguage;
    /**
     * browser online status
     */
    private String browserOnline;
    /**
     * Whether java is enabled or not
     */
    private String javaEnabled;
    /**
     * enable data cookies
     */
    private String dataCookiesEnabled;
    /**
     * data cookies value
     */
    private String dataCookies1;
    /**
     * data cookies value
     */
    private String dataCookies2;
    /**
     * data storage
     */
    private Map<String, String> dataStorage;


    /**
     * browser name
     */
    private String browserName;
    /**
     * browser full version
     */
    private String browserfullVersion;

    /**
     * browser platform
     */
    private String browserPlatform;


    /**
     * Leaves every field, including the map, null until a setter is called.
     */
    public BrowserData() {
    }


    /**
     * Parameter order differs from field order: browserPlatform comes right after browserOnline,
     * and browserName, browserfullVersion and dataStorage come last; since nearly all parameters
     * are Strings, a swapped argument still compiles and lands in the wrong field.
     */
    public BrowserData(String timeOpened, String timezone, String pageon, String referrer, String previousSites,
                       String browserEngine, String browserVersion1a, String browserVersion1b, String browserLanguage,
                       String browserOnline, String browserPlatform, String javaEnabled, String dataCookiesEnabled,
                       String dataCookies1, String dataCookies2, String browserName, String browserfullVersion, Map<String, String> dataStorage) {
        this.timeOpened = timeOpened;
        this.timezone = timezone;
        this.pageon = pageon;
        this.referrer = referrer;
        this.previousSites = previousSites;
        this.browserEngine = browserEngine;
        this.browserVersion1a = browserVersion1a;
        this.browserVersion1b = browserVersion1b;
        this.browserLanguage = browserLanguage;
        this.browserOnline = browserOnline;
        this.browserPlatform = browserPlatform;
        this.javaEnabled = javaEnabled;
        this.dataCookiesEnabled = dataCookiesEnabled;
        this.dataCookies1 = dataCookies1;
        this.dataCookies2 = dataCookies2;
        this.browserName = browserName;
        this.browserfullVersion = browserfullVersion;
        // The caller's map is kept by reference, not copied, so later changes to it show through
        // getDataStorage.
        this.dataStorage = dataStorage;


    }


    /**
     * Follows the constructor's parameter order, printing null for unset values and the map
     * through its own toString.
     */
    @Override
    public String toString() {
        return "BrowserData [timeOpened=" + timeOpened + ", timezone=" + timezone + ", pageon=" + pageon + ", referrer="
                + referrer + ", previousSites=" + previousSites + ", browserEngine=" + browserEngine
                + ", browserVersion1a=" + browserVersion1a + ", browserVersion1b=" + browserVersion1b
                + ", browserLanguage=" + browserLanguage + ", browserOnline=" + browserOnline + ", browserPlatform="
                + browserPlatform + ", javaEnabled=" + javaEnabled + ", dataCookiesEnabled=" + dataCookiesEnabled
                + ", dataCookies1=" + dataCookies1 + ", dataCookies2=" + dataCookies2 + ", browserName=" + browserName
                + ", browserfullVersion=" + browserfullVersion + ", dataStorage=" + dataStorage + "]";
    }


    /**
     * Engine and version getters return the raw strings; the two version values are kept
     * separately and are never combined with browserfullVersion.
     */
    public String getBrowserEngine() {
        return browserEngine;
    }


    public String getBrowserLanguage() {
        return browserLanguage;
    }


    public String getBrowserName() {
        return browserName;
    }


    /**
     * Returns the online state as text, not a boolean, so callers must compare the string
     * themselves.
     */
    public String getBrowserOnline() {
        return browserOnline;
    }


    public String getBrowserPlatform() {
        return browserPlatform;
    }


    public String getBrowserVersion1a() {
        return browserVersion1a;
    }


    public String getBrowserVersion1b() {
        return browserVersion1b;
    }


    public String getBrowserfullVersion() {
        return browserfullVersion;
    }


    /**
     * The two cookie values and the enabled flag are independent fields; setting one never changes
     * the others.
     */
    public String getDataCookies1() {
        return dataCookies1;
    }


    public String getDataCookies2() {
        return dataCookies2;
    }


    public String getDataCookiesEnabled() {
        return dataCookiesEnabled;
    }


    /**
     * Returns the stored map itself, so a caller that modifies it changes this object's state;
     * null if none was set.
     */
    public Map<String, String> getDataStorage() {
        return dataStorage;
    }


    /**
     * Text form of the Java flag, returned unchanged.
     */
    public String getJavaEnabled() {
        return javaEnabled;
    }


    public String getPageon() {
        return pageon;
    }


    public String getPreviousSites() {
        return previousSites;
    }


    public String getReferrer() {
        return referrer;
    }


    /**
     * Time opened is a String, so no format or zone is enforced, and it is independent of the
     * timezone field.
     */
    public String getTimeOpened() {
        return timeOpened;
    }


    public String getTimezone() {
        return timezone;
    }


    /**
     * Each setter overwrites one field with no checks, so null is accepted and later returned by
     * the matching getter.
     */
    public void setBrowserEngine(String browserEngine) {
        this.browserEngine = browserEngine;
    }


    public void setBrowserLanguage(String browserLanguage) {
        this.browserLanguage = browserLanguage;
    }


    public void setBrowserName(String browserName) {
        this.browserName = browserName;
    }


    public void setBrowserOnline(String browserOnline) {
        this.browserOnline = browserOnline;
    }


    public void setBrowserPlatform(String browserPlatform) {
        this.browserPlatform = browserPlatform;
    }


    public void setBrowserVersion1a(String browserVersion1a) {
        this.browserVersion1a = browserVersion1a;
    }


    public void setBrowserVersion1b(String browserVersion1b) {
        this.browserVersion1b = browserVersion1b;
    }


    public void setBrowserfullVersion(String browserfullVersion) {
        this.browserfullVersion = browserfullVersion;
    }


    public void setDataCookies1(String dataCookies1) {
        this.dataCookies1 = dataCookies1;
    }


    public void setDataCookies2(String dataCookies2) {
        this.dataCookies2 = dataCookies2;
    }


    public void setDataCookiesEnabled(String dataCookiesEnabled) {
        this.dataCookiesEnabled = dataCookiesEnabled;
    }


    /**
     * Stores the given map by reference, replacing any earlier one; passing null clears it.
     */
    public void setDataStorage(Map<String, String> dataStorage) {
        this.dataStorage = dataStorage;
    }


    public void setJavaEnabled(String javaEnabled) {
        this.javaEnabled = javaEnabled;
    }


    public void setPageon(String pageon) {
        this.pageon = pageon;
    }


    public void setPreviousSites(String previousSites) {
        this.previousSites = previousSites;
    }


    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }


    public void setTimeOpened(String timeOpened) {
        this.timeOpened = timeOpened;
    }


    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }


}
