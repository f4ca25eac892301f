/*
 * Shows general constants through RowAdapter. The heading is text1, and the line joins text2 and
 * text3 with " = ", so text2 "g" and text3 "9.81" read "g = 9.81". A tap hands the row, item,
 * position and the row's line view to the listener set here.
 */
package com.zenmedor.periodictableatom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmedor.periodictableatom.model.GeneralConstantsList;

import java.util.List;

/**
 * The rows of the general constants: a constant's name, and its symbol and value.
 */
public class AdapterGeneralConstants extends RowAdapter<GeneralConstantsList> {

    public interface OnItemClickListener {
        void onItemClick(View view, GeneralConstantsList obj, int position, TextView textView);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterGeneralConstants(Context context, List<GeneralConstantsList> items) {
        super(items);
    }

    /**
     * Also feeds the row's badge, which shows the first two characters of this text once it is
     * rendered and trimmed.
     */
    @Override
    protected String heading(GeneralConstantsList item) {
        return item.text1;
    }

    @Override
    protected String line(GeneralConstantsList item) {
        return item.text2 + " = " + item.text3;
    }

    @Override
    protected void onRowClick(View row, GeneralConstantsList item, int position, TextView line) {
        if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(row, item, position, line);
    }
}
