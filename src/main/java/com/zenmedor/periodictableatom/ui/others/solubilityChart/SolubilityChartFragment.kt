/*
 * Shows the solubility chart screen across three lifecycle steps: onCreate sets a container
 * transform as the shared element enter transition, onCreateView inflates the chart layout, and
 * onViewCreated sets up the toolbar and schedules the label fill. The toolbar icons go to
 * ToolbarClickListener with indices 0 and 1. DelayedViewSetupTask does the fill by posting
 * ChemicalLabelsUpdater to the UI thread. The lateinit fields progressBarLayout and
 * mBottomSheetDialog are set by those helpers, not here.
 */
package com.zenmedor.periodictableatom.ui.others.solubilityChart

import com.google.android.material.transition.MaterialContainerTransform
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialog

import com.zenmedor.periodictableatom.R


import java.util.Timer

class SolubilityChartFragment : Fragment() {

    lateinit var titleText: TextView
    lateinit var menuIcon: ImageView
    lateinit var infoIcon: ImageView
    lateinit var mBottomSheetDialog: BottomSheetDialog
    lateinit var progressBarLayout: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    lateinit var drawerLayout: DrawerLayout
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_solubility_chart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleText = view.findViewById(R.id.titleText)
        menuIcon = view.findViewById(R.id.menu)
        infoIcon = view.findViewById(R.id.search)

        titleText.text = "Solubility Chart"
        menuIcon.setImageResource(R.drawable.ic_back)
        infoIcon.setImageResource(R.drawable.ic_info)
        infoIcon.visibility = View.VISIBLE

        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        // LOCK_MODE_LOCKED_CLOSED keeps the activity's drawer closed and ignores swipes that would
        // open it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)


        infoIcon.setOnClickListener(ToolbarClickListener(0, this@SolubilityChartFragment))
        menuIcon.setOnClickListener(ToolbarClickListener(1, this@SolubilityChartFragment))
        // The chart is filled in after a short delay, on the UI thread
        val timer = Timer()
        // schedule takes its delay in milliseconds, so the task fires 400 ms after the view is
        // created, on the Timer's own thread rather than the UI thread.
        timer.schedule(DelayedViewSetupTask(this, view), 400L)

    }


    companion object {

        const val DEFAULT_INDEX = 0
    }

}
