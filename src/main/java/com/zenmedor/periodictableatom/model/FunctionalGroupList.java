/*
 * Carries one entry's text values, display flags and image. The strings are set by the
 * six-argument constructor or left null by the empty one, and plain getters read them back.
 */
package com.zenmedor.periodictableatom.model;

import android.graphics.drawable.Drawable;

public class FunctionalGroupList {

        public String atomicweight;
        public String name;
        public String Symbol;
        public String AtomicNo;
        public String Typet;
        public String Html;
        public boolean expanded = false;
        public boolean parent = false;
        public boolean swiped = false;
        public int image;
        public Drawable imageDrw;

        /**
         * Leaves every string null and image 0, so the public fields must be assigned before the
         * getters return anything.
         */
        public FunctionalGroupList() {

    }
    /**
     * Weight comes first, and the parameter Type is stored in Typet.
     */
    public FunctionalGroupList(String Weight, String name, String symbol, String atomicNo,String Type,String Html) {
        atomicweight = Weight;
        this.name = name;
        Symbol = symbol;
        AtomicNo = atomicNo;
        Typet = Type;
        this.Html=Html;
    }

    /**
     * Each getter returns its public field as is, so a direct write to the field shows up here at
     * once.
     */
    public String getAtomicweightx() {
        return atomicweight;
    }

    public String getname() {
        return name;
    }

    public String getSymbolx() {
        return Symbol;
    }

    public String getAtomicNo() {
        return AtomicNo;
    }

    public String getTypet() {
        return Typet;
    }

    public String getHtml() {
        return Html;
    }
}
