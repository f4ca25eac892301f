/*
 * Holds one entry's strings and display flags. The four-argument constructor fills crc, symbol,
 * eleType and nums. Both constructors leave halfLife, spin, decayModes and abundance null until
 * they are assigned directly.
 */
package com.zenmedor.periodictableatom.model;

import android.graphics.drawable.Drawable;

public class IonizationEnergyList {

    public String  crc;
    public String symbol;
    public String eleType;
    public String nums;

    public String halfLife;
    public String spin;
    public String decayModes;
    public String abundance;

    public boolean expanded = false;
    public boolean parent = false;
    public boolean swiped = false;
    public int image;
    public Drawable imageDrw;


    public IonizationEnergyList(String crc,String symbol,String eleType,String nums) {
        this.crc = crc;
        this.symbol = symbol;
        this.eleType = eleType;
        this.nums = nums;

    }

    /**
     * Creates an entry with every string null, every flag false and image 0.
     */
    public IonizationEnergyList() {

    }
}
