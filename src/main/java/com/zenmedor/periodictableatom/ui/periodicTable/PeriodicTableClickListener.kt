/*
 * Handles a view click by kind, acting on a PeriodicTableFragment passed as target; the target is
 * cast on every click, so any other type throws ClassCastException.
 */
package com.zenmedor.periodictableatom.ui.periodicTable

import android.view.View
import androidx.core.view.GravityCompat

class PeriodicTableClickListener(val kind: Int, val target: Any) :
    View.OnClickListener {

    // kind 0 toggles the navigation drawer, kind 1 shows the upgrade dialog
    override fun onClick(v: View?) {
        // Any kind other than 0 or 1 throws NullPointerException.
        when (kind) {
            0 -> {
                val fragment = target as PeriodicTableFragment
                // Only the START edge is checked, so repeated taps alternate between closing it
                // and opening it with open().
                if (fragment.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    fragment.drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    fragment.drawerLayout.open()
                }
            }
            1 -> PeriodicTableFragment.showUpgradeDialog(target as PeriodicTableFragment)
            else -> throw NullPointerException()
        }
    }
}
