package app.periodic.table.ui.intro

import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.ui.appIntro.ViewPagerFragment

/**
 * Back on the onboarding: goes to the previous slide; on the first one it leaves the app.
 */
class BackPressCallback(private val fragment: ViewPagerFragment, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        if (fragment.currentPage > 0) {
            fragment.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = fragment.currentPage - 1
        } else {
            isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
