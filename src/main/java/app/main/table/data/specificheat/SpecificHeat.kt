package app.main.table.data.specificheat

import com.zenmedor.periodictableatom.helper.Entry

/**
 * A substance, its specific heat capacity and its phase.
 */
data class SpecificHeat(val name: String, val value: String, val phase: String) : Entry {
    override val heading get() = name
    override val line get() = "$value ($phase)"
}
