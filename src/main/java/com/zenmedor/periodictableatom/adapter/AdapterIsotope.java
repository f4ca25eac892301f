/*
 * Backs a RecyclerView list of Social records. Each row shows the record's symbol, atomic weight
 * and name in an inflated item_isotopes row. The row's dot image and symbol text are tinted by a
 * theme style and a dark flag, both read from SharedPref on every bind. The adapter keeps two
 * lists: items, which is the caller's own list and the one rows are drawn from, and items_full, a
 * copy taken at construction that the filter searches. Filtering builds a match list from the full
 * copy, replaces the contents of items in place and asks the RecyclerView to redraw, so
 * getItemCount and click lookups follow the filtered view. A listener set through
 * setOnItemClickListener receives taps on a row's lyt_parent view.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.Social;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Filterable so a search box can pass query text to getFilter, whose results narrow the
 * rows this adapter shows.
 */
public class AdapterIsotope extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The list rows are drawn from. It is the caller's list object itself, not a copy, so
     * filtering rewrites the caller's contents too, and getItemCount tracks its size.
     */
    private List<Social> items;
    /**
     * Snapshot of every item, taken in the constructor. Filtering always searches this copy, so a
     * broader query can widen the results again after an earlier one shrank items.
     */
    private List<Social> items_full;
    /**
     * Null until setOnItemClickListener is called, and row taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Context used for SharedPref reads, setTheme calls and resource lookups during binding.
     */
    private Context ctx;

    /**
     * Callback for row taps. It receives the tapped view, the item found at the bound position and
     * that position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Social obj, int position);
    }

    /**
     * Can be called at any time, because the click handler reads the field when a tap happens
     * rather than when the row is bound. Passing null turns taps off.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Caches the child views of one item_isotopes row, so binding does not repeat findViewById
     * each time the row is reused.
     */
    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView symbol;
        public TextView atomicweight;
        TextView elementname;
        public View lyt_parent;

        /**
         * Looks up the dot image, the symbol, weight and name texts, and the clickable container
         * by their ids in the inflated row.
         */
        public OriginalViewHolder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.eleImage);
            symbol = (TextView) v.findViewById(R.id.eleText);
            atomicweight = (TextView) v.findViewById(R.id.text_view2);
            elementname = (TextView) v.findViewById(R.id.text_view1);
            lyt_parent = (View) v.findViewById(R.id.lyt_parent);
        }

    }

    /**
     * The full copy is taken here, so items added to the passed list later are not seen by the
     * filter. The first filter pass then replaces items with matches drawn from this snapshot.
     */
    public AdapterIsotope(Context context, List<Social> items) {
        this.items = items;
        this.items_full = new ArrayList<>(items);
        ctx = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
            // viewType is ignored, so every row uses the same layout and holder type.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_isotopes, parent, false);
            RecyclerView.ViewHolder vh = new AdapterIsotope.OriginalViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder made by onCreateViewHolder is an OriginalViewHolder, so this check passes
        // for all holders created by this adapter.
        if (holder instanceof AdapterIsotope.OriginalViewHolder) {
            AdapterIsotope.OriginalViewHolder view = (AdapterIsotope.OriginalViewHolder) holder;

            // Reads from items, which reflects the latest filter result, so position indexes the
            // filtered list.
            final Social p = items.get(position);
            view.symbol.setText(p.Symbol);
            view.atomicweight.setText(p.atomicweight);
            view.elementname.setText(p.name);

            // The theme style is read fresh on every bind, so a changed preference shows on rows
            // as they are next bound. A value other than theme1, theme2 or theme3 matches no case
            // and leaves the image and symbol colour as they were.
            switch (new SharedPref(ctx).loadThemeStyle()){
                case "theme1":
                    // In theme1 the dark flag picks between two sets: the bg10 drawables with
                    // plain group colours, or the bg11 drawables with the matching _light colours.
                    if(new SharedPref(ctx).loadThemeDash()){//theme dark
                        // Sets the style on the shared context before the drawables and colours
                        // are fetched, so any theme attributes they refer to resolve against this
                        // style.
                        ctx.setTheme(R.style.DarkTheme);
                        // Typet is lower-cased first, so letter case in the data does not matter.
                        // Each of the nine groups (h, li, be, si, ar, au, pb, la, ac) gets its own
                        // dot drawable and symbol colour. Any other value sets neither, leaving
                        // whatever the recycled row last showed.
                        if(p.Typet.toLowerCase().equals("h")){
                            // For example, an item whose Typet is "H" becomes "h" and gets
                            // dot_h_bg10 with the ele_h1 text colour.
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg10); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                        }else if (p.Typet.toLowerCase().equals("li")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg10); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                        }else if (p.Typet.toLowerCase().equals("be")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg10); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                        }else if (p.Typet.toLowerCase().equals("si")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg10); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));
                        }else if (p.Typet.toLowerCase().equals("ar")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg10); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                        }else if (p.Typet.toLowerCase().equals("au")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg10); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));
                        }else if (p.Typet.toLowerCase().equals("pb")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg10); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                        }else if (p.Typet.toLowerCase().equals("la")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg10); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));
                        }else if (p.Typet.toLowerCase().equals("ac")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg10); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                        }

                    }else{//theme light
                        // Light variant of theme1, paired with the AppTheme style.
                        ctx.setTheme(R.style.AppTheme);
                        // Same nine groups as the dark branch, but using the bg11 drawables and
                        // each colour's _light resource. For example, "li" gives dot_li_bg11 with
                        // ele_li_light.
                        if(p.Typet.toLowerCase().equals("h")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg11); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                        }else if (p.Typet.toLowerCase().equals("li")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg11); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                        }else if (p.Typet.toLowerCase().equals("be")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg11); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                        }else if (p.Typet.toLowerCase().equals("si")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg11); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                        }else if (p.Typet.toLowerCase().equals("ar")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg11); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                        }else if (p.Typet.toLowerCase().equals("au")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg11); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                        }else if (p.Typet.toLowerCase().equals("pb")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg11); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                        }else if (p.Typet.toLowerCase().equals("la")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg11); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                        }else if (p.Typet.toLowerCase().equals("ac")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg11); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                        }

                    }
                    break;

                // theme2 uses the bg13 drawables and the single ne_bg symbol colour for every
                // group. The dark flag only changes which style is set on the context.
                case "theme2":
                    if(new SharedPref(ctx).loadThemeDash()){//theme dark
                        ctx.setTheme(R.style.DarkTheme002);
                        if(p.Typet.toLowerCase().equals("h")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("li")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("be")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("si")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("ar")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("au")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("pb")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("la")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("ac")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }

                    }else{//theme light
                        // Only the style differs from the dark branch above; the drawable and
                        // colour chosen for each group are identical.
                        ctx.setTheme(R.style.AppTheme002);
                        if(p.Typet.toLowerCase().equals("h")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("li")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("be")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("si")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("ar")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("au")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("pb")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("la")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("ac")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }

                    }
                    break;
                // theme3 repeats theme2 exactly, with the same styles, drawables and colour in
                // both its dark and light branches.
                case "theme3":
                    if(new SharedPref(ctx).loadThemeDash()){//theme dark
                        ctx.setTheme(R.style.DarkTheme002);
                        if(p.Typet.toLowerCase().equals("h")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("li")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("be")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("si")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("ar")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("au")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("pb")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("la")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("ac")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }

                    }else{//theme light
                        ctx.setTheme(R.style.AppTheme002);
                        if(p.Typet.toLowerCase().equals("h")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("li")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("be")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("si")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("ar")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("au")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("pb")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("la")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }else if (p.Typet.toLowerCase().equals("ac")){
                            Drawable imgDraw =  ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13); view.image.setImageDrawable(imgDraw); view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }

                    }
                    break;
            }

            // A new listener is set on each bind, replacing the one left from the item this
            // recycled row showed before.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at tap time, so a listener registered after binding still receives
                    // taps.
                    if (mOnItemClickListener != null) {
                        // The item is looked up again from items when tapped, using the position
                        // captured at bind time rather than the object p.
                        mOnItemClickListener.onItemClick(v, items.get(position), position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Follows the current size of items, which shrinks or grows after each published filter
        // result.
        return items.size();
    }

    @Override
    public Filter getFilter() {
        // Returns the same Filter instance on every call, so all queries share it.
        return exampleFilter;
    }

    /**
     * Android runs performFiltering off the main thread and then runs publishResults on it. That
     * is why the match list is built separately and items is changed only in publishResults.
     */
    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A fresh list is built on each pass, so the result is never the same object as items
            // or items_full.
            List<Social> filteredList = new ArrayList<>();
            // A null or empty query restores every item from the snapshot.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(items_full);
            } else {
                // The pattern is lower-cased and trimmed after the emptiness check. A query of
                // only spaces such as "  " has length 2, so it reaches this line, trims to an
                // empty string, and then matches every item because contains("") is true.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (Social item : items_full) {
                    // Substring match on name, Symbol or AtomicNo, all lower-cased. For example,
                    // the pattern "1" keeps items whose AtomicNo is "1", "12" or "101", and "he"
                    // keeps any item whose name or symbol contains those letters.
                    if (item.name.toLowerCase().contains(filterPattern) || item.Symbol.toLowerCase().contains(filterPattern) || item.AtomicNo.toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            // Only values is filled in, since publishResults reads nothing else.
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clears and refills in place instead of reassigning items, so the field keeps
            // pointing at the list the caller passed in.
            items.clear();
            // Unchecked cast: values always holds the ArrayList built in performFiltering.
            items.addAll((List) results.values);
            // Redraws every row because no finer-grained change is computed. Each visible row is
            // rebound, which rereads the theme settings.
            notifyDataSetChanged();
        }
    };

}
