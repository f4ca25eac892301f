package app.table.atom.data.dipolemoment

import com.zenmedor.periodictableatom.helper.Entry

/**
 * A molecule and its dipole moment.
 */
data class DipoleMoment(val name: String, val molecule: String, val dipole: String) : Entry {
    override val heading get() = "$name ($molecule)"
    override val line get() = dipole
}
