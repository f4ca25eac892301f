/*
 * Search also checks mf first: the query is trimmed and compared case-insensitively, so " h2o "
 * matches mf H2O. Only otherwise does the Entry default decide.
 */
package app.core.main.data.molecularformula

import com.zenmedor.periodictableatom.helper.Entry

/**
 * A compound, its molecular formula and its molecular weight.
 */
data class MolecularFormula(val name: String, val molecularWeight: String, val molecularFormula: String, val mf: String) : Entry {
    override val heading get() = name
    override val line get() = molecularFormula
    override val more get() = "Molecular weight: $molecularWeight g/mol"
    override fun matches(query: String) = mf.contains(query.trim(), true) || super.matches(query)
}
