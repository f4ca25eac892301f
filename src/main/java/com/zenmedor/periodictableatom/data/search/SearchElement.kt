package com.zenmedor.periodictableatom.data.search

import com.zenmedor.periodictableatom.helper.Entry

/**
 * An element as the lists and the search show it. [id] is its index in the atomic-number order (atomic
 * number - 1); [elementType] is its category's place in [CATEGORIES], from 1.
 */
data class SearchElement(
    val id: Int,
    val atomicNumber: Int,
    val symbol: String,
    val name: String,
    val category: String,
    val atomicWeight: String
) : Entry {
    override val heading get() = name
    override val line get() = symbol

    val elementType: Int get() = CATEGORIES.indexOf(category) + 1
    val number: Int get() = atomicNumber

    companion object {
        /** The categories, in the order the category choosers and filters show them. */
        @JvmField
        val CATEGORIES = listOf(
            "Alkali metal", "Alkaline earth metal", "Transition metal", "Metal", "Metalloid",
            "Non-metal", "Noble gas", "Lanthanide", "Actinide"
        )
    }
}
