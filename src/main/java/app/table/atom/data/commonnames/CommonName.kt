package app.table.atom.data.commonnames

import com.zenmedor.periodictableatom.helper.Entry

/**
 * A compound and the name it is commonly known by.
 */
data class CommonName(val compound: String, val commonName: String, val formula: String) : Entry {
    override val heading get() = commonName
    override val line get() = "$compound, $formula"
}
