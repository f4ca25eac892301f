/*
 * Shows Social items through RowAdapter, with atomicweight as the heading and name as the line; a
 * search matches text in either. A tap passes the row, item and position, but not the line view,
 * to the listener, if one is set.
 */
package com.zenmedor.periodictableatom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmedor.periodictableatom.Social;

import java.util.List;

/**
 * The rows of the useful formulas: a formula's name, and what it gives.
 */
public class AdapterUsefulFormula extends RowAdapter<Social> {

    public interface OnItemClickListener {
        void onItemClick(View view, Social obj, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterUsefulFormula(Context context, List<Social> items) {
        super(items);
    }

    /**
     * The badge is cut from this heading: its first two characters once rendered and trimmed.
     */
    @Override
    protected String heading(Social item) {
        return item.atomicweight;
    }

    @Override
    protected String line(Social item) {
        return item.name;
    }

    @Override
    protected void onRowClick(View row, Social item, int position, TextView line) {
        if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(row, item, position);
    }
}
