package com.zenmedor.periodictableatom.data.isotopes

import com.zenmedor.periodictableatom.helper.Entry

/**
 * An isotope of an element, [position] its place in the element's list from 1; unknown values are "-".
 */
data class Isotopes(
    val position: Int,
    val symbol: String?,
    val isotopeName: String,
    val halfLife: String,
    val decayModes: String,
    val spin: String,
    val abundance: String,
    val elementType: Int?
) : Entry {
    override val heading get() = isotopeName
    override val line get() = "Half-life: $halfLife, decay: $decayModes, spin: $spin, abundance: $abundance"
}
