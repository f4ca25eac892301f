/*
 * Binds ElementItem rows into a RecyclerView: the symbol on its category colour, the name, the
 * value with its unit, and a bar filled from the item's percentage. The adapter keeps the list it
 * is given rather than a copy, so the rows follow that list. sortElements sorts whatever list it
 * is passed in place, then refreshes every row. Taps reach onItemClickListener when it is set.
 */
package com.atomapp.core.ui.elementlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.atomapp.core.data.list.ElementItem;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.ui.periodicTable.PeriodicTableFragmentKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The rows of the element list: each element with the chosen property's value, its unit and a bar placing
 * the value on the table's range. It shows the list it is given, as that list changes.
 */
public class ElementListAdapter extends RecyclerView.Adapter<ElementListAdapter.Row> {

    public interface OnItemClickListener {
        void onItemClick(View view, ElementItem elementItem, int position);
    }

    /**
     * Read at tap time, so it may be set after binding; while it is null, taps do nothing.
     */
    public OnItemClickListener onItemClickListener;

    private final ArrayList<ElementItem> items;
    private final Context context;

    public ElementListAdapter(ArrayList<ElementItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    static class Row extends RecyclerView.ViewHolder {
        final TextView symbol, name, value;
        final ProgressBar bar;

        Row(View view) {
            super(view);
            symbol = view.findViewById(R.id.symbol);
            name = view.findViewById(R.id.name);
            value = view.findViewById(R.id.value);
            bar = view.findViewById(R.id.bar);
        }
    }

    /** Sorts by atomic number (0 ascending, 1 descending), value (2, 3) or name (4, 5). */
    public void sortElements(ArrayList<ElementItem> list, int order) {
        Comparator<ElementItem> comparator;
        // Any order up to 1, negatives included, sorts by id, and anything above 3 sorts by name.
        // For order 3: it is not ≤ 1 but is ≤ 3, so the sort is by value, and 3 % 2 = 1 reverses
        // it, putting the largest value first.
        if (order <= 1) {
            comparator = Comparator.comparingInt(item -> item.id);
        } else if (order <= 3) {
            comparator = Comparator.comparingDouble(item -> number(item.value));
        } else {
            comparator = Comparator.comparing(item -> item.name);
        }
        // Collections.sort is stable, so items that compare equal, such as two values that are not
        // numbers, keep their prior order in either direction.
        Collections.sort(list, order % 2 == 0 ? comparator : comparator.reversed());
        notifyDataSetChanged();
    }

    /** A value as a number; one that is not a number sorts below all others. */
    private static double number(String value) {
        // parseDouble(null) throws NullPointerException, hence the second catch. "NaN" does parse,
        // and Double.compare ranks it above every number.
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return Double.NEGATIVE_INFINITY;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_element_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        ElementItem item = items.get(position);
        row.itemView.setTransitionName("element_list_" + item.atomicNumber);
        row.symbol.setText(item.symbol);
        row.symbol.setBackgroundColor(PeriodicTableFragmentKt.categoryColor(context, item.category));
        row.name.setText(item.name);
        row.value.setText(item.value + " " + item.unit);
        // The cast truncates toward zero, so "42.9" fills 42; ProgressBar clamps any value outside
        // its range.
        row.bar.setProgress((int) Float.parseFloat(item.percentage));
        // item is the one bound here, but the position is read at tap time, so it follows rows
        // that have moved since binding.
        row.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, item, row.getBindingAdapterPosition());
        });
    }
}
