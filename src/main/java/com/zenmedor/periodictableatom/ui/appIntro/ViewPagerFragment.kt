/*
 * Shows a five-page onboarding pager with a next button, a skip link and a dot indicator, then
 * hands off to the periodic table screen. A page-change callback keeps currentPage in step with
 * the pager and relabels the buttons on the last page. The next button advances currentPage
 * itself; once it passes the last page, it calls prepareLaunch(false) and navigates after a short
 * delay. After the view exists, the activity's drawer is locked closed.
 */
package com.zenmedor.periodictableatom.ui.appIntro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.intro.screens.slides.pages.ChemistryFragment
import app.intro.screens.slides.pages.DataFragment
import app.intro.screens.slides.pages.FeaturesFragment
import app.intro.screens.slides.pages.GetStartedFragment
import app.intro.screens.slides.pages.WelcomeFragment
import app.periodic.table.data.store.OnboardingViewModel
import app.periodic.table.ui.intro.BackPressCallback
import app.periodic.table.ui.intro.OnboardingAdapter
import com.google.android.material.button.MaterialButton
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.main.MainViewModel
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import com.google.android.material.transition.MaterialFadeThrough
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ViewPagerFragment : Fragment() {
    private lateinit var viewPager : ViewPager2
    /**
     * Index of the page on screen, 0 to 4 while paging. The next button can push it to 5 or higher
     * once it is past the last page.
     */
    var currentPage : Int = 0
    private lateinit var mainViewModel: MainViewModel
    private lateinit var drawerLayout: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this is the same MainViewModel instance the activity gets.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // This fade-through plays when the fragment leaves, for example on the navigation to the
        // table screen.
        exitTransition = MaterialFadeThrough()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_view_pager, container, false)
        // Five pages; the checks for position 4 and currentPage 5 below depend on this count.
        val fragments =
            arrayListOf(
                WelcomeFragment(),
                FeaturesFragment(),
                ChemistryFragment(),
                DataFragment(),
                GetStartedFragment())

        val adapter = OnboardingAdapter(
            fragments,
            childFragmentManager,
            lifecycle
        )

        viewPager = view.findViewById(R.id.viewPager)
        val nextBtn = view.findViewById<MaterialButton>(R.id.materialButton)
        val skipBtn = view.findViewById<TextView>(R.id.textView2)

        // Add a back press callback bound to the view lifecycle
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressCallback(this, true)
        )


        viewPager.adapter = adapter
        // ViewPager2 holds its pages in an inner RecyclerView as its first child. If the cast
        // fails it yields null and the edge-glow change is skipped.
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView
        recyclerView?.apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        val pageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position

                if (position == 4){
                    nextBtn.text = "Get Started"
                    skipBtn.visibility = View.INVISIBLE
                }else{
                    nextBtn.text = "Next"
                    skipBtn.visibility = View.VISIBLE
                }
            }
        }
        viewPager.registerOnPageChangeCallback(pageChangeCallBack)
        val wormDotsIndicator: WormDotsIndicator = view.findViewById(R.id.worm_dots_indicator)

        wormDotsIndicator.setViewPager2(viewPager)

        val onboardingViewModel: OnboardingViewModel = ViewModelProvider(requireActivity()).get(OnboardingViewModel::class.java)

        // The index is incremented before moving. On the last page it becomes 5, setCurrentItem
        // clamps the move to index 4 so no page change fires, and the launch branch runs. A second
        // tap makes it 6 and does not navigate again.
        nextBtn.setOnClickListener {
            currentPage += 1
            viewPager.setCurrentItem(currentPage)
            if (currentPage == 5){
                mainViewModel.prepareLaunch(false)
                // lifecycleScope cancels this if the fragment is destroyed during the 150 ms wait,
                // so navigate does not run for a dead fragment.
                lifecycleScope.launch(Dispatchers.Main){
                    delay(150)
                    findNavController().navigate(R.id.action_viewPagerFragment_to_periodicTableFragment)
                }
            }
        }

        skipBtn.setOnClickListener {
            // Jumping to index 4 fires onPageSelected, which updates currentPage and the button
            // labels.
            viewPager.currentItem = 4
        }


        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Locking the drawer
        GlobalScope.launch(Dispatchers.Main){
            delay(150)
            // GlobalScope is not tied to this fragment, so this check keeps requireActivity from
            // throwing if the fragment was detached during the delay.
            if (this@ViewPagerFragment.isAdded){
                drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
    }
}
