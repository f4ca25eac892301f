/*
 * Applies one sort option from the element list's sort dialog: the index, 0 to 5, is both the case
 * chosen and the sort order used. A click stores that order in the main view model, dismisses the
 * dialog given at construction, then re-sorts the fragment's elementItems through its list adapter
 * with the same order.
 */
package com.zenmedor.periodictableatom.ui.elementList;

import android.app.Dialog;
import android.view.View;

/**
 * A sort option of the element list's sort dialog.
 */
public final class SortOptionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 5 select a case, and any other value throws on every click.
     */
    public final int index;

    public final SortOptionsHolder holder;

    /**
     * The dialog this option belongs to, dismissed before the list is sorted.
     */
    public final Dialog dialog;

    public SortOptionClickListener(int index, SortOptionsHolder holder, Dialog dialog) {
        this.index = index;
        this.holder = holder;
        this.dialog = dialog;
    }

    // Each option stores its sort order, closes the dialog and re-sorts the list.
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                // For index 3, case 3 stores 3, closes the dialog and sorts by 3; storing comes
                // first so the saved order is set before the list changes.
                ElementListFragment.getMainViewModel(this.holder.fragment).setSortOrder(0);
                this.dialog.dismiss();
                ElementListFragment.getListAdapter(this.holder.fragment).sortElements(this.holder.fragment.elementItems, 0);
                return;
            }
            case 1: {
                ElementListFragment.getMainViewModel(this.holder.fragment).setSortOrder(1);
                this.dialog.dismiss();
                ElementListFragment.getListAdapter(this.holder.fragment).sortElements(this.holder.fragment.elementItems, 1);
                return;
            }
            case 2: {
                ElementListFragment.getMainViewModel(this.holder.fragment).setSortOrder(2);
                this.dialog.dismiss();
                ElementListFragment.getListAdapter(this.holder.fragment).sortElements(this.holder.fragment.elementItems, 2);
                return;
            }
            case 3: {
                ElementListFragment.getMainViewModel(this.holder.fragment).setSortOrder(3);
                this.dialog.dismiss();
                ElementListFragment.getListAdapter(this.holder.fragment).sortElements(this.holder.fragment.elementItems, 3);
                return;
            }
            case 4: {
                ElementListFragment.getMainViewModel(this.holder.fragment).setSortOrder(4);
                this.dialog.dismiss();
                ElementListFragment.getListAdapter(this.holder.fragment).sortElements(this.holder.fragment.elementItems, 4);
                return;
            }
            case 5: {
                ElementListFragment.getMainViewModel(this.holder.fragment).setSortOrder(5);
                this.dialog.dismiss();
                ElementListFragment.getListAdapter(this.holder.fragment).sortElements(this.holder.fragment.elementItems, 5);
                return;
            }
        }
        // throw null raises NullPointerException for any index without a case.
        throw null;
    }
}
