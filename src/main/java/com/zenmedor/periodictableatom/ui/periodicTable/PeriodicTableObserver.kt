/*
 * Reacts to LiveData Boolean values for a PeriodicTableFragment passed as target, with kind
 * picking the case. Case 0 copies the first value into the view model once, using the fragment's
 * isFirstLaunch flag as a guard, and then shows or hides categoryInfo. Case 1 stores the upgrade
 * flag on the fragment and, when it is false, drops the selection back to category 0 and shows a
 * pulsing upgrade view.
 */
package com.zenmedor.periodictableatom.ui.periodicTable

import android.view.View
import androidx.lifecycle.Observer
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class PeriodicTableObserver<T>(val kind: Int, val target: Any) : Observer<T> {

    // kind 0 reacts to the category info flag, kind 1 to the upgrade state
    override fun onChanged(t: T) {
        when (kind) {
            0 -> {
                val b = t as Boolean?
                val fragment = target as PeriodicTableFragment
                if(fragment.isFirstLaunch){
                    // The !! throws on a null first value; isFirstLaunch is cleared straight
                    // after, so later values skip this copy.
                    fragment.periodicTableViewModel.showCategoryInfo = b!!
                    fragment.isFirstLaunch = false
                }
                // A null value counts as false here and hides the view.
                if (b == true) {
                    fragment.categoryInfo.visibility = View.VISIBLE
                } else {
                    fragment.categoryInfo.visibility = View.GONE
                }
            }
            1 -> {
                val isUpgraded = t as Boolean?
                val fragment = target as PeriodicTableFragment
                fragment.isUpgraded = isUpgraded!!
                if (!fragment.isUpgraded) {
                    // The view model and the adapter are both reset to category 0 so that they
                    // agree.
                    fragment.periodicTableViewModel.setCategory(0)
                    fragment.categoryAdapter.selectCategory(0)
                    fragment.upgradeView.visibility = View.VISIBLE
                    // repeat(-1) keeps the pulse looping rather than playing it once.
                    YoYo.with(Techniques.Pulse).duration(700L).repeat(-1).playOn(fragment.upgradeView)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
