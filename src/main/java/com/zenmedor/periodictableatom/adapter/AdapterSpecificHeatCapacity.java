/*
 * Shows specific heats through RowAdapter, with text1 as heading and text2 as line, so a search
 * matches either one. A tap hands the row, item, position and line view to the listener set here;
 * with none set, it does nothing.
 */
package com.zenmedor.periodictableatom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmedor.periodictableatom.model.SpecificHeatCapacityList;

import java.util.List;

/**
 * The rows of the specific heats: a material's name, and its specific heat.
 */
public class AdapterSpecificHeatCapacity extends RowAdapter<SpecificHeatCapacityList> {

    public interface OnItemClickListener {
        void onItemClick(View view, SpecificHeatCapacityList obj, int position, TextView textView);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * The listener is read when a tap arrives, so setting it after the rows are bound still takes
     * effect.
     */
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterSpecificHeatCapacity(Context context, List<SpecificHeatCapacityList> items) {
        super(items);
    }

    @Override
    protected String heading(SpecificHeatCapacityList item) {
        return item.text1;
    }

    @Override
    protected String line(SpecificHeatCapacityList item) {
        return item.text2;
    }

    @Override
    protected void onRowClick(View row, SpecificHeatCapacityList item, int position, TextView line) {
        if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(row, item, position, line);
    }
}
