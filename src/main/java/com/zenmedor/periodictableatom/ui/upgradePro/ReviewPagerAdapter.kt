/*
 * Supplies ViewPager pages, each inflated from item_review and filled with the trimmed review text
 * and reviewer name at the same position.
 */
package com.zenmedor.periodictableatom.ui.upgradePro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.zenmedor.periodictableatom.R

/**
 * The reviews on the upgrade screen: one page a review, its text and its writer.
 */
class ReviewPagerAdapter(
    private val context: Context,
    val reviewTexts: Array<String>,
    private val reviewerNames: Array<String>
) : PagerAdapter() {

    /**
     * The count comes from reviewTexts alone, so reviewerNames needs at least as many entries.
     */
    override fun getCount(): Int = reviewTexts.size

    /**
     * instantiateItem returns the page view itself, so identity is the match.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context).inflate(R.layout.item_review, container, false)
        page.findViewById<TextView>(R.id.reviewText).text = reviewTexts[position].trim()
        page.findViewById<TextView>(R.id.reviewerName).text = reviewerNames[position].trim()
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Removes the page that instantiateItem added.
        container.removeView(item as View)
    }
}
