/*
 * Mutable holder for one row of four strings: element symbol, molecular weight, total weight and
 * total_x. It has a full constructor, a no-argument constructor, and a getter and setter for each
 * field.
 */
package com.zenmedor.periodictableatom;

public class MyListData {
    public String element_symbol;
    public String molecular_weight;
    public String total_weight;
    public String total_x;

    /**
     * Leaves all four fields null, so the instance can be created first and filled later through
     * the setters.
     */
    public MyListData(){}

    public MyListData(String element_symbol, String molecular_weight, String total_weight, String total_x){
        this.element_symbol = element_symbol;
        this.molecular_weight = molecular_weight;
        this.total_weight = total_weight;
        this.total_x = total_x;
    }

    public String getElement_symbol() {
        return element_symbol;
    }

    public void setElement_symbol(String element_symbol) {
        this.element_symbol = element_symbol;
    }

    public String getMolecular_weight() {
        return molecular_weight;
    }

    public void setMolecular_weight(String molecular_weight) {
        this.molecular_weight = molecular_weight;
    }

    public String getTotal_weight() {
        return total_weight;
    }

    public void setTotal_weight(String total_weight) {
        this.total_weight = total_weight;
    }

    public String getTotal_x() {
        return total_x;
    }

    public void setTotal_x(String total_x) {
        this.total_x = total_x;
    }
}
