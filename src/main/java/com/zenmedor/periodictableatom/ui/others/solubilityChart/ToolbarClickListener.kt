/*
 * Picks the toolbar action by the index fixed at construction and acts on the fragment it was
 * given. Index 0 inflates sheet_basic into a new BottomSheetDialog and stores it in the fragment's
 * mBottomSheetDialog. Index 1 asks the fragment's NavController to navigate up, and any other
 * index throws.
 */
package com.zenmedor.periodictableatom.ui.others.solubilityChart

import androidx.navigation.fragment.NavHostFragment
import android.graphics.Color
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

import com.zenmedor.periodictableatom.R


/**
 * The index picks the action: 0 opens the key to the chart's letters, 1 goes back.
 */
class ToolbarClickListener(private val index: Int, private val target: SolubilityChartFragment): View.OnClickListener {
    override fun onClick(v: View) {
        when (index){
            0 -> {
                val fragment = target
                val sheet: View =
                    fragment.layoutInflater.inflate(R.layout.sheet_basic, null)
                fragment.mBottomSheetDialog = BottomSheetDialog(
                    fragment.requireContext(), R.style.CustomBottomSheetDialog)
                // setContentView must come before the parent lookup on the next line, which needs
                // the sheet already attached to the dialog.
                fragment.mBottomSheetDialog.setContentView(sheet)
                (sheet.parent as View).setBackgroundColor(Color.TRANSPARENT)
                fragment.mBottomSheetDialog.show()
                fragment.mBottomSheetDialog.setOnDismissListener { }
            }
            1 -> {
                NavHostFragment.findNavController(target).navigateUp()
            }
            else -> throw NullPointerException()
        }
    }
}
