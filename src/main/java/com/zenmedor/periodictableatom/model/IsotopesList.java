/*
 * Describes one isotope entry as public strings plus display flags and image fields. The entry is
 * filled by the seven-argument constructor or left empty by the no-argument one.
 */
package com.zenmedor.periodictableatom.model;

import android.graphics.drawable.Drawable;

public class IsotopesList {

    public String name;
    public String Symbol;
    public String halfLife;
    public String eleType;
    public String spin;
    public String decayModes;
    public String abundance;

    public boolean expanded = false;
    public boolean parent = false;
    public boolean swiped = false;
    public int image;
    public Drawable imageDrw;


    /**
     * Spin is passed before halfLife and eleType comes last, so the argument order, not the field
     * order, decides where each value lands.
     */
    public IsotopesList(String name, String symbol, String spin, String halfLife, String decayModes, String abundance, String eleType) {

        this.name = name;
        Symbol = symbol;
        this.spin = spin;
        this.halfLife = halfLife;
        this.decayModes = decayModes;
        this.abundance = abundance;
        this.eleType = eleType;
    }

    public IsotopesList() {

    }
}
