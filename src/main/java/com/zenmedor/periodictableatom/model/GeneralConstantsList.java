package com.zenmedor.periodictableatom.model;

/**
 * A physical constant of the older constants list: its name, symbol and value, and its row number.
 */
public class GeneralConstantsList {

    public String text1;
    public String text2;
    public String text3;
    public String text4;

    public GeneralConstantsList(String name, String symbol, String value, String number) {
        this.text1 = name;
        this.text2 = symbol;
        this.text3 = value;
        this.text4 = number;
    }
}
