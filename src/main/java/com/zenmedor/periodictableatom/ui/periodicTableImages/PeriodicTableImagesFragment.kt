/*
 * Shows a screen of element tiles and wires up its menu, search and per-element clicks, either at
 * once or after a short delay. The flags that choose the path are held in an activity-scoped
 * PeriodicTableViewModel. When isReturningFromSearch() is true, onViewCreated does all the wiring
 * directly. Otherwise it shows the progress bar and schedules SetupViewsTask on a java.util.Timer,
 * whose run posts SetupViewsRunnable to the main thread to do the same wiring. Every click that
 * leaves the screen (search or an element tile) sets the returning flag first and navigates
 * through navigateIfAt, so coming back skips the delay and a duplicate tap cannot navigate twice.
 */
package com.zenmedor.periodictableatom.ui.periodicTableImages

import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.bundleOf
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.SlideDistanceProvider
import com.google.android.material.transition.MaterialContainerTransform
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.zenmedor.periodictableatom.table.viewmodel.PeriodicTableViewModel
import com.zenmedor.periodictableatom.R
import java.util.Timer
import java.util.TimerTask
import androidx.navigation.fragment.FragmentNavigator

/**
 * Set-up runs in this order: onCreate sets the transitions and the shared ViewModel, onCreateView
 * inflates the layout and hands the root to the ViewModel, and onViewCreated binds the header and
 * picks the immediate or the delayed wiring path. The lateinit fields below are assigned in
 * onViewCreated or in the delayed runnable, so reading one before that throws
 * UninitializedPropertyAccessException.
 */
