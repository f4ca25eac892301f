package com.zenmedor.periodictableatom.data.ionizationEnergies

import com.zenmedor.periodictableatom.helper.Entry

/**
 * An element with its first ionization energy in eV; "-" where there is no data.
 */
data class IonizationElement(
    val number: Int,
    val symbol: String?,
    val name: String?,
    val energy: String?,
    val elementType: Int
) : Entry {
    override val heading get() = "$symbol - $name"
    override val line get() = "$energy eV"
}
