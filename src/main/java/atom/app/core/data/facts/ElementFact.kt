/*
 * Makes a fact an Entry, with the fact as its heading and the description as its line.
 */
package atom.app.core.data.facts

import com.zenmedor.periodictableatom.helper.Entry

/**
 * A fact about the elements.
 */
data class ElementFact(val fact: String, val description: String) : Entry {
    override val heading get() = fact
    override val line get() = description
}