class PeriodicTableImagesFragment: Fragment() {
    /**
     * Delay before the deferred wiring runs, in milliseconds. It is set in onViewCreated before
     * the timer is scheduled and is read only by that scheduling call.
     */
    private var delayMillis: Long = 0
    /** The delayed set-up's timer, cancelled with the view it would set up. */
    private var timer: Timer? = null
    private lateinit var titleText: TextView
    private lateinit var menuIcon: ImageView
    /**
     * Assigned only on the two wiring paths. The menu listener that reads it is attached on those
     * same paths, right after the assignment.
     */
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Fetched with the activity as scope, so its flags outlive this fragment's views when
     * navigating away and back.
     */
    private lateinit var periodicTableViewModel: PeriodicTableViewModel
    /**
     * Assigned in onViewCreated before either wiring path runs, because both paths attach a click
     * listener to it.
     */
    private lateinit var search: ImageView
    /**
     * Made visible only when the wiring is deferred to the timer. It is hidden as the last wiring
     * step.
     */
    private lateinit var progressBarLayout:RelativeLayout
    /**
     * Sets the transitions before the fragment is shown and gets the ViewModel that onCreateView
     * uses next.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // Morphs the shared view passed in navigation extras into this screen when the fragment is
       // entered that way.
       sharedElementEnterTransition = MaterialContainerTransform()
        enterTransition = MaterialFadeThrough().apply {
            // The entering screen fades through while also sliding in from the end edge.
            secondaryAnimatorProvider = SlideDistanceProvider(Gravity.END)
        }
        exitTransition = MaterialFadeThrough().apply {
            // With the secondary animator removed, the exit is a plain fade with no extra scale or
            // slide.
            secondaryAnimatorProvider = null
        }
        val activity = requireActivity()
        // Because the scope is the activity, every lookup of this class through this activity
        // returns the same instance. This is why the flags set before navigating are still there
        // when this fragment's view is created again.
        this.periodicTableViewModel = ViewModelProvider(activity).get(
            PeriodicTableViewModel::class.java)}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        this.periodicTableViewModel.mainActivity()
        val root = inflater.inflate(R.layout.fragment_periodic_table_images, container, false)
        // Hands the freshly inflated root to the ViewModel before onViewCreated runs on it.
        this.periodicTableViewModel.setView(root)
        return root
    }
    /**
     * Binds the title, menu icon, search icon and progress bar, then branches on
     * isReturningFromSearch(). True wires everything synchronously. False shows the progress bar
     * and defers the same wiring to a timer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleText = view.findViewById(R.id.titleText)
        menuIcon = view.findViewById(R.id.menu)

        titleText.text = "Visual Images"
        menuIcon.setImageResource(R.drawable.ic_menu)
        // The search icon is kept in the field as well, because the deferred runnable reads the
        // field after this method has returned.
        val search: ImageView = view.findViewById(R.id.search)
        search.visibility = View.VISIBLE
                    this.search = search
        this.progressBarLayout=view.findViewById(R.id.progressBarLayout)
        // For example, the very first entry waits 300 ms. Once firstTimeInApp(false) has been
        // recorded, any later entry that takes the timer path waits 280 ms.
        this.delayMillis = if (this.periodicTableViewModel.firstTimeInApp()) 300L else 280L
        // The progress bar is shown only when the wiring is going to be deferred.
        if (this.periodicTableViewModel.isReturningFromSearch())
        {this.progressBarLayout.visibility=View.GONE
        }
        else {
            this.progressBarLayout.visibility=View.VISIBLE
        }
                // Immediate path: this does the same wiring as SetupViewsRunnable, but runs now on
                // the main thread.
                if (this.periodicTableViewModel.isReturningFromSearch())
                {
                    // Both flags are cleared here. A later entry therefore takes the delayed path,
                    // unless a search or element click sets the returning flag again before
                    // leaving.
                    this.periodicTableViewModel.firstTimeInApp(false)
                    this.periodicTableViewModel.isReturningFromSearch(false)
                    // The same visibility the timer path sets for this id.
                    view.findViewById<View>(R.id.stub_import).visibility = View.VISIBLE
                    this.titleText = view.findViewById(R.id.titleText)
                    this.menuIcon = view.findViewById(R.id.menu)
                    // The drawer is looked up in the activity, not in this fragment's view.
                    this.drawerLayout =
                        requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)
                    // Toggles the start-edge drawer: closes it if it is open, otherwise opens it.
                    this.menuIcon.setOnClickListener { _: View? ->
                        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                            drawerLayout.closeDrawer(GravityCompat.START)
                        } else {
                            drawerLayout.open()
                        }
                    }
                    this.drawerLayout =
                        requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)
                    // Unlocking allows the drawer to be swiped open on this screen as well as
                    // opened from the menu icon.
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    // The returning flag is set before navigating, so coming back from search
                    // takes the immediate path with no progress bar.
                    this.search.setOnClickListener {
                       search ->
                        periodicTableViewModel.isReturningFromSearch(true)
                        // Pairs the tapped icon with the shared-element name
                        // "shared_element_container_search". The container transform only runs if
                        // a view in the destination carries that transition name.
                        val extras =
                            FragmentNavigatorExtras(
                                search to "shared_element_container_search"
                            )
                         // The tap is dropped if the controller has already left this destination,
                         // for example on a fast second tap.
                         NavHostFragment.findNavController(this)
                            .navigateIfAt(
                                R.id.periodicTableImagesFragment,
                                R.id.action_periodicTableImagesFragment_to_searchElementFragment,
                                extras = extras
                            )
                    }
                    // Uses requireView(), which is valid here because the view exists during
                    // onViewCreated.
                    setupElementClicks()
                    this.progressBarLayout.visibility=View.GONE
                } else {
                    // The Timer runs the task once on its own background thread after delayMillis.
                    // The Timer is stored so onDestroyView can cancel it if the view goes away
                    // first.
                    timer = Timer().apply { schedule(SetupViewsTask(this@PeriodicTableImagesFragment, view), (delayMillis)) }
                    }
            }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling only drops a task that has not fired yet. A runnable the task has already
        // posted to the main thread still runs.
        timer?.cancel()
    }



    // Navigates with the given action only while this fragment's destination is current
    fun NavController.navigateIfAt(
        @IdRes destinationId: Int,
        @IdRes actionId: Int,
        args: Bundle? = null,
        extras: FragmentNavigator.Extras? = null
    ) = navigateIfAt(destinationId) {
        // Runs with the NavController as receiver, inside the guard of the overload below.
        navigate(actionId, args, null, extras)
    }

    // Runs the action only if the current destination has the given id
    fun NavController.navigateIfAt(
        @IdRes destinationId: Int,
        action: NavController.() -> Unit
    ) {
        // currentDestination is null before a graph is set. In that case the action is skipped.
        val navDestination = currentDestination
        // Matching the id makes a repeated call a no-op once the first call has moved the
        // controller to another destination.
        if (navDestination != null && navDestination.id == destinationId) {
            // The action runs synchronously, with this controller as its receiver.
            action(this)
        }
    }
    /**
     * Attaches one shared listener to every tile whose id runs from _1 to _118. Although the ids
     * are looked up out of numeric order, all 118 appear exactly once, both here and in the
     * listener assignments below. The listener identifies the element from the tapped view's tag,
     * not from its id. Requires the fragment's view to exist, because requireView throws
     * otherwise.
     */
    fun setupElementClicks() {
        val _1: ConstraintLayout = requireView().findViewById(R.id._1)
        val _2: ConstraintLayout = requireView().findViewById(R.id._2)
        val _3: ConstraintLayout = requireView().findViewById(R.id._3)
        val _4: ConstraintLayout = requireView().findViewById(R.id._4)
        val _5: ConstraintLayout = requireView().findViewById(R.id._5)
        val _6: ConstraintLayout = requireView().findViewById(R.id._6)
        val _7: ConstraintLayout = requireView().findViewById(R.id._7)
        val _8: ConstraintLayout = requireView().findViewById(R.id._8)
        val _9: ConstraintLayout = requireView().findViewById(R.id._9)
        val _10: ConstraintLayout = requireView().findViewById(R.id._10)
        val _11: ConstraintLayout = requireView().findViewById(R.id._11)
        val _12: ConstraintLayout = requireView().findViewById(R.id._12)
        val _13: ConstraintLayout = requireView().findViewById(R.id._13)
        val _14: ConstraintLayout = requireView().findViewById(R.id._14)
        val _15: ConstraintLayout = requireView().findViewById(R.id._15)
        val _16: ConstraintLayout = requireView().findViewById(R.id._16)
        val _17: ConstraintLayout = requireView().findViewById(R.id._17)
        val _18: ConstraintLayout = requireView().findViewById(R.id._18)
        val _19: ConstraintLayout = requireView().findViewById(R.id._19)
        val _20: ConstraintLayout = requireView().findViewById(R.id._20)
        val _21: ConstraintLayout = requireView().findViewById(R.id._21)
        val _22: ConstraintLayout = requireView().findViewById(R.id._22)
        val _23: ConstraintLayout = requireView().findViewById(R.id._23)
        val _24: ConstraintLayout = requireView().findViewById(R.id._24)
        val _25: ConstraintLayout = requireView().findViewById(R.id._25)
        val _26: ConstraintLayout = requireView().findViewById(R.id._26)
        val _27: ConstraintLayout = requireView().findViewById(R.id._27)
        val _28: ConstraintLayout = requireView().findViewById(R.id._28)
        val _29: ConstraintLayout = requireView().findViewById(R.id._29)
        val _30: ConstraintLayout = requireView().findViewById(R.id._30)
        val _31: ConstraintLayout = requireView().findViewById(R.id._31)
        val _32: ConstraintLayout = requireView().findViewById(R.id._32)
        val _33: ConstraintLayout = requireView().findViewById(R.id._33)
        val _34: ConstraintLayout = requireView().findViewById(R.id._34)
        val _35: ConstraintLayout = requireView().findViewById(R.id._35)
        val _36: ConstraintLayout = requireView().findViewById(R.id._36)
        val _37: ConstraintLayout = requireView().findViewById(R.id._37)
        val _38: ConstraintLayout = requireView().findViewById(R.id._38)
        val _39: ConstraintLayout = requireView().findViewById(R.id._39)
        val _40: ConstraintLayout = requireView().findViewById(R.id._40)
        val _41: ConstraintLayout = requireView().findViewById(R.id._41)
        val _42: ConstraintLayout = requireView().findViewById(R.id._42)
        val _43: ConstraintLayout = requireView().findViewById(R.id._43)
        val _44: ConstraintLayout = requireView().findViewById(R.id._44)
        val _45: ConstraintLayout = requireView().findViewById(R.id._45)
        val _46: ConstraintLayout = requireView().findViewById(R.id._46)
        val _47: ConstraintLayout = requireView().findViewById(R.id._47)
        val _48: ConstraintLayout = requireView().findViewById(R.id._48)
        val _49: ConstraintLayout = requireView().findViewById(R.id._49)
        val _50: ConstraintLayout = requireView().findViewById(R.id._50)
        val _51: ConstraintLayout = requireView().findViewById(R.id._51)
        val _52: ConstraintLayout = requireView().findViewById(R.id._52)
        val _53: ConstraintLayout = requireView().findViewById(R.id._53)
        val _54: ConstraintLayout = requireView().findViewById(R.id._54)
        val _55: ConstraintLayout = requireView().findViewById(R.id._55)
        val _56: ConstraintLayout = requireView().findViewById(R.id._56)
        val _72: ConstraintLayout = requireView().findViewById(R.id._72)
        val _73: ConstraintLayout = requireView().findViewById(R.id._73)
        val _74: ConstraintLayout = requireView().findViewById(R.id._74)
        val _75: ConstraintLayout = requireView().findViewById(R.id._75)
        val _76: ConstraintLayout = requireView().findViewById(R.id._76)
        val _77: ConstraintLayout = requireView().findViewById(R.id._77)
        val _78: ConstraintLayout = requireView().findViewById(R.id._78)
        val _79: ConstraintLayout = requireView().findViewById(R.id._79)
        val _80: ConstraintLayout = requireView().findViewById(R.id._80)
        val _81: ConstraintLayout = requireView().findViewById(R.id._81)
        val _82: ConstraintLayout = requireView().findViewById(R.id._82)
        val _83: ConstraintLayout = requireView().findViewById(R.id._83)
        val _84: ConstraintLayout = requireView().findViewById(R.id._84)
        val _85: ConstraintLayout = requireView().findViewById(R.id._85)
        val _86: ConstraintLayout = requireView().findViewById(R.id._86)
        val _87: ConstraintLayout = requireView().findViewById(R.id._87)
        val _88: ConstraintLayout = requireView().findViewById(R.id._88)
        val _104: ConstraintLayout = requireView().findViewById(R.id._104)
        val _105: ConstraintLayout = requireView().findViewById(R.id._105)
        val _106: ConstraintLayout = requireView().findViewById(R.id._106)
        val _107: ConstraintLayout = requireView().findViewById(R.id._107)
        val _108: ConstraintLayout = requireView().findViewById(R.id._108)
        val _109: ConstraintLayout = requireView().findViewById(R.id._109)
        val _110: ConstraintLayout = requireView().findViewById(R.id._110)
        val _111: ConstraintLayout = requireView().findViewById(R.id._111)
        val _112: ConstraintLayout = requireView().findViewById(R.id._112)
        val _113: ConstraintLayout = requireView().findViewById(R.id._113)
        val _114: ConstraintLayout = requireView().findViewById(R.id._114)
        val _115: ConstraintLayout = requireView().findViewById(R.id._115)
        val _116: ConstraintLayout = requireView().findViewById(R.id._116)
        val _117: ConstraintLayout = requireView().findViewById(R.id._117)
        val _118: ConstraintLayout = requireView().findViewById(R.id._118)
        val _57: ConstraintLayout = requireView().findViewById(R.id._57)
        val _58: ConstraintLayout = requireView().findViewById(R.id._58)
        val _59: ConstraintLayout = requireView().findViewById(R.id._59)
        val _60: ConstraintLayout = requireView().findViewById(R.id._60)
        val _61: ConstraintLayout = requireView().findViewById(R.id._61)
        val _62: ConstraintLayout = requireView().findViewById(R.id._62)
        val _63: ConstraintLayout = requireView().findViewById(R.id._63)
        val _64: ConstraintLayout = requireView().findViewById(R.id._64)
        val _65: ConstraintLayout = requireView().findViewById(R.id._65)
        val _66: ConstraintLayout = requireView().findViewById(R.id._66)
        val _67: ConstraintLayout = requireView().findViewById(R.id._67)
        val _68: ConstraintLayout = requireView().findViewById(R.id._68)
        val _69: ConstraintLayout = requireView().findViewById(R.id._69)
        val _70: ConstraintLayout = requireView().findViewById(R.id._70)
        val _71: ConstraintLayout = requireView().findViewById(R.id._71)
        val _89: ConstraintLayout = requireView().findViewById(R.id._89)
        val _90: ConstraintLayout = requireView().findViewById(R.id._90)
        val _91: ConstraintLayout = requireView().findViewById(R.id._91)
        val _92: ConstraintLayout = requireView().findViewById(R.id._92)
        val _93: ConstraintLayout = requireView().findViewById(R.id._93)
        val _94: ConstraintLayout = requireView().findViewById(R.id._94)
        val _95: ConstraintLayout = requireView().findViewById(R.id._95)
        val _96: ConstraintLayout = requireView().findViewById(R.id._96)
        val _97: ConstraintLayout = requireView().findViewById(R.id._97)
        val _98: ConstraintLayout = requireView().findViewById(R.id._98)
        val _99: ConstraintLayout = requireView().findViewById(R.id._99)
        val _100: ConstraintLayout = requireView().findViewById(R.id._100)
        val _101: ConstraintLayout = requireView().findViewById(R.id._101)
        val _102: ConstraintLayout = requireView().findViewById(R.id._102)
        val _103: ConstraintLayout = requireView().findViewById(R.id._103)
        // A single listener serves all tiles. Each tile's tag must be a decimal String holding its
        // 1-based element number.
        val ElementClickListener = View.OnClickListener { view ->
            periodicTableViewModel.isReturningFromSearch(true)
            Log.d("retrunFromSearch", periodicTableViewModel.isReturningFromSearch().toString())
            // For example, a tile tagged "26" gives id 25, the zero-based position passed on. A
            // null or non-String tag makes the cast throw, and non-numeric text makes parseInt
            // throw NumberFormatException.
            val id = Integer.parseInt(view.tag as String) - 1
            // The zero-based number travels to the details screen as the Int argument "id".
            val args = bundleOf("id" to id)

            // The tapped tile itself is the shared element, so the container transform grows out
            // of that tile.
            val extras =
                FragmentNavigatorExtras(
                    view to "shared_element_container_element_details"
                )
            // The same destination guard as for search, so a double tap on a tile navigates only
            // once.
            NavHostFragment.findNavController(this)
                .navigateIfAt(
                    R.id.periodicTableImagesFragment,
                    R.id.action_periodicTableImagesFragment_to_elementDetails,
                    args,
                    extras
                ) }
        // Every tile gets the same listener instance, so the order of these assignments has no
        // effect.
        _1.setOnClickListener(ElementClickListener)
        _2.setOnClickListener(ElementClickListener)
        _3.setOnClickListener(ElementClickListener)
        _4.setOnClickListener(ElementClickListener)
        _5.setOnClickListener(ElementClickListener)
        _6.setOnClickListener(ElementClickListener)
        _7.setOnClickListener(ElementClickListener)
        _8.setOnClickListener(ElementClickListener)
        _9.setOnClickListener(ElementClickListener)
        _10.setOnClickListener(ElementClickListener)
        _11.setOnClickListener(ElementClickListener)
        _12.setOnClickListener(ElementClickListener)
        _13.setOnClickListener(ElementClickListener)
        _14.setOnClickListener(ElementClickListener)
        _15.setOnClickListener(ElementClickListener)
        _16.setOnClickListener(ElementClickListener)
        _17.setOnClickListener(ElementClickListener)
        _18.setOnClickListener(ElementClickListener)
        _19.setOnClickListener(ElementClickListener)
        _20.setOnClickListener(ElementClickListener)
        _21.setOnClickListener(ElementClickListener)
        _22.setOnClickListener(ElementClickListener)
        _23.setOnClickListener(ElementClickListener)
        _24.setOnClickListener(ElementClickListener)
        _25.setOnClickListener(ElementClickListener)
        _26.setOnClickListener(ElementClickListener)
        _27.setOnClickListener(ElementClickListener)
        _28.setOnClickListener(ElementClickListener)
        _29.setOnClickListener(ElementClickListener)
        _30.setOnClickListener(ElementClickListener)
        _31.setOnClickListener(ElementClickListener)
        _32.setOnClickListener(ElementClickListener)
        _33.setOnClickListener(ElementClickListener)
        _34.setOnClickListener(ElementClickListener)
        _35.setOnClickListener(ElementClickListener)
        _36.setOnClickListener(ElementClickListener)
        _37.setOnClickListener(ElementClickListener)
        _38.setOnClickListener(ElementClickListener)
        _39.setOnClickListener(ElementClickListener)
        _40.setOnClickListener(ElementClickListener)
        _41.setOnClickListener(ElementClickListener)
        _42.setOnClickListener(ElementClickListener)
        _43.setOnClickListener(ElementClickListener)
        _44.setOnClickListener(ElementClickListener)
        _45.setOnClickListener(ElementClickListener)
        _46.setOnClickListener(ElementClickListener)
        _47.setOnClickListener(ElementClickListener)
        _48.setOnClickListener(ElementClickListener)
        _49.setOnClickListener(ElementClickListener)
        _50.setOnClickListener(ElementClickListener)
        _51.setOnClickListener(ElementClickListener)
        _52.setOnClickListener(ElementClickListener)
        _53.setOnClickListener(ElementClickListener)
        _54.setOnClickListener(ElementClickListener)
        _55.setOnClickListener(ElementClickListener)
        _56.setOnClickListener(ElementClickListener)
        _72.setOnClickListener(ElementClickListener)
        _73.setOnClickListener(ElementClickListener)
        _74.setOnClickListener(ElementClickListener)
        _75.setOnClickListener(ElementClickListener)
        _76.setOnClickListener(ElementClickListener)
        _77.setOnClickListener(ElementClickListener)
        _78.setOnClickListener(ElementClickListener)
        _79.setOnClickListener(ElementClickListener)
        _80.setOnClickListener(ElementClickListener)
        _81.setOnClickListener(ElementClickListener)
        _82.setOnClickListener(ElementClickListener)
        _83.setOnClickListener(ElementClickListener)
        _84.setOnClickListener(ElementClickListener)
        _85.setOnClickListener(ElementClickListener)
        _86.setOnClickListener(ElementClickListener)
        _87.setOnClickListener(ElementClickListener)
        _88.setOnClickListener(ElementClickListener)
        _104.setOnClickListener(ElementClickListener)
        _105.setOnClickListener(ElementClickListener)
        _106.setOnClickListener(ElementClickListener)
        _107.setOnClickListener(ElementClickListener)
        _108.setOnClickListener(ElementClickListener)
        _109.setOnClickListener(ElementClickListener)
        _110.setOnClickListener(ElementClickListener)
        _111.setOnClickListener(ElementClickListener)
        _112.setOnClickListener(ElementClickListener)
        _113.setOnClickListener(ElementClickListener)
        _114.setOnClickListener(ElementClickListener)
        _115.setOnClickListener(ElementClickListener)
        _116.setOnClickListener(ElementClickListener)
        _117.setOnClickListener(ElementClickListener)
        _118.setOnClickListener(ElementClickListener)
        _57.setOnClickListener(ElementClickListener)
        _58.setOnClickListener(ElementClickListener)
        _59.setOnClickListener(ElementClickListener)
        _60.setOnClickListener(ElementClickListener)
        _61.setOnClickListener(ElementClickListener)
        _62.setOnClickListener(ElementClickListener)
        _63.setOnClickListener(ElementClickListener)
        _64.setOnClickListener(ElementClickListener)
        _65.setOnClickListener(ElementClickListener)
        _66.setOnClickListener(ElementClickListener)
        _67.setOnClickListener(ElementClickListener)
        _68.setOnClickListener(ElementClickListener)
        _69.setOnClickListener(ElementClickListener)
        _70.setOnClickListener(ElementClickListener)
        _71.setOnClickListener(ElementClickListener)
        _89.setOnClickListener(ElementClickListener)
        _90.setOnClickListener(ElementClickListener)
        _91.setOnClickListener(ElementClickListener)
        _92.setOnClickListener(ElementClickListener)
        _93.setOnClickListener(ElementClickListener)
        _94.setOnClickListener(ElementClickListener)
        _95.setOnClickListener(ElementClickListener)
        _96.setOnClickListener(ElementClickListener)
        _97.setOnClickListener(ElementClickListener)
        _98.setOnClickListener(ElementClickListener)
        _99.setOnClickListener(ElementClickListener)
        _100.setOnClickListener(ElementClickListener)
        _101.setOnClickListener(ElementClickListener)
        _102.setOnClickListener(ElementClickListener)
        _103.setOnClickListener(ElementClickListener)
    }

