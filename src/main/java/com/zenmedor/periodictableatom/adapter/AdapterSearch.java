/*
 * Feeds a RecyclerView of search rows and narrows those rows with a text filter. Each row shows a
 * Search item as symbol, atomic weight and name beside a coloured dot. The constructor keeps the
 * given list as the live list and takes a full copy as a snapshot. The filter scans the snapshot
 * on its worker thread, then overwrites the live list and refreshes the view. Each bind reads the
 * saved theme style and dark flag from SharedPref, sets that theme on the context, and picks the
 * dot drawable and symbol colour from the item's Typet group code; taps hand the item and its row
 * views to a registered listener.
 */
package com.zenmedor.periodictableatom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.Search;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Filterable so a search field can call getFilter().filter(text) and have the adapter's
 * rows replaced with the matches.
 */
public class AdapterSearch extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The displayed list, held by reference: it is the same List object passed to the constructor,
     * so publishResults clears and refills the caller's list too. Positions used in binds and
     * clicks index into this list.
     */
    private List<Search> items;
    /**
     * Snapshot of every item, taken once in the constructor. Each filter pass starts from it, so
     * an item dropped by one query can come back with the next. It is never refreshed, so items
     * added to the source list later are lost on the next filter pass.
     */
    private List<Search> items_full;

    /**
     * Used for SharedPref, resource lookups and setTheme on every bind, so its theme changes as a
     * side effect of binding rows.
     */
    private Context ctx;
    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Replaces any earlier listener. It may be set before or after rows are bound, because the
     * click handler reads the field only when a tap happens.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * The clicked view is the row container. obj and position are the item at the row's bind-time
     * position. The last three arguments are that row's name, symbol and container views, the same
     * views that receive transition names in onBindViewHolder.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Search obj, int position, TextView elementname,
                         TextView symbol,
                         View parent);
    }

    /**
     * Caches the row's views, looked up once, so binds skip findViewById. lyt_parent is both the
     * click target and the container view handed to the listener.
     */
    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView symbol;
        public TextView atomicweight;
        TextView elementname;
        LinearLayout linearLayout;
        public View lyt_parent;

        /**
         * The ids must exist in the item_search layout inflated in onCreateViewHolder. Otherwise
         * findViewById yields null for that field, and the first bind that touches it fails.
         */
        public OriginalViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.eleImage);
            symbol = v.findViewById(R.id.eleText);
            atomicweight = v.findViewById(R.id.text_view2);
            elementname = v.findViewById(R.id.text_view1);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    /**
     * The list must be non-null. Its contents at this moment become the whole searchable set.
     */
    public AdapterSearch(Context context, List<Search> items) {
        this.items = items;
        // A separate ArrayList, so clearing items in publishResults does not empty the snapshot.
        // If both fields shared one list, each filter pass would shrink the searchable set to the
        // previous result.
        items_full = new ArrayList<>(items);
        ctx = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is unused. attachToRoot is false because
        // RecyclerView adds the row itself, while passing parent still lets the row's layout
        // params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        OriginalViewHolder vh = new OriginalViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever builds OriginalViewHolder, so this check always passes; it
        // guards the cast.
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            // position refers to the live, possibly filtered list, not to the snapshot.
            final Search p = items.get(position);

            // All three texts are set on every bind, overwriting whatever a recycled holder showed
            // before.
            view.symbol.setText(p.Symbol);
            view.atomicweight.setText(p.atomicweight);
            view.elementname.setText(p.name);

            // A new SharedPref is built on each bind and read for the style and then the dark
            // flag. A preference change therefore reaches only rows bound afterwards; rows already
            // on screen keep their old look until they are rebound.
            SharedPref sharedPref = new SharedPref(ctx);
            // A style string other than theme1, theme2 or theme3 matches no case. The theme is
            // then left unset, and the dot and symbol colour keep whatever the recycled view or
            // the layout already had.
            switch (sharedPref.loadThemeStyle()) {
                case "theme1":
                    // In theme1 the dark flag chooses bg10 dots with the ele_ colours; the else
                    // branch uses bg11 dots with the matching _light colours.
                    if (sharedPref.loadThemeDash()) {
                        // The theme is set on the shared context before the drawable and colour
                        // lookups below, so those lookups run against it. It also stays set on ctx
                        // after this bind returns.
                        ctx.setTheme(R.style.DarkTheme);

                        // Typet is lower-cased and compared with nine group codes in turn: h, li,
                        // be, si, ar, au, pb, la, ac. Example: a Typet of "Si" becomes "si" and
                        // takes the fourth branch. Any other code sets nothing, so a recycled row
                        // keeps the previous element's dot and colour. Typet must be non-null.
                        if (p.Typet.toLowerCase().equals("h")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg10);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                        } else if (p.Typet.toLowerCase().equals("li")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg10);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                        } else if (p.Typet.toLowerCase().equals("be")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg10);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                        } else if (p.Typet.toLowerCase().equals("si")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg10);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));

                        } else if (p.Typet.toLowerCase().equals("ar")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg10);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));

                        } else if (p.Typet.toLowerCase().equals("au")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg10);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));

                        } else if (p.Typet.toLowerCase().equals("pb")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg10);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));

                        } else if (p.Typet.toLowerCase().equals("la")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg10);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));

                        } else if (p.Typet.toLowerCase().equals("ac")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg10);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));

                        }
                        // This break leaves the switch at once. The light branch instead reaches
                        // the break after the if-else, so both paths end the case.
                        break;

                    } else {
                        // Light variant of theme1, chosen when the dark flag is false.
                        ctx.setTheme(R.style.AppTheme);

                        if (p.Typet.toLowerCase().equals("h")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg11);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));

                        } else if (p.Typet.toLowerCase().equals("li")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg11);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));

                        } else if (p.Typet.toLowerCase().equals("be")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg11);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));

                        } else if (p.Typet.toLowerCase().equals("si")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg11);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));

                        } else if (p.Typet.toLowerCase().equals("ar")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg11);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));

                        } else if (p.Typet.toLowerCase().equals("au")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg11);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));

                        } else if (p.Typet.toLowerCase().equals("pb")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg11);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));

                        } else if (p.Typet.toLowerCase().equals("la")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg11);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));


                        } else if (p.Typet.toLowerCase().equals("ac")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg11);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));

                        }
                    }

                    break;
                // theme2 uses the same bg13 dot per group and the single ne_bg symbol colour in
                // both its dark and light branches. Only the style passed to setTheme differs.
                case "theme2":
                    if (sharedPref.loadThemeDash()) {
                        ctx.setTheme(R.style.DarkTheme002);

                        if (p.Typet.toLowerCase().equals("h")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (p.Typet.toLowerCase().equals("li")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (p.Typet.toLowerCase().equals("be")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (p.Typet.toLowerCase().equals("si")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("ar")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("au")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("pb")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("la")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("ac")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        break;

                    } else {
                        // Light branch: same bg13 dots and ne_bg colour as the dark branch above,
                        // with AppTheme002 in place of DarkTheme002.
                        ctx.setTheme(R.style.AppTheme002);

                        if (p.Typet.toLowerCase().equals("h")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("li")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("be")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("si")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("ar")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("au")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("pb")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("la")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));


                        } else if (p.Typet.toLowerCase().equals("ac")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        }
                    }


                    break;
                // theme3 repeats theme2 line for line, with the same styles, dots and colour. An
                // edit to one case does not carry over to the other, so both must be changed
                // together.
                case "theme3":
                    if (sharedPref.loadThemeDash()) {
                        ctx.setTheme(R.style.DarkTheme002);

                        if (p.Typet.toLowerCase().equals("h")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (p.Typet.toLowerCase().equals("li")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (p.Typet.toLowerCase().equals("be")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (p.Typet.toLowerCase().equals("si")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("ar")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("au")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("pb")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("la")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));


                        } else if (p.Typet.toLowerCase().equals("ac")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        }
                        break;

                    } else {
                        ctx.setTheme(R.style.AppTheme002);

                        if (p.Typet.toLowerCase().equals("h")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("li")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("be")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("si")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("ar")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("au")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("pb")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("la")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));


                        } else if (p.Typet.toLowerCase().equals("ac")) {
                            Drawable pic = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13);
                            view.image.setImageDrawable(pic);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        }
                    }
                    // Ends theme3; any other style string falls out of the switch without styling
                    // the row.
                    break;
            }

            // The names are constant strings with no per-item part, so every bound row receives
            // the same three transition names.
            ViewCompat.setTransitionName(view.symbol, "symbol" + "_");
            ViewCompat.setTransitionName(view.elementname, "elementname" + "_");
            ViewCompat.setTransitionName(view.lyt_parent, "shared_element_container");

            // A new listener is attached on each bind, replacing the one left from the holder's
            // previous item.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at tap time, so a listener registered after binding still
                    // receives clicks.
                    if (mOnItemClickListener != null) {
                        // position is the value captured at bind time. Each filter pass calls
                        // notifyDataSetChanged and rebinds rows, so the value indexes the current
                        // list. The holder's own views are passed on as they are, not looked up
                        // again.
                        mOnItemClickListener.onItemClick(v, items.get(position), position, ((OriginalViewHolder) holder).elementname,
                                ((OriginalViewHolder) holder).symbol,
                                ((OriginalViewHolder) holder).lyt_parent);
                    }

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Counts the live list, so after filtering only the matches are reported; an empty match
        // set gives zero rows.
        return items.size();
    }


    /**
     * One Filter instance serves every query. Android runs performFiltering on a worker thread and
     * publishResults on the main thread. The worker side only reads items_full and builds a new
     * list, leaving the changes to items to the main thread.
     */
    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<Search> filteredList = new ArrayList<>();

            // Null or zero-length text restores every snapshot item, in snapshot order.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(items_full);
            } else {
                // Trimming happens after the emptiness check. Example: a constraint of three
                // spaces has length 3, so it skips the branch above and becomes an empty pattern
                // here. Every string contains the empty string, so all items then match.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (Search item : items_full) {
                    // Case-insensitive substring match on name, then atomic number, then symbol.
                    // An item is added once even when several fields match, and snapshot order is
                    // kept. Example: "1" matches AtomicNo values such as "1", "10" and "21", while
                    // " NA" becomes "na" and matches a symbol "Na". The || stops at the first
                    // match, so a field is read only if the earlier ones failed, and it must be
                    // non-null when reached.
                    if (item.name.toLowerCase().contains(filterPattern) ||
                            item.AtomicNo.toLowerCase().contains(filterPattern) ||
                            item.Symbol.toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            // Only values is filled and count stays unset; publishResults reads the list directly.
            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clearing and then adding reuses the same list object, so the reference shared with
            // the caller and with getItemCount stays valid.
            items.clear();
            // The raw cast holds because results.values is always the ArrayList built in
            // performFiltering.
            items.addAll((List) results.values);
            // A full refresh rebinds every visible row, which also renews the positions captured
            // by the click handlers. No per-item change animations are produced.
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        // Returns the same Filter on every call, so successive queries all go through one
        // instance.
        return exampleFilter;
    }


}
