package app.main.table.data.polyions

import com.zenmedor.periodictableatom.helper.Entry

/**
 * A polyatomic ion and its formula.
 */
data class PolyAtomicIon(val name: String, val formula: String) : Entry {
    override val heading get() = name
    override val line get() = formula
}
