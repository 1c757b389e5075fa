/*
 * Mutable holder for eight string values that describe a screen: full, inner and available width
 * and height, plus colour and pixel depth. Callers either pass all eight to the full constructor
 * or start empty and fill fields through the setters. The values are stored exactly as given and
 * are never parsed or checked, so any numeric meaning is up to the reader of the getters. toString
 * is the only method that combines fields.
 */
package com.valdevia.pgdata.data.object;

public class DocScreenData {

    /**
     * Every field is a String and stays null until a constructor argument or setter supplies it.
     */
    private String sizeScreenW;
    private String sizeScreenH;
    private String sizeInW;
    private String sizeInH;
    private String sizeAvailW;
    private String sizeAvailH;
    private String scrColorDepth;
    private String scrPixelDepth;

    /**
     * Leaves all eight fields null, so callers can fill them one by one through the setters.
     */
    public DocScreenData() {

    }

    /**
     * The arguments go in pairs, width before height, for screen, inner and available size,
     * followed by colour depth and pixel depth. Because all eight are Strings, swapping two of
     * them still compiles and silently mislabels the values.
     */
    public DocScreenData(String sizeScreenW, String sizeScreenH,
            String sizeInW, String sizeInH, String sizeAvailW, String sizeAvailH,
            String scrColorDepth, String scrPixelDepth) {
        this.sizeScreenW = sizeScreenW;
        this.sizeScreenH = sizeScreenH;
        this.sizeInW = sizeInW;
        this.sizeInH = sizeInH;
        this.sizeAvailW = sizeAvailW;
        this.sizeAvailH = sizeAvailH;
        this.scrColorDepth = scrColorDepth;
        this.scrPixelDepth = scrPixelDepth;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. String concatenation prints any unset field as
        // the text null, so the output never throws on missing values.
        return "DocScreenData ["
                + "sizeScreenW=" + sizeScreenW
                + ", sizeScreenH=" + sizeScreenH
                + ", sizeInW=" + sizeInW
                + ", sizeInH=" + sizeInH
                + ", sizeAvailW=" + sizeAvailW
                + ", sizeAvailH=" + sizeAvailH
                + ", scrColorDepth=" + scrColorDepth
                + ", scrPixelDepth=" + scrPixelDepth
                + "]";
    }

    /**
     * The getters and setters below only read and write one field each, with no conversion or
     * validation.
     */
    public String getScrColorDepth() {
        return scrColorDepth;
    }

    public String getScrPixelDepth() {
        return scrPixelDepth;
    }

    public String getSizeAvailH() {
        return sizeAvailH;
    }

    public String getSizeAvailW() {
        return sizeAvailW;
    }

    public String getSizeInH() {
        return sizeInH;
    }

    public String getSizeInW() {
        return sizeInW;
    }

    public String getSizeScreenH() {
        return sizeScreenH;
    }

    public String getSizeScreenW() {
        return sizeScreenW;
    }

    public void setScrColorDepth(String scrColorDepth) {
        this.scrColorDepth = scrColorDepth;
    }

    public void setScrPixelDepth(String scrPixelDepth) {
        this.scrPixelDepth = scrPixelDepth;
    }

    public void setSizeAvailH(String sizeAvailH) {
        this.sizeAvailH = sizeAvailH;
    }

    public void setSizeAvailW(String sizeAvailW) {
        this.sizeAvailW = sizeAvailW;
    }

    public void setSizeInH(String sizeInH) {
        this.sizeInH = sizeInH;
    }

    public void setSizeInW(String sizeInW) {
        this.sizeInW = sizeInW;
    }

    public void setSizeScreenH(String sizeScreenH) {
        this.sizeScreenH = sizeScreenH;
    }

    public void setSizeScreenW(String sizeScreenW) {
        this.sizeScreenW = sizeScreenW;
    }
}
