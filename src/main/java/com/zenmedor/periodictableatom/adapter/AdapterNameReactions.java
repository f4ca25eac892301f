/*
 * Shows name reactions through RowAdapter, with the name as heading and the description as line,
 * so a search finds text in either. A tap passes the row, item, position and line view to the
 * listener, if one is set.
 */
package com.zenmedor.periodictableatom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmedor.periodictableatom.model.NameReactionsList;

import java.util.List;

/**
 * The rows of the name reactions: a reaction's name, and what it does.
 */
public class AdapterNameReactions extends RowAdapter<NameReactionsList> {

    public interface OnItemClickListener {
        void onItemClick(View view, NameReactionsList obj, int position, TextView textView);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterNameReactions(Context context, List<NameReactionsList> items) {
        super(items);
    }

    /**
     * Rendered as HTML like the line, so the badge takes its first two characters from the text as
     * displayed, not from any markup.
     */
    @Override
    protected String heading(NameReactionsList item) {
        return item.name;
    }

    @Override
    protected String line(NameReactionsList item) {
        return item.description;
    }

    @Override
    protected void onRowClick(View row, NameReactionsList item, int position, TextView line) {
        if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(row, item, position, line);
    }
}
