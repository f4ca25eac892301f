/*
 * Shows a list of PolyaromaticCabonsList entries in a RecyclerView. Each row gets the entry's name
 * with its first letter capitalized and a drawable looked up by the entry's image name. Under the
 * "theme1" style, the row's border is tinted by the entry's Typet. A name filter rebuilds the
 * shown list from a snapshot taken in the constructor and refills the live list in place, so the
 * list the caller passed in is the one that changes. Row clicks go to an optional listener with
 * the entry and its bind-time position.
 */
package com.zenmedor.periodictableatom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.helper.ViewAnimation;
import com.zenmedor.periodictableatom.model.PolyaromaticCabonsList;

import java.util.ArrayList;
import java.util.List;

public class AdapterPolyaromaticCarbon extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Same list object the caller passed to the constructor; the filter clears and refills it, so
     * it must be mutable and the caller sees those changes.
     */
    private List<PolyaromaticCabonsList> items;
    /**
     * Copy made once at construction; every filter pass searches this, so only entries present at
     * construction can be matched.
     */
    private List<PolyaromaticCabonsList> exampleListFull;

    /**
     * Used for resource lookups, for reading SharedPref and for setTheme calls during binding.
     */
    private Context ctx;
    /**
     * Null until setOnItemClickListener is called; clicks before then do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * The click handler reads the field when the click happens, so a listener set after rows are
     * bound still receives their clicks.
     */
    public void setOnItemClickListener(final AdapterPolyaromaticCarbon.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * items is kept by reference, while exampleListFull gets its own ArrayList copy so that
     * clearing items later does not empty the search source.
     */
    public AdapterPolyaromaticCarbon(Context context, List<PolyaromaticCabonsList> items) {
        this.items = items;
        ctx = context;
        exampleListFull = new ArrayList<>(items);
    }

    /**
     * Finds the row's views once per inflated layout so binding does not search the view tree
     * again.
     */
    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public ImageView image;
        public LinearLayout lyt_parent;
        public View border;

        public OriginalViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image);
            name = v.findViewById(R.id.info_text);

            border = v.findViewById(R.id.border);
            lyt_parent = v.findViewById(R.id.lytParent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_polyacromatic_carbon, parent, false);
        vh = new OriginalViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The only holder type onCreateViewHolder makes, so the check always passes for this
        // adapter.
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder order = (OriginalViewHolder) holder;
            final PolyaromaticCabonsList p = items.get(position);

            // Capitalizes only the first character, e.g. "pyrene" becomes "Pyrene"; the name must
            // be non-null and at least one character long or substring throws.
            String name = items.get(position).name;
            final String title = name.substring(0, 1).toUpperCase() + name.substring(1);

            order.name.setText(title);


            String otherDrawableResourceName = p.image;
            // Resolves the drawable id at runtime from a "package:drawable/name" string;
            // getIdentifier returns 0 when no drawable has that name.
            int resId = ctx.getResources().getIdentifier(
                    "com.zenmedor.periodictableatom:drawable/"
                            + otherDrawableResourceName,
                    null, null);
            order.image.setImageResource(resId);


             // A fresh SharedPref is created on every bind, so theme changes saved elsewhere show
             // up on the next bind.
             SharedPref sharedPref = new SharedPref(ctx);



             //highlight the border by type of element
            switch (sharedPref.loadThemeStyle()) {   //switch on the selected theme style
                // Typet is lower-cased before comparing, so "Li" and "LI" both match "li". Dark
                // mode uses the ele_* colors and light mode the ele_*_light ones. Any type outside
                // these nine leaves the border with whatever background it already had.
                case "theme1":

                    if (sharedPref.loadThemeDash()) {  //if the theme is in the dark mode
                        // This call is not final: the second switch below sets a theme again for
                        // the same style.
                        ctx.setTheme(R.style.DarkTheme);

                        if (p.Typet.toLowerCase().equals("h")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                        } else if (p.Typet.toLowerCase().equals("li")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_li));
                        } else if (p.Typet.toLowerCase().equals("be")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_be));
                        } else if (p.Typet.toLowerCase().equals("si")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_si));
                        } else if (p.Typet.toLowerCase().equals("ar")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                        } else if (p.Typet.toLowerCase().equals("au")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_au));
                        } else if (p.Typet.toLowerCase().equals("pb")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                        } else if (p.Typet.toLowerCase().equals("la")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_la));
                        } else if (p.Typet.toLowerCase().equals("ac")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                        }

                    } else {
                        ctx.setTheme(R.style.AppTheme);

                        if (p.Typet.toLowerCase().equals("h")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                        } else if (p.Typet.toLowerCase().equals("li")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                        } else if (p.Typet.toLowerCase().equals("be")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                        } else if (p.Typet.toLowerCase().equals("si")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                        } else if (p.Typet.toLowerCase().equals("ar")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                        } else if (p.Typet.toLowerCase().equals("au")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                        } else if (p.Typet.toLowerCase().equals("pb")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                        } else if (p.Typet.toLowerCase().equals("la")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                        } else if (p.Typet.toLowerCase().equals("ac")) {
                            order.border.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                        }
                    }

                    break;

                case "theme2":

                    // this theme leaves the border color unchanged for every type
                    if (sharedPref.loadThemeDash()) {  //if the theme is in the dark mode
                        // For "theme2" this call is overridden: the second switch then sets
                        // DarkTheme001 (or AppTheme001 in light mode). For example, style "theme2"
                        // with dark mode on ends with DarkTheme001.
                        ctx.setTheme(R.style.DarkTheme002);

                        if (p.Typet.toLowerCase().equals("h")) {
                        } else if (p.Typet.toLowerCase().equals("li")) {
                        } else if (p.Typet.toLowerCase().equals("be")) {
                        } else if (p.Typet.toLowerCase().equals("si")) {
                        } else if (p.Typet.toLowerCase().equals("ar")) {
                        } else if (p.Typet.toLowerCase().equals("au")) {
                        } else if (p.Typet.toLowerCase().equals("pb")) {
                        } else if (p.Typet.toLowerCase().equals("la")) {
                        } else if (p.Typet.toLowerCase().equals("ac")) {
                        }

                    } else {
                        ctx.setTheme(R.style.AppTheme002);

                        if (p.Typet.toLowerCase().equals("h")) {
                        } else if (p.Typet.toLowerCase().equals("li")) {
                        } else if (p.Typet.toLowerCase().equals("be")) {
                        } else if (p.Typet.toLowerCase().equals("si")) {
                        } else if (p.Typet.toLowerCase().equals("ar")) {
                        } else if (p.Typet.toLowerCase().equals("au")) {
                        } else if (p.Typet.toLowerCase().equals("pb")) {
                        } else if (p.Typet.toLowerCase().equals("la")) {
                        } else if (p.Typet.toLowerCase().equals("ac")) {
                        }
                    }

                    break;

                case "theme3":
                    // this theme leaves the border color unchanged for every type
                    if (sharedPref.loadThemeDash()) {
                        // Matches what the second switch sets for "theme3", so the final theme
                        // stays DarkTheme002 or AppTheme002.
                        ctx.setTheme(R.style.DarkTheme002);

                        if (p.Typet.toLowerCase().equals("h")) {
                        } else if (p.Typet.toLowerCase().equals("li")) {
                        } else if (p.Typet.toLowerCase().equals("be")) {
                        } else if (p.Typet.toLowerCase().equals("si")) {
                        } else if (p.Typet.toLowerCase().equals("ar")) {
                        } else if (p.Typet.toLowerCase().equals("au")) {
                        } else if (p.Typet.toLowerCase().equals("pb")) {
                        } else if (p.Typet.toLowerCase().equals("la")) {
                        } else if (p.Typet.toLowerCase().equals("ac")) {
                        }

                    } else {
                        ctx.setTheme(R.style.AppTheme002);

                        if (p.Typet.toLowerCase().equals("h")) {
                        } else if (p.Typet.toLowerCase().equals("li")) {
                        } else if (p.Typet.toLowerCase().equals("be")) {
                        } else if (p.Typet.toLowerCase().equals("si")) {
                        } else if (p.Typet.toLowerCase().equals("ar")) {
                        } else if (p.Typet.toLowerCase().equals("au")) {
                        } else if (p.Typet.toLowerCase().equals("pb")) {
                        } else if (p.Typet.toLowerCase().equals("la")) {
                        } else if (p.Typet.toLowerCase().equals("ac")) {
                        }
                    }


                    break;

            }



            //second switch: apply the theme for the selected style
            switch (sharedPref.loadThemeStyle()) {   //switch on the selected theme style
                // Runs after the border colors are set, so its setTheme call is the last one of
                // the bind. A style string that matches no case leaves the context's theme as it
                // was.
                case "theme1":

                    if (sharedPref.loadThemeDash()) {  //if the theme is in the dark mode
                        ctx.setTheme(R.style.DarkTheme);

                    } else {
                        ctx.setTheme(R.style.AppTheme);
                    }
                    break;

                case "theme2":

                    if (sharedPref.loadThemeDash()) {  //if the theme is in the dark mode
                        ctx.setTheme(R.style.DarkTheme001);

                    } else {
                        ctx.setTheme(R.style.AppTheme001);
                    }
                    break;

                case "theme3":

                    if (sharedPref.loadThemeDash()) {  //if the theme is in the dark mode
                        ctx.setTheme(R.style.DarkTheme002);

                    } else {
                        ctx.setTheme(R.style.AppTheme002);
                    }
                    break;

            }

 

            // forward item clicks to the listener
            order.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Keeps a click from failing when no listener has been registered.
                    if (mOnItemClickListener != null) {
                        // position is the index captured at bind time. The entry passed is
                        // whatever sits at that index of items when the click happens, which after
                        // filtering can be a different list than the one bound.
                        mOnItemClickListener.onItemClick(view, items.get(position), position);
                    }
                }
            });


           
        }
    }

    /**
     * Runs ViewAnimation.expand or collapse on the view depending on show, and returns show so the
     * caller can store the new expanded state in one step.
     */
    private boolean toggleLayoutExpand(boolean show, View view) {
        if (show) {
            ViewAnimation.expand(view);
        } else {
            ViewAnimation.collapse(view);
        }
        return show;
    }

    @Override
    public int getItemCount() {
        // Follows items, so the count drops to the match count after filtering and returns to the
        // full size after an empty query.
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return exampleFilter;
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the main
     * thread. Only exampleListFull is read off the main thread, and items is changed on the main
     * thread.
     */
    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<PolyaromaticCabonsList> filteredList = new ArrayList<>();

            // A null or empty query restores every entry from the snapshot.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                // The match is a case-insensitive substring test, e.g. query "PYR" becomes "pyr"
                // and matches a name "Pyrene" because the name is lower-cased too.
                String filterPattern = constraint.toString().toLowerCase();

                for (PolyaromaticCabonsList item : exampleListFull) {
                    if (item.name.toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            // The new list goes into results.values and reaches publishResults unchanged.
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clearing and refilling the existing list, not assigning a new one, also changes the
            // caller's list because both share the same reference.
            items.clear();
            items.addAll((List) results.values);
            // A full refresh, since the filtered list can differ from the old one anywhere.
            notifyDataSetChanged();
        }
    };

    /**
     * Receives the clicked row's view, its entry and its bind-time adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, PolyaromaticCabonsList obj, int pos);
    }

}
