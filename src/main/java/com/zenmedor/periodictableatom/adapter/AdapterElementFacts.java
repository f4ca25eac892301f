/*
 * Lists ElementFactsList entries in a RecyclerView and lets them be narrowed by a text search
 * through Filterable. The constructor keeps the caller's list as the displayed list and copies it
 * once as the unfiltered source. The filter scans that copy and then replaces the displayed list's
 * contents in place, so the caller's list changes too. Binding fills three text views, applies the
 * theme chosen in SharedPref to the stored context, and wires row clicks to an optional listener
 * that also receives the row's t2 view.
 */
package com.zenmedor.periodictableatom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.model.ElementFactsList;

import java.util.ArrayList;
import java.util.List;

public class AdapterElementFacts  extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The same list object the caller passed in; publishResults clears and refills it in place,
     * and binding and clicks index into it.
     */
    private List<ElementFactsList> exampleList;

    private Context ctx;

    /**
     * Snapshot taken in the constructor; items the caller adds to its own list later are never
     * seen by the filter.
     */
    private List<ElementFactsList> exampleListFull;

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * itemView is the row's t2 TextView, the one showing getText2 parsed as HTML.
         */
        void onItemClick(View view, ElementFactsList obj, int pos, TextView itemView);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterElementFacts(Context context, List<ElementFactsList> items) {
        exampleList = items;
        exampleListFull = new ArrayList<>(items);
        ctx = context;
    }

    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView t1;
        TextView t2, t3,eleText;
        public ImageView image, eleImage;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            t1 = v.findViewById(R.id.text_view1);
            t2 = v.findViewById(R.id.text_view2);
            t3 = v.findViewById(R.id.text_view3);
            eleText = v.findViewById(R.id.eleText);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            eleImage = v.findViewById(R.id.eleImage);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_elementfacts, parent, false);
        return new OriginalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            ElementFactsList p = exampleList.get(position);
            view.t1.setText(p.getText1());
            view.t2.setText(HtmlCompat.fromHtml(p.getText2(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            // t3 is cleared on every bind so that a recycled row never keeps text from an earlier
            // item.
            view.t3.setText("");
            // Takes the first two characters of the unparsed getText2 string and trims them, so
            // "Fe..." gives "Fe" and "H ..." gives "H"; getText2 needs at least two characters or
            // substring throws StringIndexOutOfBoundsException.
            view.eleText.setText(p.getText2().substring(0,2).trim());

            SharedPref sharedPref = new SharedPref(ctx);
            String currentstyle = sharedPref.loadThemeStyle();

            // For the three known style strings, loadThemeDash chooses the Dark or App variant; an
            // unrecognised string leaves the context theme as it was.
            switch (currentstyle) {
                case "theme1":
                    if (sharedPref.loadThemeDash()){
                        ctx.setTheme(R.style.DarkTheme);
                    }else {
                        ctx.setTheme(R.style.AppTheme);
                    }
                    break;
                case "theme2":
                    if (sharedPref.loadThemeDash()){
                        ctx.setTheme(R.style.DarkTheme001);
                    }else {
                        ctx.setTheme(R.style.AppTheme001);
                    }
                    break;
                case "theme3":
                    if (sharedPref.loadThemeDash()){
                        ctx.setTheme(R.style.DarkTheme002);
                    }else {
                        ctx.setTheme(R.style.AppTheme002);
                    }
                    break;

            }

            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // position was captured at bind time, and publishResults rebinds the
                        // visible rows, so it indexes the currently filtered list.
                        mOnItemClickListener.onItemClick(v, exampleList.get(position), position, ((OriginalViewHolder) holder).t2);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return exampleList.size();
    }

    @Override
    public Filter getFilter() {
        return exampleFilter;
    }
    /**
     * android.widget.Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread, so only publishResults touches exampleList.
     */
    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<ElementFactsList> filteredList = new ArrayList<>();

            // A null or empty query restores every item from the snapshot.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                // The query is lowercased before it is trimmed, so a query of only spaces trims to
                // "", which every string contains, and every item matches.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (ElementFactsList item : exampleListFull) {
                    // Case-insensitive substring match on text1 or MF; for example, the query "ox"
                    // keeps an item whose text1 is "Oxygen", and the first match in the snapshot
                    // order comes first.
                    if (item.getText1().toLowerCase().contains(filterPattern) || item.getMF().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clearing and refilling keeps exampleList the same object, and with it the caller's
            // list.
            exampleList.clear();
            exampleList.addAll((List) results.values);
            // The whole list is refreshed because filtering can add, drop or reorder any row.
            notifyDataSetChanged();
        }
    };
}
