/*
 * Casts each value to Int? and discards it, so any non-null value that is not an Int throws
 * ClassCastException.
 */
package com.zenmedor.periodictableatom.ui.periodicTable

import androidx.lifecycle.Observer

class PeriodicTableNoopObserver<T> : Observer<T> {

    override fun onChanged(t: T) {
        val i = t as Int?
    }

    companion object {
        @JvmField
        val instance = PeriodicTableNoopObserver<Any>()
    }
}
