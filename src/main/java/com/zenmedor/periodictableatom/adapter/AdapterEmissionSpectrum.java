/*
 * Shows each Social item as a row with its name, symbol, atomic number and an image looked up by
 * symbol. Background and text colours are chosen from the item's Typet and the dash flag in
 * SharedPref. The adapter keeps two lists: items is what the RecyclerView shows, and items_full is
 * a copy taken once in the constructor. The Filter from getFilter searches items_full and then
 * replaces the contents of items in place. A tap on a row is passed to the registered
 * OnItemClickListener, if one has been set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.Social;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.ArrayList;
import java.util.List;

public class AdapterEmissionSpectrum extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Context captured at construction; every bind uses it to build SharedPref and to resolve
     * drawables, colours and image identifiers.
     */
    private Context ctx;
    @Override
    public Filter getFilter() {
        // Returns the same Filter instance on every call, so all searches share one filter.
        return exampleFilter;
    }
    /**
     * Two-step search: performFiltering builds a new list from items_full, then publishResults
     * copies that list into the displayed items.
     */
    private Filter exampleFilter = new Filter() {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A fresh list is built on each run, so the results never alias items_full or items.
            List<Social> filterList = new ArrayList<>();


            // A null or zero-length query restores every item from the snapshot, which shows the
            // full list again.
            if (constraint == null || constraint.length() == 0) {

                filterList.addAll(items_full);

            } else {

                // The query is lowercased and trimmed, so "  NA " becomes "na" and matches the
                // same rows as "na".
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (Social item : items_full) {
                    // Case-insensitive substring match on name, Symbol or AtomicNo. For example,
                    // the query "1" matches any atomic number containing that digit, such as "1",
                    // "11" or "21", as well as any name or symbol containing it.
                    if (item.name.toLowerCase().contains(filterPattern)
                            || item.Symbol.toLowerCase().contains(filterPattern)
                            || item.AtomicNo.toLowerCase().contains(filterPattern)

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
            // Clears and refills items in place rather than replacing the reference. Because items
            // is the list handed to the constructor, the caller's list changes too.
            // notifyDataSetChanged then redraws every row.
            items.clear();
            items.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    /**
     * Snapshot copied once in the constructor. Items added to the caller's list later are never
     * searched by the filter.
     */
    private List<Social> items_full;
    /**
     * Callback for row taps. It receives the tapped view, the item at that adapter position and
     * the position itself.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Social obj, int position);
    }

    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Holds the child views of one inflated item_emission row, looked up once so that each rebind
     * only sets values.
     */
    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        public View lyt_parent;
        LinearLayout percent;
        TextView text_unit;
        TextView elementname;
        TextView elementsymbol;
        TextView eleatomicno;
        LinearLayout bg;

        public OriginalViewHolder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.imageview001);

            name = (TextView) v.findViewById(R.id.text5555);
            lyt_parent = (View) v.findViewById(R.id.lyt_parent);
            percent=(LinearLayout) v.findViewById(R.id.percent__);
            text_unit=(TextView) v.findViewById(R.id.text_unit);
            elementname=(TextView) v.findViewById(R.id.elename);
            elementsymbol=(TextView) v.findViewById(R.id.elesym);
            eleatomicno=(TextView) v.findViewById(R.id.elenum);
            bg=(LinearLayout) v.findViewById(R.id.li);

        }
    }

    private List<Social> items;

    /**
     * Keeps a reference to the caller's list for display and copies it into items_full for
     * filtering. The list must be non-null, because its constructor copy would fail otherwise.
     */
    public AdapterEmissionSpectrum(Context context, List<Social> items) {
        this.items = items;
        items_full= new ArrayList<>(items);
        ctx = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; parent is
        // still passed so that layout params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emission, parent, false);
        return new OriginalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only produces OriginalViewHolder, so this branch handles every row.
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder viewHolder = (OriginalViewHolder) holder;
            final Social obj = items.get(position);
            viewHolder.elementname.setText(obj.Symbol);
            viewHolder.elementname.setText(obj.name);
            viewHolder.elementsymbol.setText(obj.Symbol);
            viewHolder.eleatomicno.setText(obj.AtomicNo);

            // SharedPref is built on every bind and decides the palette: when loadThemeDash is
            // false, the border_*11 drawables and *_light colours are used; otherwise the else
            // branch applies border_*10 and the plain colours.
            SharedPref sharedPref = new SharedPref(ctx);
            if (!sharedPref.loadThemeDash()) {

                // Typet is lowercased before the comparison, so "LI" and "li" both select the li
                // styling. Only nine keys are checked. A Typet that matches none leaves the
                // background and text colours the recycled holder already had.
                if (obj.Typet.toLowerCase().equals("h")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_h11);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                } else if (obj.Typet.toLowerCase().equals("li")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_li11);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                } else if (obj.Typet.toLowerCase().equals("be")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_be11);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                } else if (obj.Typet.toLowerCase().equals("si")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_si11);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                } else if (obj.Typet.toLowerCase().equals("ar")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_ar11);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                } else if (obj.Typet.toLowerCase().equals("au")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_au11);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                } else if (obj.Typet.toLowerCase().equals("pb")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_pb11);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                } else if (obj.Typet.toLowerCase().equals("la")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_la11);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                } else if (obj.Typet.toLowerCase().equals("ac")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_ac11);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                }

            } else {

                // Same nine Typet keys as the branch above, paired with the border_*10 drawables
                // and the colours without the _light suffix.
                if (obj.Typet.toLowerCase().equals("h")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_h10);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                } else if (obj.Typet.toLowerCase().equals("li")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_li10);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                } else if (obj.Typet.toLowerCase().equals("be")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_be10);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                } else if (obj.Typet.toLowerCase().equals("si")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_si10);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));
                } else if (obj.Typet.toLowerCase().equals("ar")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_ar10);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                } else if (obj.Typet.toLowerCase().equals("au")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_au10);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));
                } else if (obj.Typet.toLowerCase().equals("pb")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_pb10);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                } else if (obj.Typet.toLowerCase().equals("la")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_la10);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));
                } else if (obj.Typet.toLowerCase().equals("ac")) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.border_ac10);
                    viewHolder.bg.setBackground(drawable);
                    viewHolder.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                    viewHolder.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                    viewHolder.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                }

            }
            // The image is resolved by resource name from the lowercased symbol; for example,
            // Symbol "Na" looks up drawable "na" in this package. getIdentifier returns 0 when no
            // such drawable exists.
            String imgName = obj.Symbol.toLowerCase();
            int imgId= ctx.getResources().getIdentifier("com.zenmedor.periodictableatom:drawable/" + imgName, null, null);
            viewHolder.image.setImageResource(imgId);

            String mResName1 = obj.Symbol.toLowerCase();
            int mResId1 = ctx.getResources().getIdentifier("com.zenmedor.periodictableatom:drawable/" + mResName1, null, null);
            viewHolder.image.setImageResource(mResId1);


            // A new listener is attached on each bind. position is the value captured at bind
            // time, and the item is read from items when the tap happens, so it reflects the list
            // at that moment.
            viewHolder.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, items.get(position), position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so the count shrinks after a filter and grows back when the
        // query is empty.
        return items.size();
    }
}
