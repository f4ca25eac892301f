/*
 * Holds one element row as public strings, with three display flags that start false and image
 * fields that stay 0 and null.
 */
package com.zenmedor.periodictableatom.model;

import android.graphics.drawable.Drawable;

public class ElectronegativeSeriesList
{

    public String AtomicNo;
    public String name;
    public String Symbol;
    public String atomicweight;
    public String elename;
    public int image;
    public Drawable imageDrw;

    public boolean expanded = false;
    public boolean parent = false;
    public boolean swiped = false;

    /**
     * Weight comes first and is stored in atomicweight, so the argument order differs from the
     * field order and a swapped call lands values in the wrong fields.
     */
    public ElectronegativeSeriesList( String Weight, String name, String symbol, String atomicNo, String elename) {
        atomicweight = Weight;
        this.name = name;
        Symbol = symbol;
        AtomicNo = atomicNo;
        this.elename = elename ;
    }
}
