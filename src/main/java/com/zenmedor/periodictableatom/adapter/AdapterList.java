/*
 * Binds a list of ListProp entries to RecyclerView rows, each showing a formatted value with its
 * unit, an element name, a symbol, a 1-based row number and a bar whose layout weight comes from
 * the entry's text2. The adapter is built with a context, the list and an int filter. The filter
 * fixes one bar color for the whole list, while each row's border drawable and text colors follow
 * that entry's eleType. Every bind reads the dark flag (loadThemeDash) and the style name
 * (loadThemeStyle) from SharedPref. For the three known style names it also calls setTheme on the
 * stored context and chooses light or dark row resources. A click on a row goes to the listener
 * registered through setOnItemClickListener, if there is one, together with the entry and its
 * position.
 */
package com.zenmedor.periodictableatom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.ListProp;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.text.DecimalFormat;
import java.util.List;

/**
 * onCreateViewHolder ignores viewType, so every row is an OriginalViewHolder inflated from
 * item_list. getItemCount and onBindViewHolder both index the same items list, so its size and
 * order must match what RecyclerView was last told about it.
 */
public class AdapterList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held for the adapter's lifetime and used for every SharedPref read, every color and drawable
     * lookup, and the setTheme calls made while binding rows.
     */
    private Context ctx;
    /**
     * Stores the caller's list reference itself, without copying it. Later edits by the caller
     * reach the screen only after the adapter is notified of them, and each bind and click reads
     * an entry from this list by index.
     */
    private List<ListProp> items;
    /**
     * Null until setOnItemClickListener is called. Clicks that happen before then, or after null
     * is passed in, are ignored by the handler in onBindViewHolder.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set once in the constructor and shared by every row. It only chooses the bar color, through
     * the two if-else chains in onBindViewHolder, and never affects the text or the bar weight.
     */
    private int filter;

    /**
     * Replaces any earlier listener. The click handler reads this field when the click happens,
     * not when the row is bound, so a listener set after rows are already shown still receives
     * their clicks.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Performs no checks and makes no copy. A null list makes getItemCount throw
     * NullPointerException as soon as RecyclerView asks for the row count.
     */
    public AdapterList(Context ctx, List<ListProp> items, int filter){

        this.items = items;
        this.ctx = ctx;
        this.filter = filter;
    }

    /**
     * Holds the views of one item_list row. The lookups run once per inflated view, so rebinding a
     * recycled row does no findViewById calls. Being static, the holder keeps no reference to the
     * adapter.
     */
    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        /**
         * Shows either the formatted value or the word Unknown, depending on the advait test in
         * onBindViewHolder.
         */
        public TextView name;
        /**
         * The view that receives the row's click listener. It is also the view passed to
         * onItemClick.
         */
        public View lyt_parent;
        /**
         * The bar. Its background color comes from filter and the dash flag, and its layout weight
         * comes from the entry's text2.
         */
        LinearLayout percent;
        /**
         * The unit text, rendered as HTML, plus the name, symbol and number texts. The last three
         * are recolored together from the entry's eleType.
         */
        TextView text_unit, elementname, elementsymbol, eleatomicno;
        /**
         * The row container. onBindViewHolder replaces its whole background with a border drawable
         * chosen by eleType and the dash flag.
         */
        LinearLayout bg;

        /**
         * findViewById returns null for any id that item_list lacks, and the first bind would then
         * throw when it touches that field.
         */
        public OriginalViewHolder(View v) {
            super(v);

            // Each field keeps the result of a single lookup on the inflated row view v.
            image = v.findViewById(R.id.image);
            name = v.findViewById(R.id.text5555);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            percent = v.findViewById(R.id.percent__);
            text_unit = v.findViewById(R.id.text_unit);
            elementname = v.findViewById(R.id.elename);
            elementsymbol = v.findViewById(R.id.elesym);
            eleatomicno = v.findViewById(R.id.elenum);
            bg = v.findViewById(R.id.li);
        }
    }

    /**
     * RecyclerView calls this only when it has no spare holder to reuse. Reused holders go
     * straight to onBindViewHolder, which is why binding has to reset every part of a row it
     * changes.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes parent so the root view gets suitable layout params, with attachToRoot false
        // because RecyclerView adds the view to the list itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        OriginalViewHolder vh = new OriginalViewHolder(v);
        return vh;
    }

    /**
     * Fills a new or recycled holder in a fixed order: value and unit, then the three texts, bar
     * color, context theme, border and text colors, bar weight and finally the click listener.
     * Holders are reused, so any branch that sets nothing keeps what an earlier bind set. That
     * happens for filter values outside the handled set, eleType values outside the nine handled
     * ones, and style names other than theme1 to theme3.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Always true for holders created by onCreateViewHolder; it only guards the cast below.
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;

            // position comes from RecyclerView and stays within items as long as every change to
            // the list was notified.
            final ListProp p = items.get(position);

            // advait counts as missing when it equals "-" or contains "N/A" or "no data", compared
            // case-sensitively. It must not be null, since equals is called on it. The same test
            // is repeated before the bar weight is set, so both tests must stay identical for an
            // unknown entry to get both the Unknown label and an empty bar.
            if (p.getadvait().equals("-") || p.getadvait().contains("N/A") || p.getadvait().contains("no data")) {

                view.name.setText("Unknown");
                // Cleared so that a recycled row does not keep the unit of the entry it showed
                // before.
                view.text_unit.setText("");
            } else {
                // A new formatter is built on each bind. It shows at most four decimals, drops
                // trailing zeros and omits grouping separators, using the default locale's
                // symbols. For example, 1234.56789 becomes 1234.5679, 2.50 becomes 2.5, and 12000
                // stays 12000 rather than 12,000.
                DecimalFormat format = new DecimalFormat();
                format.setMaximumFractionDigits(4);
                format.setMinimumFractionDigits(0);
                format.setGroupingUsed(false);

                // The number shown is p.value, not advait. advait only decides whether a number is
                // shown at all.
                String abc = format.format(p.value);
                view.name.setText (abc);
                // The unit is parsed as HTML, so tags in getUnit() render as styling and entities
                // are decoded instead of appearing as text.
                view.text_unit.setText(Html.fromHtml(p.getUnit()));
            }

            view.elementname.setText (p.getelename());
            view.elementsymbol.setText (p.getelesym());
            // The number is the row's 1-based list position, not a field of the entry: the first
            // row shows 1 and the tenth shows 10. Reordering or filtering items therefore changes
            // what each row shows.
            view.eleatomicno.setText (String.valueOf(position + 1));


            // A fresh SharedPref is created here just for the dash flag. When the flag is false
            // the bar uses the *_bg_light colors; when it is true, the else branch uses the *20
            // colors.
            if (!new SharedPref(ctx).loadThemeDash()) {

                // filter picks one bar color for every row of this adapter, and several filters
                // share a color; for example, 18 and 23 both use the h1 color. Only 0, 7 to 9, 17,
                // 18, 21 to 23, 26, 27, 35, 36, 40 and 43 to 51 except 44 to 46 are handled. Any
                // other value leaves the bar's background as the layout or an earlier bind set it.
                if (filter == 18) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_h1_bg_light));
                } else if (filter == 7) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_li_bg_light));
                } else if (filter == 8) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_ac_bg_light));
                } else if (filter == 9) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_be_bg_light));
                } else if (filter == 0) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_au_bg_light));
                } else if (filter == 17) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_ar_bg_light));
                } else if (filter == 21) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_pb_bg_light));
                } else if (filter == 22) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_si_bg_light));
                } else if (filter == 23) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_h1_bg_light));
                } else if (filter == 26) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_li_bg_light));
                } else if (filter == 27) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_be_bg_light));
                } else if (filter == 43) {
                    // 43 shares the au color with 0 and 51.
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_au_bg_light));

                } else if (filter == 47) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_ac_bg_light));
                } else if (filter == 48) {
                    // 48 is the only filter that uses the la color.
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_la_bg_light));
                } else if (filter == 50) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_pb_bg_light));
                } else if (filter == 51) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_au_bg_light));

                } else if (filter == 35) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_ar_bg_light));
                } else if (filter == 36) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_li_bg_light));
                } else if (filter == 40) {
                    // 40 repeats the li color that 7, 26 and 36 also use.
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_li_bg_light));
                } else if (filter == 49) {
                    // 49 uses the ar color, as 17 and 35 do.
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_ar_bg_light));
                }
            } else {
                // Dark bar colors. Every filter value handled in the light chain is handled here
                // too and maps to the *20 color of the same element family, so a filter shows the
                // same family in both modes.
                if (filter == 18) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_h120));
                } else if (filter == 7) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_li20));
                } else if (filter == 8) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_ac20));
                } else if (filter == 9) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_be20));
                } else if (filter == 0) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_au20));
                } else if (filter == 17) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_ar20));
                } else if (filter == 21) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_pb20));
                } else if (filter == 22) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_si20));
                } else if (filter == 23) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_h120));
                } else if (filter == 26) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_li20));
                } else if (filter == 27) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_be20));
                } else if (filter == 43) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_au20));

                } else if (filter == 47) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_ac20));
                } else if (filter == 48) {
                    // As in the light chain, only 48 reaches the la color.
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_la20));
                } else if (filter == 50) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_pb20));
                } else if (filter == 51) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_au20));

                } else if (filter == 35) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_ar20));
                } else if (filter == 36) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_li20));
                } else if (filter == 40) {
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_li20));
                } else if (filter == 49) {
                    // Last dark case. An unmatched filter falls through with no color set here
                    // either.
                    view.percent.setBackgroundColor(ContextCompat.getColor(ctx, R.color.ele_ar20));
                }
            }

            // The style name and dash flag read through this instance drive both the context theme
            // and the row colors below.
            SharedPref sharedPref = new SharedPref(ctx);

            // Sets the theme on the adapter's context on every bind. theme1 pairs DarkTheme with
            // AppTheme, theme2 uses the 001 styles and theme3 the 002 styles. Any other name
            // matches no case and leaves the theme as it was. A null name throws
            // NullPointerException, because a switch on a String calls its hashCode.
            switch (sharedPref.loadThemeStyle()) {
                case "theme1":
                    // The dark style is used when loadThemeDash() is true and the light style
                    // otherwise. The same flag later chooses the dark or light row resources.
                    if (sharedPref.loadThemeDash())
                        ctx.setTheme(R.style.DarkTheme);
                    else ctx.setTheme(R.style.AppTheme);
                    break;
                case "theme2":
                    if (sharedPref.loadThemeDash())
                        ctx.setTheme(R.style.DarkTheme001);
                    else ctx.setTheme(R.style.AppTheme001);
                    break;
                case "theme3":
                    if (sharedPref.loadThemeDash())
                        ctx.setTheme(R.style.DarkTheme002);
                    else ctx.setTheme(R.style.AppTheme002);
                    break;
            }

            // Row styling. The three style cases run identical code, so the style name matters
            // only in that an unrecognised one skips styling altogether. In that case the bg
            // drawable and text colors stay as the layout or an earlier bind left them.
            switch (sharedPref.loadThemeStyle()) {
                case "theme1":
                    // Dark mode uses the border drawables ending in 10 together with the plain
                    // ele_ colors.
                    if (sharedPref.loadThemeDash()) {
                        // eleType is lowercased with the default locale before comparing, so "H"
                        // and "h" both match. Nine values are handled: h, li, be, si, ar, au, pb,
                        // la and ac. eleType must not be null, since toLowerCase is called on it.
                        if (p.geteleType().toLowerCase().equals("h")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_h10);
                            view.bg.setBackground(greenDrawable);

                            // Name, symbol and number all get the same color so the three texts
                            // match the border drawable.
                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                        } else if (p.geteleType().toLowerCase().equals("li")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_li10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                        } else if (p.geteleType().toLowerCase().equals("be")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_be10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                        } else if (p.geteleType().toLowerCase().equals("si")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_si10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));
                        } else if (p.geteleType().toLowerCase().equals("ar")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_ar10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                        } else if (p.geteleType().toLowerCase().equals("au")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_au10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));
                        } else if (p.geteleType().toLowerCase().equals("pb")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_pb10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                        } else if (p.geteleType().toLowerCase().equals("la")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_la10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));
                        } else if (p.geteleType().toLowerCase().equals("ac")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_ac10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                        }
                    }
                    else {
                        // Light mode uses the border drawables ending in 11 and the *_light
                        // colors, keyed by the same nine types.
                        if (p.geteleType().toLowerCase().equals("h")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_h11);
                            view.bg.setBackground(greenDrawable);

                            // The h type maps to the h1 resources, whereas the other types use
                            // resource names that repeat the type itself.
                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                        } else if (p.geteleType().toLowerCase().equals("li")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_li11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                        } else if (p.geteleType().toLowerCase().equals("be")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_be11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                        } else if (p.geteleType().toLowerCase().equals("si")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_si11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                        } else if (p.geteleType().toLowerCase().equals("ar")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_ar11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                        } else if (p.geteleType().toLowerCase().equals("au")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_au11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                        } else if (p.geteleType().toLowerCase().equals("pb")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_pb11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                        } else if (p.geteleType().toLowerCase().equals("la")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_la11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                        } else if (p.geteleType().toLowerCase().equals("ac")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_ac11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                            // After this chain, an unmatched eleType keeps the border and colors
                            // of whatever entry the holder showed before.
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                        }
                    }
                    // Without this break, theme1 would fall through into theme2's code.
                    break;
                // theme2 applies exactly the same drawables and colors as theme1.
                case "theme2":
                    if (sharedPref.loadThemeDash()) {
                        // The same dark lookup by lowercased eleType as in theme1.
                        if (p.geteleType().toLowerCase().equals("h")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_h10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                        } else if (p.geteleType().toLowerCase().equals("li")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_li10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                        } else if (p.geteleType().toLowerCase().equals("be")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_be10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                        } else if (p.geteleType().toLowerCase().equals("si")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_si10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));
                        } else if (p.geteleType().toLowerCase().equals("ar")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_ar10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                        } else if (p.geteleType().toLowerCase().equals("au")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_au10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));
                        } else if (p.geteleType().toLowerCase().equals("pb")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_pb10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                        } else if (p.geteleType().toLowerCase().equals("la")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_la10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));
                        } else if (p.geteleType().toLowerCase().equals("ac")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_ac10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                        }
                    }
                    else {
                        // The same light lookup by lowercased eleType as in theme1.
                        if (p.geteleType().toLowerCase().equals("h")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_h11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                        } else if (p.geteleType().toLowerCase().equals("li")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_li11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                        } else if (p.geteleType().toLowerCase().equals("be")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_be11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                        } else if (p.geteleType().toLowerCase().equals("si")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_si11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                        } else if (p.geteleType().toLowerCase().equals("ar")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_ar11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                        } else if (p.geteleType().toLowerCase().equals("au")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_au11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                        } else if (p.geteleType().toLowerCase().equals("pb")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_pb11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                        } else if (p.geteleType().toLowerCase().equals("la")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_la11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                        } else if (p.geteleType().toLowerCase().equals("ac")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_ac11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                        }
                    }
                    break;
                // theme3 also repeats theme1's resources exactly.
                case "theme3":
                    if (sharedPref.loadThemeDash()) {
                        // Dark lookup again, with border_*10 drawables and ele_ colors.
                        if (p.geteleType().toLowerCase().equals("h")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_h10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1));
                        } else if (p.geteleType().toLowerCase().equals("li")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_li10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li));
                        } else if (p.geteleType().toLowerCase().equals("be")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_be10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be));
                        } else if (p.geteleType().toLowerCase().equals("si")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_si10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si));
                        } else if (p.geteleType().toLowerCase().equals("ar")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_ar10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar));
                        } else if (p.geteleType().toLowerCase().equals("au")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_au10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au));
                        } else if (p.geteleType().toLowerCase().equals("pb")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_pb10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb));
                        } else if (p.geteleType().toLowerCase().equals("la")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_la10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la));
                        } else if (p.geteleType().toLowerCase().equals("ac")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_ac10);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac));
                        }
                    }
                    else {
                        // Light lookup again, with border_*11 drawables and *_light colors.
                        if (p.geteleType().toLowerCase().equals("h")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_h11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_h1_light));
                        } else if (p.geteleType().toLowerCase().equals("li")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_li11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_li_light));
                        } else if (p.geteleType().toLowerCase().equals("be")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_be11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_be_light));
                        } else if (p.geteleType().toLowerCase().equals("si")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_si11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_si_light));
                        } else if (p.geteleType().toLowerCase().equals("ar")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_ar11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ar_light));
                        } else if (p.geteleType().toLowerCase().equals("au")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_au11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_au_light));
                        } else if (p.geteleType().toLowerCase().equals("pb")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_pb11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_pb_light));
                        } else if (p.geteleType().toLowerCase().equals("la")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_la11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_la_light));
                        } else if (p.geteleType().toLowerCase().equals("ac")) {
                            Drawable greenDrawable = ContextCompat.getDrawable(ctx, R.drawable.border_ac11);
                            view.bg.setBackground(greenDrawable);

                            view.elementname.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                            view.elementsymbol.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                            view.eleatomicno.setTextColor(ContextCompat.getColor(ctx, R.color.ele_ac_light));
                        }
                    }
                    // End of row styling. The bar weight is applied next.
                    break;
            }

            // The bar's size is set after its color, using the same unknown test that chose the
            // value text.
            LinearLayout.LayoutParams params;

            if (p.getadvait().equals("-") || p.getadvait().contains("N/A") || p.getadvait().contains("no data")) {
                // A width of 0 with weight 0 leaves the bar zero wide, so an unknown entry shows
                // no bar.
                params = new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.MATCH_PARENT, 0
                );
                view.percent.setLayoutParams(params);
            } else {
                // The weight is text2 parsed as a double and rounded up. "37.2" gives ceil 38.0,
                // Math.round gives 38, and the weight is 38; "40" stays 40, and "-3.5" gives -3.
                // Math.round returns a long, which widens to the float weight. text2 must parse
                // whenever advait passes the test, or parseDouble throws NumberFormatException
                // during binding.
                params = new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        Math.round(Math.ceil(Double.parseDouble(p.getText2())))
                );
                // Width is 0, so the bar's share comes only from this weight, measured against the
                // parent's weightSum or its siblings' weights as item_list defines them.
                view.percent.setLayoutParams(params);
            }

            // A new listener object is attached on every bind, replacing the one left from the
            // holder's previous entry.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so a listener set or cleared after binding
                    // takes effect immediately.
                    if (mOnItemClickListener != null) {
                        // position is the value captured when this row was bound. The entry is
                        // fetched from items by that index at click time and passed along with the
                        // clicked lyt_parent view.
                        mOnItemClickListener.onItemClick(v, items.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list's current size, read each time RecyclerView asks for it.
        return items.size();
    }

    /**
     * Callback for row clicks. It receives the clicked lyt_parent view, the entry at the bound
     * position and that position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ListProp obj, int pos);
    }
}
