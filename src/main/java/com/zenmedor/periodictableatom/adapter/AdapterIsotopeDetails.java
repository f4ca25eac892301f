/*
 * Fills a RecyclerView list of isotope rows. Each IsotopesList entry shows its name, symbol,
 * half-life, decay modes, spin and abundance as text, plus a dot image and a symbol colour chosen
 * from the saved theme settings and the entry's eleType. onCreateViewHolder inflates
 * item_isotope_details into an OriginalViewHolder, which caches the child views. onBindViewHolder
 * reads the item at the given position, reads the theme name and the dark flag from SharedPref,
 * sets the held Context's theme and picks the drawable and colour to match. A click on a row's
 * lyt_parent goes to the listener set through setOnItemClickListener, if there is one.
 */
package com.zenmedor.periodictableatom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.model.IsotopesList;

import java.util.List;

public class AdapterIsotopeDetails extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Caller's list, held by reference. Counting, binding and clicks all read it, so its contents
     * at each call decide what is shown and what a click reports.
     */
    private List<IsotopesList> exampleList;
        /**
         * Null until setOnItemClickListener is called, and while it is null row clicks are
         * ignored.
         */
        private OnItemClickListener mOnItemClickListener;

    // listener declaration
    public interface OnItemClickListener {
        /**
         * view is the clicked row container, and obj is the list entry at pos, read at the moment
         * of the click.
         */
        void onItemClick(View view, IsotopesList obj, int pos);
    }
    /**
     * Used to build SharedPref, to switch themes and to look up resources while binding. setTheme
     * is called on this same Context on every bind, so afterwards it carries the style chosen most
     * recently here.
     */
    private Context ctx;

    /**
     * Replaces any earlier listener. Rows that are already bound pick up the new one, because
     * their click handlers read this field when clicked rather than when bound.
     */
    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Keeps both arguments as given; the list is stored by reference, not copied.
     */
    public AdapterIsotopeDetails(Context context, List<IsotopesList> exList) {
        exampleList = exList;
        ctx=context;
    }

    /**
     * One row layout serves every position, so the view type argument is never consulted.
     * attachToRoot is false because the RecyclerView adds the row itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_isotope_details, parent, false);
        OriginalViewHolder viewHolder = new OriginalViewHolder(view);
        return viewHolder;
    }

    /**
     * Fills a new or recycled holder for position i. Text fields are set first. The image and
     * symbol colour then come from the theme name, then the dark flag, and last the lower-cased
     * eleType, which must be one of nine values. For example, theme1 with the dark flag on and
     * eleType "Au" lowers to "au" and gets dot_au_bg10 with the ele_au colour.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Always true for holders made by onCreateViewHolder above, so the check only guards the
        // cast.
        if (viewHolder instanceof OriginalViewHolder) {
            final OriginalViewHolder holder = (OriginalViewHolder) viewHolder;
            // Read once for this bind; the click handler below reads the list again instead of
            // using this reference.
            final IsotopesList model = exampleList.get(i);

            // All six text fields are set on every bind, so a recycled holder never keeps an
            // earlier row's text.
            holder.name.setText(model.name);
            holder.symbol.setText(model.Symbol);
            holder.halflife.setText(model.halfLife);
            holder.decaymodes.setText(model.decayModes);
            holder.spin.setText(model.spin);
            holder.abundance.setText(model.abundance);

            // A new SharedPref is created on each bind, so a theme change saved elsewhere shows on
            // rows bound after that change.
            final SharedPref sharedPref= new SharedPref(ctx);
            // The switch matches this string exactly. Any value other than the three theme names
            // falls to the default case, which leaves the style, the image and the symbol colour
            // unchanged.
            String theme=sharedPref.loadThemeStyle();
            //for themes
            switch (theme){
                // theme1 is the only theme whose symbol colours differ by element and between its
                // dark and light variants.
                case "theme1": {
                    // When true, the dark style is used with the bg10 dot drawables and the plain
                    // ele_* colours. When false, the light style is used with the bg11 drawables
                    // and the *_light colours.
                    if (sharedPref.loadThemeDash()){
                        // Set before the resource lookups below, so any theme attributes the
                        // drawables or colours refer to resolve against this style.
                        ctx.setTheme(R.style.DarkTheme);

                        // eleType is lower-cased before each comparison, so "H" and "h" both
                        // match. Only h, li, be, si, ar, au, pb, la and ac are handled. Any other
                        // value sets nothing here, so the holder keeps the image and colour from
                        // its last bind.
                        if (model.eleType.toLowerCase().equals("h")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg10);
                            // In every case the image and the symbol colour change together, so
                            // both always reflect the same element.
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                        }
                        else if (model.eleType.toLowerCase().equals("li")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg10);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                        }
                        else if (model.eleType.toLowerCase().equals("be")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg10);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                        }
                        else if (model.eleType.toLowerCase().equals("si")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg10);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));
                        }
                        else if (model.eleType.toLowerCase().equals("ar")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg10);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                        }
                        else if (model.eleType.toLowerCase().equals("au")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg10);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));
                        }
                        else if (model.eleType.toLowerCase().equals("pb")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg10);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                        }
                        else if (model.eleType.toLowerCase().equals("la")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg10);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));
                        }
                        else if (model.eleType.toLowerCase().equals("ac")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg10);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                        }
                    } else {
                        // Light variant of theme1. It handles the same nine eleType cases as the
                        // dark branch, each mapped to its bg11 drawable and _light colour.
                        ctx.setTheme(R.style.AppTheme);

                        // h uses ele_h1_light, in line with the ele_h1 colour used in the dark
                        // branch.
                        if (model.eleType.toLowerCase().equals("h")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg11);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                        }
                        else if (model.eleType.toLowerCase().equals("li")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg11);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                        }
                        else if (model.eleType.toLowerCase().equals("be")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg11);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                        }
                        else if (model.eleType.toLowerCase().equals("si")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg11);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                        }
                        else if (model.eleType.toLowerCase().equals("ar")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg11);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                        }
                        else if (model.eleType.toLowerCase().equals("au")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg11);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                        }
                        else if (model.eleType.toLowerCase().equals("pb")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg11);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                        }
                        else if (model.eleType.toLowerCase().equals("la")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg11);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                        }
                        else if (model.eleType.toLowerCase().equals("ac")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg11);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                        }
                    }
                }
                break;

                // theme2 switches between DarkTheme002 and AppTheme002 by the dark flag. Both
                // branches give each element the same bg13 drawable and the same ne_bg symbol
                // colour, so only the style differs.
                case "theme2": {
                    if (sharedPref.loadThemeDash()){
                        ctx.setTheme(R.style.DarkTheme002);

                        // Only the drawable varies by element here; the symbol colour is ne_bg in
                        // all nine cases.
                        if (model.eleType.toLowerCase().equals("h")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("li")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("be")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("si")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("ar")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("au")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("pb")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("la")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("ac")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                    } else {
                        // Same drawables and the same colour as the dark branch above; setTheme is
                        // the only difference.
                        ctx.setTheme(R.style.AppTheme002);

                        if (model.eleType.toLowerCase().equals("h")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("li")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("be")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("si")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("ar")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("au")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("pb")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("la")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("ac")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                    }
                }
                break;

                // theme3 runs exactly the same steps as theme2: the same two styles, the bg13
                // drawables and the ne_bg colour.
                case "theme3": {
                    if (sharedPref.loadThemeDash()){
                        ctx.setTheme(R.style.DarkTheme002);

                        if (model.eleType.toLowerCase().equals("h")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("li")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("be")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("si")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("ar")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("au")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("pb")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("la")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("ac")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                    } else {
                        ctx.setTheme(R.style.AppTheme002);

                        if (model.eleType.toLowerCase().equals("h")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("li")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("be")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("si")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("ar")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("au")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("pb")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("la")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                        else if (model.eleType.toLowerCase().equals("ac")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13);
                            holder.image.setImageDrawable(drawable);
                            holder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                    }
                }
                break;

                // An unknown theme name sets no style, no image and no colour.
                default:
                    break;

            }



            // A new click handler is attached on every bind, replacing the one from the holder's
            // previous row.
            holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The field is read at click time, so a listener set after binding still
                    // receives clicks.
                    if (mOnItemClickListener != null) {
                        // Uses the position i captured at bind time. The entry passed is whatever
                        // sits at that index of exampleList when the click happens.
                        mOnItemClickListener.onItemClick(view, exampleList.get(i), i);
                    }
                }

            });
        }
    }

    /**
     * Reads the list size on each call, so the count follows the caller's list as it is now.
     */
    @Override
    public int getItemCount() {
        return exampleList.size();
    }

    /**
     * Caches a row's child views so that binding does not repeat findViewById. symbol takes both
     * text and colour, image takes the element dot, and lyt_parent receives clicks.
     */
    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView name,symbol,halflife,decaymodes,spin,abundance;
        public View lyt_parent;
        public ImageView image;



        /**
         * Looks up the eight views once, when onCreateViewHolder builds the holder, and every
         * later bind reuses these references.
         */
        public OriginalViewHolder(View itemView) {
            super(itemView);

            name=itemView.findViewById(R.id.name1);
            symbol=itemView.findViewById(R.id.eleText);
            halflife=itemView.findViewById(R.id.halflife);
            decaymodes=itemView.findViewById(R.id.decaymode);
            spin=itemView.findViewById(R.id.spin);
            abundance=itemView.findViewById(R.id.abundance);
            image=itemView.findViewById(R.id.eleImage);
            lyt_parent=itemView.findViewById(R.id.lyt_parent);


        }


    }




}
