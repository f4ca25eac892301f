package com.zenmedor.periodictableatom.data.ionizationEnergies

import com.zenmedor.periodictableatom.helper.Entry

/**
 * One of the successive ionization energies of an element: [order] from 1, [numberLabel] such as "1st",
 * [value] in eV.
 */
data class IonizationEnergies(
    val order: Int,
    val symbol: String?,
    val elementType: Int?,
    val numberLabel: String,
    val name: String,
    val value: String
) : Entry {
    override val heading get() = "$numberLabel ionization energy"
    override val line get() = "$value eV"
}
