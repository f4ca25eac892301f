package com.zenmedor.periodictableatom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of an older list screen, in the style of AdapterElementFacts: a badge, a heading and a line under
 * it; a search finds the rows whose heading or line holds it. The list given is filtered in place, from a copy
 * of it in full. Each list's adapter says what its rows show and tells its own listener of taps.
 */
public abstract class RowAdapter<M> extends RecyclerView.Adapter<RowAdapter.Row> implements Filterable {

    private final List<M> items;
    private final List<M> itemsFull;

    protected RowAdapter(List<M> items) {
        this.items = items;
        this.itemsFull = new ArrayList<>(items);
    }

    protected abstract String heading(M item);

    protected abstract String line(M item);

    /** Tells the list's listener of a tap on a row; line is the row's line. */
    protected abstract void onRowClick(View row, M item, int position, TextView line);

    public static class Row extends RecyclerView.ViewHolder {
        final TextView heading, line, badge;

        Row(View v) {
            super(v);
            heading = v.findViewById(R.id.text_view1);
            line = v.findViewById(R.id.text_view2);
            badge = v.findViewById(R.id.eleText);
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_elementfacts, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        M item = items.get(position);
        row.heading.setText(HtmlCompat.fromHtml(heading(item), HtmlCompat.FROM_HTML_MODE_LEGACY));
        row.line.setText(HtmlCompat.fromHtml(line(item), HtmlCompat.FROM_HTML_MODE_LEGACY));
        String text = row.heading.getText().toString().trim();
        row.badge.setText(text.substring(0, Math.min(2, text.length())));
        row.itemView.setOnClickListener(v -> onRowClick(v, item, row.getBindingAdapterPosition(), row.line));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<M> found = new ArrayList<>();
                String query = constraint == null ? "" : constraint.toString().toLowerCase().trim();
                for (M item : itemsFull) {
                    if (heading(item).toLowerCase().contains(query) || line(item).toLowerCase().contains(query)) found.add(item);
                }
                FilterResults results = new FilterResults();
                results.values = found;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                items.clear();
                items.addAll((List<M>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
