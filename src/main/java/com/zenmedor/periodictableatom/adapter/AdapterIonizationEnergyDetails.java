/*
 * Binds a list of IonizationEnergyList records into RecyclerView rows. Each row shows the record's
 * symbol, its nums value, and its crc value with an eV suffix, plus a dot image and symbol colour
 * chosen from the record's eleType. The RecyclerView calls onCreateViewHolder to inflate
 * item_ionization_energy_details into an OriginalViewHolder, onBindViewHolder to fill that holder
 * for a position, and getItemCount to size the list. The styling depends on two preferences read
 * through SharedPref on every bind: a theme style string and a dark flag. Clicks on a row's
 * lyt_parent go to an optional OnItemClickListener set through setOnItemClickListener.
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
import com.zenmedor.periodictableatom.model.IonizationEnergyList;

import java.util.List;

/**
 * The adapter is typed to the generic RecyclerView.ViewHolder rather than OriginalViewHolder. This
 * is why onBindViewHolder checks and casts the holder before it touches any view field.
 */
public class AdapterIonizationEnergyDetails extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored by reference and not copied. Edits the caller makes to it show
     * up in getItemCount and in binding once the RecyclerView is told of the change. Indexes into
     * it are the adapter positions.
     */
    private List<IonizationEnergyList> exampleList;
    /**
     * This context serves every drawable and colour lookup, SharedPref construction, and the
     * setTheme calls made while binding, so it must outlive the adapter's use.
     */
    private Context ctx;



    /**
     * Holds the views of one inflated item_ionization_energy_details row. It is looked up once at
     * creation so that binding does not repeat the findViewById calls when the RecyclerView reuses
     * the row.
     */
    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView name,symbol,halflife,decaymodes,spin,abundance;
        public ImageView image;
        public View lyt_parent;
        TextView textview1,textview2;


        /**
         * Each field is found by id inside the inflated row v. If an id is not in that layout,
         * findViewById returns null for it, and only the fields that onBindViewHolder writes
         * (symbol, image, lyt_parent, textview1, textview2) would then fail at bind time.
         */
        public OriginalViewHolder(View v) {
            super(v);
            name = (TextView) v.findViewById(R.id.name1);
            symbol = (TextView) v.findViewById(R.id.eleText);
            halflife = (TextView) v.findViewById(R.id.halflife);
            decaymodes = (TextView) v.findViewById(R.id.decaymode);
            spin = (TextView) v.findViewById(R.id.spin);
            abundance = (TextView) v.findViewById(R.id.abundance);
            image = (ImageView) v.findViewById(R.id.eleImage);
            lyt_parent = (View) v.findViewById(R.id.lyt_parent);
            textview1 = (TextView) v.findViewById(R.id.text_view1);
            textview2 = (TextView) v.findViewById(R.id.text_view2);
        }

    }
    /**
     * Callback for a tap on a row. It receives the clicked view, the record from exampleList at
     * the row's bound position, and that position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, IonizationEnergyList elementlv, int pos);
    }

    /**
     * Stays null until setOnItemClickListener is called. The click handler checks for null, so
     * taps before registration, or with no listener, are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Replaces any earlier listener; only one is held at a time. It can be set after rows are
     * bound, because each row's click handler reads this field when the tap happens, not when the
     * row is bound.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Keeps both arguments as they are. No check is made, so a null list fails later, in
     * getItemCount or onBindViewHolder.
     */
    public AdapterIonizationEnergyDetails(Context ctx, List<IonizationEnergyList> exampleList) {
        this.exampleList = exampleList;
        this.ctx = ctx;
    }

    /**
     * Inflates the row with parent for layout params but attachToRoot false, because the
     * RecyclerView attaches the returned holder's view itself. viewType is ignored, so every row
     * uses the same layout and holder class.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ionization_energy_details,parent,false);
        return new AdapterIonizationEnergyDetails.OriginalViewHolder(view);
    }

    /**
     * Fills a reused or new holder for one position. The text fields are set first, then the theme
     * preferences pick the image and symbol colour, and last the click handler is attached. A
     * recycled holder keeps whatever a branch below does not overwrite.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever returns OriginalViewHolder, so this check passes for
        // holders from this adapter and the cast below is sound.
        if (holder instanceof AdapterIonizationEnergyDetails.OriginalViewHolder) {
            AdapterIonizationEnergyDetails.OriginalViewHolder viewHolder = (AdapterIonizationEnergyDetails.OriginalViewHolder) holder;
            // Throws IndexOutOfBoundsException if position is not below exampleList.size(), so the
            // list must not shrink without notifying the RecyclerView.
            final IonizationEnergyList ionizationEnergy = exampleList.get(position);

            // String concatenation turns crc into its string form and adds two spaces and "eV".
            // For example, a crc of 5.39 gives "5.39  eV". A null crc would show as "null  eV".
            String text = ionizationEnergy.crc+"  eV";



            // The formatted crc text goes into text_view2, not into the halflife or other named
            // fields.
            viewHolder.textview2.setText(text);
            viewHolder.symbol.setText(ionizationEnergy.symbol);
            // The nums value goes to text_view1 as is. Because setText is called with it directly,
            // it must be a CharSequence or a string resource id.
            viewHolder.textview1.setText(ionizationEnergy.nums);




            // A new SharedPref is built on every bind, so each row reflects the saved theme values
            // at the moment it is bound or rebound.
            final SharedPref sharedPref = new SharedPref(ctx);
            String themes = sharedPref.loadThemeStyle();

            // Only "theme1", "theme2" and "theme3" match, and the match is case-sensitive. For any
            // other value no case runs, so ctx's theme, the image, and the symbol colour are left
            // as they were before this bind.
            switch (themes) {
                case "theme1":

                    // The dark flag chooses between the DarkTheme branch with bg10 drawables and
                    // base colours, and the AppTheme branch with bg11 drawables and _light
                    // colours.
                    if (sharedPref.loadThemeDash()) {
                        // setTheme acts on the shared adapter context, not just this row, and it
                        // runs before the drawable lookups in this branch.
                        ctx.setTheme(R.style.DarkTheme);
                        // eleType is lowercased before comparing, so "Li" and "LI" both match
                        // "li". The chain covers nine values: h, li, be, si, ar, au, pb, la, ac.
                        // Any other eleType leaves the image and symbol colour unchanged. For h
                        // the colour is ele_h1, not a plain ele_h name.
                        if (ionizationEnergy.eleType.toLowerCase().equals("h")) {
                            //h
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg10);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("li")) {
                            //li
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg10);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("be")) {
                            //be
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg10);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("si")) {
                            //si
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg10);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("ar")) {
                            //ar
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg10);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("au")) {
                            //au
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg10);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("pb")) {
                            //pb
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg10);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("la")) {
                            //la
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg10);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("ac")) {
                            //ac
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg10);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                        }

                    } else {
                        // Same nine eleType cases as the dark branch, but with bg11 drawables and
                        // the matching _light colour resources, after setting AppTheme on ctx.
                        ctx.setTheme(R.style.AppTheme);
                        if (ionizationEnergy.eleType.toLowerCase().equals("h")) {
                            //h
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg11);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("li")) {
                            //li
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg11);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("be")) {
                            //be
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg11);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("si")) {
                            //si
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg11);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("ar")) {
                            //ar
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg11);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("au")) {
                            //au
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg11);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("pb")) {
                            //pb
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg11);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("la")) {
                            //la
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg11);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("ac")) {
                            //ac
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg11);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                        }
                    }

                    break;
                // For theme2, every eleType case sets the same ne_bg symbol colour and differs
                // only in its bg13 drawable.
                case "theme2":


                    // Only the style set on ctx differs between the two sides of this check:
                    // DarkTheme002 when dark, AppTheme002 otherwise. The drawables and colours
                    // picked are the same bg13 images and ne_bg colour.
                    if (sharedPref.loadThemeDash()) {
                        ctx.setTheme(R.style.DarkTheme002);
                        if (ionizationEnergy.eleType.toLowerCase().equals("h")) {
                            //h
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("li")) {
                            //li
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("be")) {
                            //be
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("si")) {
                            //si
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("ar")) {
                            //ar
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("au")) {
                            //au
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("pb")) {
                            //pb
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("la")) {
                            //la
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("ac")) {
                            //ac
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                    } else {
                        // AppTheme002 is set, then the same bg13 drawable and ne_bg colour mapping
                        // as the dark side is applied.
                        ctx.setTheme(R.style.AppTheme002);
                        if (ionizationEnergy.eleType.toLowerCase().equals("h")) {
                            //h
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("li")) {
                            //li
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("be")) {
                            //be
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("si")) {
                            //si
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("ar")) {
                            //ar
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("au")) {
                            //au
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("pb")) {
                            //pb
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("la")) {
                            //la
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("ac")) {
                            //ac
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                    }


                    break;
                // theme3 sets the same styles, bg13 drawables and ne_bg colour as theme2, for both
                // the dark and light settings.
                case "theme3":


                    // The dark flag again only chooses DarkTheme002 or AppTheme002 for ctx; the
                    // per-element images and colour below match the other side.
                    if (sharedPref.loadThemeDash()) {
                        ctx.setTheme(R.style.DarkTheme002);
                        if (ionizationEnergy.eleType.toLowerCase().equals("h")) {
                            //h
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("li")) {
                            //li
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("be")) {
                            //be
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("si")) {
                            //si
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("ar")) {
                            //ar
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("au")) {
                            //au
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("pb")) {
                            //pb
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("la")) {
                            //la
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("ac")) {
                            //ac
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                    } else {
                        ctx.setTheme(R.style.AppTheme002);
                        if (ionizationEnergy.eleType.toLowerCase().equals("h")) {
                            //h
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("li")) {
                            //li
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("be")) {
                            //be
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("si")) {
                            //si
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("ar")) {
                            //ar
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("au")) {
                            //au
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("pb")) {
                            //pb
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("la")) {
                            //la
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        } else if (ionizationEnergy.eleType.toLowerCase().equals("ac")) {
                            //ac
                            Drawable res = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13);
                            viewHolder.image.setImageDrawable(res);
                            viewHolder.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }
                    }

                    // After the switch, every branch, including no match, falls through to wiring
                    // the click handler, so every bound row gets one.
                    break;
            }
            // A new handler replaces the earlier one on each bind, so a recycled row reports its
            // latest binding. The handler captures the bound position and reads exampleList again
            // when clicked, so it hands over whatever record sits at that index at click time.
            viewHolder.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered the tap is consumed and nothing happens.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, exampleList.get(position), position);
                    }
                }
            });
        }
    }

    /**
     * Equals the current size of the caller's list. An empty list yields zero rows, and
     * onBindViewHolder is then never called.
     */
    @Override
    public int getItemCount() {
        return exampleList.size();

    }

}