    /**
     * Carries the fragment and the view to the timer thread. It does no view work itself and only
     * hands it on to the main thread.
     */
    inner class SetupViewsTask(private val fragment: PeriodicTableImagesFragment, private val view: View):
        TimerTask() {
        /**
         * Called once by the Timer's background thread after delayMillis.
         */
        override fun run() {
            // All view changes must happen on the main thread; touching views from the timer
            // thread would throw. Once the screen has been left there is no activity, and nothing to set up.
            fragment.activity?.runOnUiThread(SetupViewsRunnable(this))

        }

        /**
         * Does the same wiring as the immediate branch of onViewCreated, on the main thread.
         * Unlike that branch, it clears only the first-time flag and leaves the returning flag as
         * it is.
         */
        inner class SetupViewsRunnable(private val task: SetupViewsTask) : Runnable {
            override fun run() {
                // After this call, the next entry on the timer path waits 280 ms instead of 300
                // ms.
                task.fragment.periodicTableViewModel.firstTimeInApp(false)
                // Same visibility change as the immediate path makes for this id.
                task.view.findViewById<View>(R.id.stub_import).visibility = View.VISIBLE
                task.fragment.titleText = task.view.findViewById(R.id.titleText)
                task.fragment.menuIcon = task.view.findViewById(R.id.menu)
                // Looked up in the activity. requireActivity throws if the fragment has been
                // detached by the time this runs.
                task.fragment.drawerLayout = task.fragment.requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)
                // Toggles the start-edge drawer in the same way as the listener on the immediate
                // path.
                task.fragment.menuIcon.setOnClickListener { _: View? ->
                    if (task.fragment.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        task.fragment.drawerLayout.closeDrawer(GravityCompat.START)
                    } else {
                        task.fragment.drawerLayout.open()
                    }
                }
                task.fragment.drawerLayout = task.fragment.requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)
                // Unlocking allows the drawer to be swiped open as well as opened from the menu
                // icon.
                task.fragment.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                // search was assigned in onViewCreated before the timer was scheduled, so this
                // lateinit field is already initialized here.
                task.fragment.search.setOnClickListener {
                   search ->
                    task.fragment.periodicTableViewModel.isReturningFromSearch(true)
                    val extras =
                        FragmentNavigatorExtras(
                            search to "shared_element_container_search"
                        )
                    // The same destination guard as on the immediate path, so repeated taps
                    // navigate only once.
                    NavHostFragment.findNavController(task.fragment)
                        .navigateIfAt(
                            R.id.periodicTableImagesFragment,
                            R.id.action_periodicTableImagesFragment_to_searchElementFragment,
                            extras = extras
                        )
                }
                // Runs on the main thread. requireView throws if the view was destroyed after this
                // runnable was posted.
                task.fragment.setupElementClicks()
                // Hidden as the final step, so the progress bar stays up until every listener is
                // wired.
                task.fragment.progressBarLayout.visibility=View.GONE
            }
        }
    }}
