package com.zenmedor.periodictableatom.data.bondenergies

import com.zenmedor.periodictableatom.helper.Entry

/**
 * A bond between two atoms and the energy it takes to break it.
 */
data class BondEnergy(val bond: String, val energies: String, val bondSearch: String) : Entry {
    override val heading get() = bond
    override val line get() = energies
    override fun matches(query: String) = bondSearch.contains(query.trim(), true) || super.matches(query)
}
