/*
 * Holds one property row for an element: an image resource, two text labels, a float value with
 * its unit, the element name and symbol, and the strings eleType and advait. Only the
 * nine-argument constructor fills the fields, and getters read them back.
 */
package com.zenmedor.periodictableatom;

public class ListProp {

    public String text1;
    public String text2;
    public String unit;
    private int imageResource;
    String eleType;
    String advait;
    public float value;
    public String elementname;
    public String elementsymbol;

    public ListProp(int imageResource, String text1, String text2, float value, String unit,
                    String elementname, String elementsymbol,String eleType,String advait) {
        this.imageResource = imageResource;
        this.text1 = text1;
        this.text2 = text2;
        this.value = value;
        this.unit = unit;
        this.elementname=elementname;
        this.elementsymbol=elementsymbol;
        this.eleType=eleType;
        this.advait=advait;
    }

    public int getImageResource() {
        return imageResource;
    }


    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
    public String getUnit() {
        return unit;
    }

    public float getValue() {
        return value;
    }
    /**
     * This two-argument constructor ignores its parameters and assigns nothing, so the strings
     * stay null, imageResource stays 0 and value stays 0.0.
     */
    public ListProp(String headr, String desc) {
    }

    public String getelename() {
        return elementname;
    }
    public String getelesym() {
        return elementsymbol;
    }
    /**
     * geteleType and getEleType both return the same eleType field.
     */
    public String geteleType() {
        return eleType;
    }
    public String getadvait() {
        return advait;
    }

    public String getEleType() {
        return eleType;
    }
}
