package com.zenmedor.periodictableatom.data.chemistrydictionary

import com.zenmedor.periodictableatom.helper.Entry

/**
 * A word of the chemistry dictionary and its meaning.
 */
data class ChemistryDictionaryEntry(val word: String, val description: String) : Entry {
    override val heading get() = word
    override val line get() = description
}
