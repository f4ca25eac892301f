package com.zenmedor.periodictableatom.model.polyAromaticCarbons

/**
 * A polyaromatic hydrocarbon: its name and the name of its picture (a drawable).
 */
data class PolyAromaticCarbon(val image: String, val name: String)
