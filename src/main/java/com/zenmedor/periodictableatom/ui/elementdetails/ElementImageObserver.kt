package com.zenmedor.periodictableatom.ui.elementdetails

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.data.search.SearchElement

/**
 * Prepares the element picture of the details screen for a tap: it carries the element's name and a
 * transition name.
 */
class ElementImageObserver<T>(private val key: Int?, private val view: View) : Observer<T> {

    override fun onChanged(value: T) {
        val element = (value as List<*>)[key!!] as SearchElement
        view.findViewById<ImageView>(R.id.sivAdvImage).apply {
            tag = element.name
            transitionName = "element_image"
        }
    }
}
