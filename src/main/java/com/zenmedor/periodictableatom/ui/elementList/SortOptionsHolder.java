package com.zenmedor.periodictableatom.ui.elementList;

import android.view.View;

/**
 * The element list's sort button: it holds the list fragment for the sort options of its dialog
 * (SortOptionClickListener).
 */
public abstract class SortOptionsHolder implements View.OnClickListener {

    public final ElementListFragment fragment;

    protected SortOptionsHolder(ElementListFragment fragment) {
        this.fragment = fragment;
    }
}
