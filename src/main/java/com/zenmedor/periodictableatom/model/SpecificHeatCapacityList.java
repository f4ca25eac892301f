package com.zenmedor.periodictableatom.model;

/**
 * A material's specific heat of the older list: its name, its value, and its row number twice.
 */
public class SpecificHeatCapacityList {

    public String text1;
    public String text2;
    public String text3;
    public String text4;

    public SpecificHeatCapacityList(String name, String value, String number, String rowNumber) {
        this.text1 = name;
        this.text2 = value;
        this.text3 = number;
        this.text4 = rowNumber;
    }
}
