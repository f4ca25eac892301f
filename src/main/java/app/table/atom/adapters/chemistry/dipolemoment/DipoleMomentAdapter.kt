/*
 * Lists dipole moments through EntryAdapter's rows; a tap is handed to itemClick if one is set,
 * and dropped otherwise.
 */
package app.table.atom.adapters.chemistry.dipolemoment

import android.view.View
import com.zenmedor.periodictableatom.helper.EntryAdapter
import app.table.atom.data.dipolemoment.DipoleMoment

/**
 * The rows of the dipole moments.
 */
class DipoleMomentAdapter(list: ArrayList<DipoleMoment>) : EntryAdapter<DipoleMoment>() {

    /**
     * Both properties begin as the constructor's list itself, so the full list and the shown list
     * are one object until either is replaced.
     */
    override var all: ArrayList<DipoleMoment> = list
    override var shown: ArrayList<DipoleMoment> = list

    var itemClick: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, dipole: DipoleMoment, position: Int)
    }

    fun setItems(list: ArrayList<DipoleMoment>) = replaceAll(list)

    override fun onRowClick(view: View, entry: DipoleMoment, position: Int) {
        itemClick?.onItemClick(view, entry, position)
    }
}
