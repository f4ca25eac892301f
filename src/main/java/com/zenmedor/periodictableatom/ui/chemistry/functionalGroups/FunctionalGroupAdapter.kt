package com.zenmedor.periodictableatom.ui.chemistry.functionalGroups

import android.content.Context
import com.zenmedor.periodictableatom.helper.EntryAdapter
import com.zenmedor.periodictableatom.data.functionalGroups.FunctionalGroup

/**
 * The rows of the functional groups; a row opens to show the prefix and suffix.
 */
class FunctionalGroupAdapter(list: ArrayList<FunctionalGroup>, context: Context) : EntryAdapter<FunctionalGroup>() {

    @JvmField
    var groupList: ArrayList<FunctionalGroup> = list
    @JvmField
    var filteredGroupList: ArrayList<FunctionalGroup> = list

    override var all: ArrayList<FunctionalGroup>
        get() = groupList
        set(value) {
            groupList = value
        }
    override var shown: ArrayList<FunctionalGroup>
        get() = filteredGroupList
        set(value) {
            filteredGroupList = value
        }

    @JvmField
    var onItemClickListener: OnItemClickListener? = null

    /** Hears the taps on the rows. */
    interface OnItemClickListener
}
