/*
 * Stores one ionization row as seven public strings, all set together by its only constructor,
 * with no flags or image fields.
 */
package com.zenmedor.periodictableatom.model;

public class IonizationList {

    public String number;
    public String eleName;
    public String ionizationEnergy;
    public String symbol;
    public String atomicNo;
    public String atomicWeight;
    public String Typet;

    /**
     * The arguments run ionizationEnergy first and number last, unlike the field order, so each
     * call must follow this parameter order.
     */
    public IonizationList(String ionizationEnergy, String symbol, String atomicNo, String atomicWeight, String eleName,String Typet,String number) {
        this.ionizationEnergy = ionizationEnergy;
        this.symbol = symbol;
        this.atomicNo = atomicNo;
        this.atomicWeight = atomicWeight;
        this.eleName = eleName;
        this.Typet=Typet;
        this.number=number;

    }

}
