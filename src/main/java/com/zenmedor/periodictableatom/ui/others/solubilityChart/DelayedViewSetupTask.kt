package com.zenmedor.periodictableatom.ui.others.solubilityChart

import android.view.View

import java.util.TimerTask

class DelayedViewSetupTask(val fragment: SolubilityChartFragment, val view: View): TimerTask() {
    override fun run() {
        // This runs on the Timer thread, so view changes are posted to the UI thread; once the
        // screen has been left there is no activity, and nothing to fill.
        fragment.activity?.runOnUiThread(ChemicalLabelsUpdater(this))
    }

}
