package com.zenmedor.periodictableatom.model;

/**
 * A polyatomic ion of the older list: its name, its formula, and its name again where the list looks it up.
 */
public class PolyAtomicIonsList {

    public String text1;
    public String text2;
    public String text3;
    public String text4;

    public PolyAtomicIonsList(String name, String text2, String formula, String text4) {
        this.text1 = name;
        this.text2 = text2;
        this.text3 = formula;
        this.text4 = text4;
    }
}
