/*
 * Gives ViewPager2 the slide fragments from a given list, by position, in list order.
 */
package app.periodic.table.ui.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the onboarding pager: the given slides, in order.
 */
class OnboardingAdapter(
    private val fragments: ArrayList<out Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the fragment instance already stored at that position in the list.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
