/*
 * Shows polyatomic ions through RowAdapter, with text1 as the heading and text3 as the line. A tap
 * passes the row, item, position and line view to the listener set here, if any.
 */
package com.zenmedor.periodictableatom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmedor.periodictableatom.model.PolyAtomicIonsList;

import java.util.List;

/**
 * The rows of the polyatomic ions: an ion's name, and its formula.
 */
public class AdapterPolyAtomicIonsCapacity extends RowAdapter<PolyAtomicIonsList> {

    public interface OnItemClickListener {
        void onItemClick(View view, PolyAtomicIonsList obj, int position, TextView textView);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterPolyAtomicIonsCapacity(Context context, List<PolyAtomicIonsList> items) {
        super(items);
    }

    @Override
    protected String heading(PolyAtomicIonsList item) {
        return item.text1;
    }

    /**
     * text2 is skipped, so it is neither shown nor matched by the search, which looks only at
     * heading and line.
     */
    @Override
    protected String line(PolyAtomicIonsList item) {
        return item.text3;
    }

    @Override
    protected void onRowClick(View row, PolyAtomicIonsList item, int position, TextView line) {
        if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(row, item, position, line);
    }
}
