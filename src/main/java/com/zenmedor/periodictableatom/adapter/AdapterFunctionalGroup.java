/*
 * Shows FunctionalGroupList items as expandable rows whose text fields are rendered from HTML. The
 * adapter keeps the displayed list items and a copy, exampleListFull, taken at construction; the
 * Filter searches the copy and refills items in place. Each bind also calls setTheme on the
 * context, choosing a style from the theme name and dash flag stored in SharedPref. Tapping a row
 * flips the item's expanded flag and animates lyt_expand. Later binds restore the visibility from
 * that flag.
 */
package com.zenmedor.periodictableatom.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.helper.ViewAnimation;
import com.zenmedor.periodictableatom.model.FunctionalGroupList;

import java.util.ArrayList;
import java.util.List;

public class AdapterFunctionalGroup extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The caller's own list, displayed directly; filtering clears and refills it, so the caller
     * sees those changes.
     */
    private List<FunctionalGroupList> items;
    private Context ctx;
    @Override
    public Filter getFilter() {
        return exampleFilter;
    }
    private Filter exampleFilter = new Filter() {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<FunctionalGroupList> filterList = new ArrayList<>();

            if (constraint == null || constraint.length() == 0) {

                filterList.addAll(exampleListFull);

            } else {

                // Lowercased but not trimmed, so surrounding spaces in the query take part in the
                // match.
                String filterPattern = constraint.toString().toLowerCase();

                for (FunctionalGroupList item : exampleListFull) {
                    // Case-insensitive substring match against six fields as stored. getHtml is
                    // searched as raw text, and any item that matches one field is kept.
                    if (item.getname().toLowerCase().contains(filterPattern)
                            || item.getAtomicweightx().toLowerCase().contains(filterPattern)
                            || item.getSymbolx().toLowerCase().contains(filterPattern)
                            || item.getAtomicNo().toLowerCase().contains(filterPattern)
                            || item.getTypet().toLowerCase().contains(filterPattern)
                            || item.getHtml().toLowerCase().contains(filterPattern)
                    ) {
                        filterList.add(item);
                    }

                }
            }

            FilterResults results = new FilterResults();
            results.values = filterList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the displayed contents in place and redraws all rows.
            items.clear();
            items.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    /**
     * Row-tap callback receiving the view, the item and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, FunctionalGroupList obj, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        ImageButton bt_expand;
        View lyt_expand;
        public View lyt_parent;
        TextView textView2;
        TextView two;
        TextView prefix;
        TextView suffix;
        TextView functional_group;
        ImageView eleImage;
        View margin;



        /**
         * Looks up each child view of item_functional_group once per inflated row.
         */
        public OriginalViewHolder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.image);
            name = (TextView) v.findViewById(R.id.text_view1);
            bt_expand = (ImageButton) v.findViewById(R.id.bt_expand);
            lyt_expand = (View) v.findViewById(R.id.lyt_expand);
            lyt_parent = (View) v.findViewById(R.id.lyt_parent);
            textView2=(TextView) v.findViewById(R.id.text_view2);
            two=(TextView) v.findViewById(R.id.eleText);
            prefix=(TextView) v.findViewById(R.id.prefix);
            suffix=(TextView) v.findViewById(R.id.suffix);
            functional_group=(TextView) v.findViewById(R.id.functional_group);
            eleImage=(ImageView) v.findViewById(R.id.eleImage);
            margin=(View)v.findViewById(R.id.margin);

        }
    }

    /**
     * Snapshot copied in the constructor; it is the only list the filter reads from.
     */
    private List<FunctionalGroupList> exampleListFull;
    public AdapterFunctionalGroup(Context context, List<FunctionalGroupList> items) {
        this.items = items;
        ctx = context;

        exampleListFull = new ArrayList<>(items);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_functional_group, parent, false);
        return new OriginalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder view = (OriginalViewHolder) holder;
            FunctionalGroupList       p = items.get(position);
            // Uppercases the first character of atomicweight, so "alkane" becomes "Alkane". An
            // empty atomicweight makes substring throw.
            String imgString = p.atomicweight.substring(0, 1).toUpperCase() + p.atomicweight.substring(1);
            view.name.setText(Html.fromHtml(imgString));
            view.textView2.setText(Html.fromHtml(p.Symbol));
            // Takes the first two characters with the first uppercased, so "alkane" gives "Al".
            // atomicweight needs at least two characters here.
            String imgString1 = p.atomicweight.substring(0, 1).toUpperCase() + p.atomicweight.substring(1,2);
            view.two.setText(imgString1);
            view.prefix.setText(Html.fromHtml(p.AtomicNo));
            view.suffix.setText(Html.fromHtml(p.Typet));
            // Combines symbol and name, so Symbol "X" and name "y" produce "X (y)" before HTML
            // rendering.
            String sss=p.Symbol + " (" + p.name + ")";
            view.functional_group.setText(Html.fromHtml(sss));

            SharedPref sharedPref = new SharedPref(ctx);
            // Runs on every bind and sets the context's theme from the stored style name and dash
            // flag. A style name other than the three cases leaves the theme as it is.
            switch (sharedPref.loadThemeStyle()) {
                case "theme1":
                    if (sharedPref.loadThemeDash()) {
                        ctx.setTheme(R.style.DarkTheme);
                    } else {
                        ctx.setTheme(R.style.AppTheme);
                    }
                    break;
                case "theme2":
                    if (sharedPref.loadThemeDash()) {
                        ctx.setTheme(R.style.DarkTheme001);
                    } else {
                        ctx.setTheme(R.style.AppTheme001);
                    }
                    break;
                case "theme3":
                    if (sharedPref.loadThemeDash()) {
                        ctx.setTheme(R.style.DarkTheme002);
                    } else {
                        ctx.setTheme(R.style.AppTheme002);
                    }
                    break;
            }

            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, items.get(position), position);
                    }
                }
            });

            // A view keeps a single click listener, so this one replaces the listener set just
            // above; a tap toggles expansion. p is the item captured at bind time, and the flipped
            // state is written back to the item at that position.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    items.get(position).expanded = toggleLayoutExpand(!p.expanded, view.lyt_expand);
                }
            });

            // Holders are recycled, so visibility must be reset from the stored flag on every
            // bind; otherwise a reused row would keep another item's expanded state.
            if (p.expanded) {
                view.lyt_expand.setVisibility(View.VISIBLE);
            } else {
                view.lyt_expand.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Animates lyt_expand open or closed and returns show unchanged, so the caller can store the
     * new state in one expression.
     */
    private boolean toggleLayoutExpand(boolean show, View lyt_expand) {
        if (show) {
            ViewAnimation.expand(lyt_expand);
        } else {
            ViewAnimation.collapse(lyt_expand);
        }
        return show;
    }


    @Override
    public int getItemCount() {
        // Counts the displayed, possibly filtered, list.
        return items.size();
    }

}
