package com.zenmedor.periodictableatom;

import android.graphics.drawable.Drawable;

/**
 * Public-field record for an element list entry holding atomic weight, name, symbol, atomic number
 * and type, plus image fields and expanded, parent and swiped flags that start false.
 */
public class Search {
    public  String name;
    public Drawable imageDrw;
    public boolean expanded = false;
    public boolean parent = false;
    public boolean swiped = false;
    public  String Symbol, atomicweight, AtomicNo, Typet;
    public int image;
    public Search() {

    }

    /**
     * Sets only the five strings, so image stays 0 and imageDrw stays null.
     */
    public Search(String atomicweight, String name,String symbol,String AtomicNo,String type) {
        this.atomicweight=atomicweight;
        this.name = name;
        this.Symbol =symbol;
        this.AtomicNo=AtomicNo;
        this.Typet=type;

    }





}
