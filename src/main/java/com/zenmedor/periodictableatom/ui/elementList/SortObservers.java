package com.zenmedor.periodictableatom.ui.elementList;

import androidx.lifecycle.Observer;

import com.zenmedor.periodictableatom.data.elementdetails.ElementData;

import java.util.List;

/**
 * An observer of the element data that holds the list fragment for the sort-order observers
 * (SortChangeObserver) it registers.
 */
public abstract class SortObservers implements Observer<List<ElementData>> {

    public final ElementListFragment fragment;

    protected SortObservers(ElementListFragment fragment) {
        this.fragment = fragment;
    }
}
