/*
 * Opens the element picture full screen from the details screen. It passes the name held in the
 * tapped view's tag and moves the view under its transition name.
 */
package com.zenmedor.periodictableatom.ui.elementdetails

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.NavHostFragment
import com.zenmedor.periodictableatom.R

/**
 * A tap on the element picture: opens it full screen, the picture moving there.
 */
class ElementImageClickListener(private val fragment: ElementDetails) : View.OnClickListener {

    override fun onClick(v: View) {
        val navController = NavHostFragment.findNavController(fragment)
        // A tap that arrives after the screen has moved on is ignored, since the action starts
        // from the details screen.
        if (navController.currentDestination?.id != R.id.elementDetails) return
        navController.navigate(
            R.id.action_elementDetails_to_elementImageFragment, bundleOf("name" to v.tag as String?), null,
            FragmentNavigatorExtras(v to v.transitionName)
        )
    }
}
