package com.zenmedor.periodictableatom.ui.others.solubilityChart

import android.view.View

import java.util.TimerTask

class DelayedViewSetupTask(val fragment: SolubilityChartFragment, val view: View): TimerTask() {
    override fun run() {
        // This runs on the Timer thread, so view changes are posted to the UI thread.
        fragment.requireActivity().runOnUiThread(ChemicalLabelsUpdater(this))
    }

}
