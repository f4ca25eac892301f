/*
 * Shows ionization-energy entries in a RecyclerView, one row per entry, with search filtering and
 * an optional row-click callback. The constructor keeps the caller's list as the live list and a
 * copy of it as the full set. The filter builds a match list from that copy and then rewrites the
 * live list in place, after which getItemCount and onBindViewHolder read the shorter list. Each
 * bind fills the texts, then reads the theme style and dark flag from SharedPref to pick a
 * drawable and text colour from the entry's Typet value. setOnItemClickListener works before or
 * after binding, because the listener field is read only when a row is clicked.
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
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.model.IonizationList;

import java.util.ArrayList;
import java.util.List;

/**
 * A single view type is used, so every holder is an OriginalViewHolder, and Filterable lets a
 * search field hand queries to the filter returned by getFilter.
 */
public class AdapterIonizationEnergies extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {


    /**
     * The list that rows are drawn from. It is the same object the caller passed in, so filtering
     * clears and refills the caller's list too.
     */
    private List<IonizationList> items;
    /**
     * A copy of the entries, taken once in the constructor. Every filter pass searches this copy,
     * so narrowing the query again still sees entries that an earlier pass removed from items.
     * Nothing shown refreshes it after construction.
     */
    private List<IonizationList> items_full;
    /**
     * Null until setOnItemClickListener is called. Clicks are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Used to read preferences, set the theme and resolve drawables and colours on every bind.
     */
    private Context ctx;

