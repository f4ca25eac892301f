package com.zenmedor.periodictableatom.data.functionalGroups

import com.zenmedor.periodictableatom.helper.Entry

/**
 * A functional group: its formula, and the prefix and suffix it gives a name.
 */
data class FunctionalGroup(val name: String, val group: String, val formula: String, val prefix: String, val suffix: String) : Entry {
    override val heading get() = name
    override val line get() = "$formula ($group)"
    override val more get() = "Prefix: $prefix<br>Suffix: $suffix"
}
