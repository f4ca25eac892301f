/*
 * Re-sorts the element list whenever an observed value arrives: onChanged casts the value to
 * Integer, fetches the list adapter from the ElementListFragment held by the SortObservers owner,
 * and passes the fragment's elementItems with that value to sortElements. The index picks one of
 * twenty-one cases, 0 to 20, whose bodies are identical, so the index only decides whether the
 * call runs at all. The class implements the raw Observer type, so no compile-time check ties the
 * emitted value to Integer.
 */
package com.zenmedor.periodictableatom.ui.elementList;

import androidx.lifecycle.Observer;

import com.atomapp.core.data.list.ElementItem;
import com.atomapp.core.ui.elementlist.ElementListAdapter;

import java.util.ArrayList;

/**
 * Observes the sort order; the owner carries the element list fragment.
 */
public final class SortChangeObserver<T> implements Observer {
    /**
     * Fixed at construction; values 0 to 20 reach a sorting case, and any other value makes every
     * onChanged call throw.
     */
    public final int index;

    /**
     * Read through its fragment field on every change rather than cached, so the adapter and list
     * come from whatever fragment the owner holds at that moment.
     */
    public final SortObservers owner;

    public SortChangeObserver(int index, SortObservers owner) {
        this.index = index;
        this.owner = owner;
    }

    // Every variant re-sorts the element list with the new sort order.
    @Override
    public void onChanged(Object it) {
        // The switch value is this observer's own index, not the emitted value; for index 4 and an
        // emitted 2, case 4 runs and sorts by 2.
        switch (this.index) {
            case 0: {
                // A non-Integer value fails this cast with ClassCastException because the raw
                // Observer type lets any object through.
                Integer sortType = (Integer) it;
                // The adapter is looked up afresh on each change through ElementListFragment's
                // static accessor rather than stored in this observer.
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                // The fragment's own list object is passed here, not a copy made by this observer.
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                // A null sort order throws NullPointerException here, before the adapter sorts
                // anything.
                // The sort comes from the emitted value, not from index, so every case sorts the
                // same way for the same input.
                adapter.sortElements(items, sortType);
                return;
            }
            // Cases 1 to 20 repeat case 0 line for line, so a change to how a sort is applied has
            // to be made in each case to keep them alike.
            case 1: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            // Nothing here runs until onChanged is called with a value, so the list keeps its
            // prior order until then.
            case 2: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            case 3: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            case 4: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            case 5: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            case 6: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            // For an observer built with index 7, an emitted 5 lands here and sorts elementItems
            // with order 5, the same call case 0 would make.
            case 7: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            case 8: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            case 9: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            // Like every case, this returns right after sorting, so no case falls through to
            // another or to the throw.
            case 10: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            case 11: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            case 12: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            // For index 13 the observer reads owner.fragment twice here, once for the adapter and
            // once for the list.
            case 13: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            case 14: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            case 15: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            case 16: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            case 17: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            case 18: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            case 19: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
            // Case 20 is the highest index handled; an observer built with 21 skips every case.
            case 20: {
                Integer sortType = (Integer) it;
                ElementListAdapter adapter = ElementListFragment.getListAdapter(this.owner.fragment);
                ArrayList<ElementItem> items = this.owner.fragment.elementItems;
                adapter.sortElements(items, sortType);
                return;
            }
        }
        // throw null raises NullPointerException, so an out-of-range index fails on the first
        // emitted value rather than when the observer is built or registered.
        throw null;
    }
}