    /**
     * Replaces any earlier listener. Passing null turns click handling off again, because onClick
     * checks for null each time.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * The list must not be null, because the copy below reads it straight away.
     */
    public AdapterIonizationEnergies(Context context , List<IonizationList> items) {
        this.items = items;
        // This is a shallow copy: the list is new, but it holds the same IonizationList objects as
        // items.
        items_full = new ArrayList<>(items);
        this.ctx = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself. Passing
        // parent still lets the layout params from the row XML apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ionization_energies, parent, false);
        return new  OriginalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        // This always holds, since onCreateViewHolder only creates OriginalViewHolder. The check
        // only guards the cast.
        if (holder instanceof  OriginalViewHolder) {
            OriginalViewHolder view = (OriginalViewHolder) holder;

            // The position indexes the live list, which may be the filtered subset rather than the
            // full set.
            IonizationList p = items.get(position);
            view.symbol.setText(p.symbol );
            view.no_text.setText( p.number );
            // The unit is added with two spaces. For example, an energy of "5.39" is shown as
            // "5.39  eV".
            String weight = p.ionizationEnergy + "  eV";

           // A value of exactly "-" marks a missing energy. It is shown as "  -" with no unit, so
           // the text never reads "-  eV".
           if(p.ionizationEnergy.equals("-")){
                view.atomicweight.setText("  -" );
            }else {
                view.atomicweight.setText(weight);
            }

            view.elementname.setText( p.eleName );

            // A new SharedPref is made on each bind, so a theme change saved elsewhere shows up
            // the next time rows are bound.
            SharedPref sharedPref = new SharedPref(ctx);

            // Only "theme1", "theme2" and "theme3" are handled below. Any other value, such as an
            // empty string, matches no case.
            String themestyle = sharedPref.loadThemeStyle();

            // Unknown theme styles leave the row colours untouched
            switch (themestyle) {
                // theme1 is the only style that colours both the symbol dot and the number dot,
                // and both text views. Its resources come in a dark (bg10, plain colour) set and a
                // light (bg11, _light colour) set.
                case "theme1":
                // The dash flag chooses between the dark and light resource sets for this row.
                if (sharedPref.loadThemeDash()) {
                    // This sets the theme on the shared adapter context before the drawable and
                    // colour lookups below, which use that same context.
                    ctx.setTheme(R.style.DarkTheme);

                    // Typet is lowercased before comparing, so "H" and "h" both match. Typet must
                    // not be null here. A value outside the nine keys leaves the image and colours
                    // as they already were on this holder.
                    if (p.Typet.toLowerCase().equals("h")) {
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg10);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));

                    } else if (p.Typet.toLowerCase().equals("li")) {
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg10);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));

                    } else if (p.Typet.toLowerCase().equals("be")) {
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg10);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));

                    } else if(p.Typet.toLowerCase().equals("si")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg10);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));

                    }else if(p.Typet.toLowerCase().equals("ar")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg10);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));

                    }else if(p.Typet.toLowerCase().equals("au")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg10);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));

                    }else if(p.Typet.toLowerCase().equals("pb")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg10);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));

                    } else if(p.Typet.toLowerCase().equals("la")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg10);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));

                    }else if(p.Typet.toLowerCase().equals("ac")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg10);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                    }

                } else {
                    // With the dash flag off, the light theme and the bg11 drawables with _light
                    // colours are used for the same nine keys.
                    ctx.setTheme(R.style.AppTheme);

                    // This is the same nine-way match as the dark set. Only the resource suffixes
                    // differ.
                    if (p.Typet.toLowerCase().equals("h")) {
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg11);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));

                    } else if (p.Typet.toLowerCase().equals("li")) {
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg11);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));

                    } else if (p.Typet.toLowerCase().equals("be")) {
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg11);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));

                    } else if(p.Typet.toLowerCase().equals("si")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg11);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));

                    }else if(p.Typet.toLowerCase().equals("ar")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg11);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));

                    }else if(p.Typet.toLowerCase().equals("au")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg11);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));

                    }else if(p.Typet.toLowerCase().equals("pb")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg11);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));

                    } else if(p.Typet.toLowerCase().equals("la")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg11);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));

                    }else if(p.Typet.toLowerCase().equals("ac")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg11);
                        view.image.setImageDrawable(drawable);
                        view.no_image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                        view.no_text.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                    }

                }

                    // The break keeps theme1 from falling through into theme2.
                    break;
                // theme2 uses the bg13 drawable for each key and the single ne_bg colour for every
                // symbol. Only image and symbol are set, so no_image and no_text keep whatever the
                // holder already shows.
                case "theme2":
                // In this style the dash flag only changes which theme is set on the context. Both
                // branches below load the same drawables and colour.
                if (sharedPref.loadThemeDash()) {
                    // Dark variant of the second style.
                    ctx.setTheme(R.style.DarkTheme002);

                    // The key still chooses the drawable, but every branch sets the same ne_bg
                    // text colour.
                    if (p.Typet.toLowerCase().equals("h")) {
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                    } else if (p.Typet.toLowerCase().equals("li")) {
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                    } else if (p.Typet.toLowerCase().equals("be")) {
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                    } else if(p.Typet.toLowerCase().equals("si")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                    }else if(p.Typet.toLowerCase().equals("ar")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                    }else if(p.Typet.toLowerCase().equals("au")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                    }else if(p.Typet.toLowerCase().equals("pb")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                    } else if(p.Typet.toLowerCase().equals("la")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                    }else if(p.Typet.toLowerCase().equals("ac")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                    }

                } else {
                    // Light variant of the second style. The resource choices that follow match
                    // the dark branch above one for one.
                    ctx.setTheme(R.style.AppTheme002);

                    if (p.Typet.toLowerCase().equals("h")) {
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                    } else if (p.Typet.toLowerCase().equals("li")) {
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                    } else if (p.Typet.toLowerCase().equals("be")) {
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                    } else if(p.Typet.toLowerCase().equals("si")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                    }else if(p.Typet.toLowerCase().equals("ar")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                    }else if(p.Typet.toLowerCase().equals("au")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                    }else if(p.Typet.toLowerCase().equals("pb")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                    } else if(p.Typet.toLowerCase().equals("la")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                    }else if(p.Typet.toLowerCase().equals("ac")){
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13);
                        view.image.setImageDrawable(drawable);
                        view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                    }

                }

                    break;

                // theme3 runs exactly the same steps as theme2: the same themes, the bg13
                // drawables and the ne_bg colour. Any change to one must be copied to the other to
                // keep them alike.
                case "theme3":
                    // As in theme2, the flag only picks DarkTheme002 or AppTheme002.
                    if (sharedPref.loadThemeDash()) {
                        ctx.setTheme(R.style.DarkTheme002);

                        if (p.Typet.toLowerCase().equals("h")) {
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("li")) {
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("be")) {
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if(p.Typet.toLowerCase().equals("si")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        }else if(p.Typet.toLowerCase().equals("ar")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        }else if(p.Typet.toLowerCase().equals("au")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        }else if(p.Typet.toLowerCase().equals("pb")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if(p.Typet.toLowerCase().equals("la")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        }else if(p.Typet.toLowerCase().equals("ac")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }

                    } else {
                        // Light variant of the third style. The drawable and colour choices below
                        // are the same as in its dark branch.
                        ctx.setTheme(R.style.AppTheme002);

                        if (p.Typet.toLowerCase().equals("h")) {
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_h_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("li")) {
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_li_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if (p.Typet.toLowerCase().equals("be")) {
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_be_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if(p.Typet.toLowerCase().equals("si")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_si_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        }else if(p.Typet.toLowerCase().equals("ar")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ar_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        }else if(p.Typet.toLowerCase().equals("au")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_au_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        }else if(p.Typet.toLowerCase().equals("pb")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_pb_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        } else if(p.Typet.toLowerCase().equals("la")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_la_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));

                        }else if(p.Typet.toLowerCase().equals("ac")){
                            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.dot_ac_bg13);
                            view.image.setImageDrawable(drawable);
                            view.symbol.setTextColor(ContextCompat.getColor(ctx, R.color.ne_bg));
                        }

                    }

                    // No default case exists, so an unknown style falls out here with the texts
                    // set and no styling applied.
                    break;

            }

            // A new listener is set on each bind and replaces the one a recycled holder had
            // before.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, not when the row is bound, so
                    // one set after binding still receives clicks.
                    if (mOnItemClickListener != null) {
                        // This uses the position given to this bind and looks the item up in the
                        // live list at click time. The callback gets the clicked view, that entry
                        // and that index.
                        mOnItemClickListener.onItemClick(v, items.get(position), position);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // After filtering, this is the number of matches rather than the size of the full set.
        return items.size();
    }

    @Override
    public Filter getFilter() {
        // The same Filter instance is returned on every call, so all queries go through one filter
        // that shares items and items_full.
        return exampleFilter;
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the main
     * thread. Because of this, only publishResults touches the list the RecyclerView reads.
     */
    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Matches are gathered in a fresh list, so items is not changed while filtering runs
            // off the main thread.
            List<IonizationList> filtereditems = new ArrayList<>();

            // A null or empty query restores every entry from the full copy, in its original
            // order.
            if (constraint == null || constraint.length() == 0) {
                filtereditems.addAll(items_full);
            } else {
                // The query is lowercased and trimmed once before the loop. A query of only spaces
                // trims to "", which every string contains, so all entries are kept.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (IonizationList anItem : items_full) {

                    // A match is a case-insensitive substring test on the name, the symbol or
                    // atomicNo. For example, "li" matches symbol "Li" and any name containing
                    // "li". Note that the row displays the number field, but the search uses
                    // atomicNo.
                    if (anItem.eleName.toLowerCase().contains(filterPattern)
                            || anItem.symbol.toLowerCase().contains(filterPattern)
                            || anItem.atomicNo.toLowerCase().contains(filterPattern)) {
                        filtereditems.add(anItem);
                    }
                }
            }
            // The match list is returned in FilterResults.values, and publishResults reads it back
            // from there.
            FilterResults results = new FilterResults();
            results.values = filtereditems;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The live list is cleared and refilled in place rather than replaced, so the caller's
            // list object ends up holding the matches too.
            items.clear();

            // The raw cast is needed because FilterResults.values is typed as Object. It always
            // holds the ArrayList built in performFiltering.
            items.addAll((List) results.values);
            // A full refresh is sent, so every visible row binds again and re-reads the theme.
            notifyDataSetChanged();
        }
    };

    /**
     * Holds the row's views, looked up once per inflated layout so that binds do not search the
     * view tree again.
     */
    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView symbol;
        public TextView atomicweight;
        TextView elementname;
        TextView no_text;
        ImageView no_image;
        public View lyt_parent;

        /**
         * The ids must exist in item_ionization_energies. A missing id leaves its field null, and
         * the bind code would then fail when it uses that field.
         */
        public OriginalViewHolder(View v) {
            super(v);
            // atomicweight shows the energy text, and elementname shows the element name. image
            // and symbol form the symbol badge, and no_image and no_text form the number badge.
            image = v.findViewById(R.id.eleImage);
            symbol = (TextView) v.findViewById(R.id.eleText);
            atomicweight = (TextView) v.findViewById(R.id.text_view2);
            elementname = (TextView) v.findViewById(R.id.text_view1);
            no_text = (TextView) v.findViewById(R.id.no_text);
            no_image = v.findViewById(R.id.no_image);
            lyt_parent = (View) v.findViewById(R.id.lyt_parent);
        }
    }

    /**
     * Called from a row click with the clicked view, the entry at that position in the live list,
     * and the position itself.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, IonizationList obj, int position);
    }

}
