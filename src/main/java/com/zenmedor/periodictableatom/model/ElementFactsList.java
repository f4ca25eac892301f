package com.zenmedor.periodictableatom.model;

/**
 * An element fact of the older facts list: the fact, its description, and the text a search also looks in.
 */
public class ElementFactsList {

    private final String text1;
    private final String text2;
    private final String mf;
    private final String text4;

    public ElementFactsList(String fact, String description, String mf, String text4) {
        this.text1 = fact;
        this.text2 = description;
        this.mf = mf;
        this.text4 = text4;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getMF() {
        return mf;
    }
}
