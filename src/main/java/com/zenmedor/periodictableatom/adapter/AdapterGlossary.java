/*
 * Shows the glossary's words through RowAdapter: getText1 is the heading, getText2 the line, and a
 * search matches either. Taps go to the listener set here without the row's line view, and are
 * dropped while none is set.
 */
package com.zenmedor.periodictableatom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmedor.periodictableatom.ExampleItem;

import java.util.List;

/**
 * The rows of the older dictionary: a word, and what it means.
 */
public class AdapterGlossary extends RowAdapter<ExampleItem> {

    public interface OnItemClickListener {
        void onItemClick(View view, ExampleItem obj, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterGlossary(Context context, List<ExampleItem> items) {
        super(items);
    }

    /**
     * A word "Atom" gives the badge "At", its first two rendered characters.
     */
    @Override
    protected String heading(ExampleItem item) {
        return item.getText1();
    }

    @Override
    protected String line(ExampleItem item) {
        return item.getText2();
    }

    @Override
    protected void onRowClick(View row, ExampleItem item, int position, TextView line) {
        if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(row, item, position);
    }
}
