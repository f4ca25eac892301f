package atom.app.core.data.formulas

import com.zenmedor.periodictableatom.helper.Entry

/**
 * A useful formula, what it is for, and how it reads.
 */
data class Formula(val name: String, val description: String, val formula: String) : Entry {
    override val heading get() = name
    override val line get() = formula
    override val more get() = description
}
