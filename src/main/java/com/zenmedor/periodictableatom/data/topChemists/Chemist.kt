package com.zenmedor.periodictableatom.data.topChemists

import com.zenmedor.periodictableatom.helper.Entry

/**
 * A famous chemist; [image] is the storage URL of the picture, [famousFor] may hold HTML.
 */
data class Chemist(
    val name: String,
    val years: String,
    val description: String,
    val image: String,
    val born: String,
    val died: String,
    val nationality: String,
    val famousFor: String
) : Entry {
    override val heading get() = name
    override val line get() = "$years, $nationality"
}
