/*
 * Shows a list of ElectronegativeSeriesList rows in a RecyclerView, inflating one
 * item_electronegativeseries layout per row and filling four text views from HTML-formatted
 * fields. On each bind it also reads the saved style and dark flag from SharedPref and applies the
 * matching theme to the stored context. Taps on a row's lyt_parent go to an optional
 * OnItemClickListener along with the row's object and position.
 */
package com.zenmedor.periodictableatom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.model.ElectronegativeSeriesList;

import java.util.List;

public class AdapterElectroChemicalSeries extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes show up after the next notify
     * call; getItemCount and the click handler both read this list directly.
     */
    private List<ElectronegativeSeriesList> items;
    private Context ctx;

    /**
     * May stay null, in which case row clicks do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, ElectronegativeSeriesList obj, int pos);
    }

    /**
     * Can be set before or after rows are bound, because each click reads the field when it
     * happens.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterElectroChemicalSeries(Context context, List<ElectronegativeSeriesList> items) {
        this.items = items;
        ctx = context;
    }

    /**
     * Looks up the row's views once per inflated layout so that binding does no findViewById
     * calls.
     */
    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView symbol, atomicweight, elename;
        TextView elementname;
        public ImageView image, eleImage;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            symbol = v.findViewById(R.id.eleText);
            atomicweight = v.findViewById(R.id.text_view2);
            elementname = v.findViewById(R.id.text_view5);
            elename = v.findViewById(R.id.text_view3);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            eleImage = v.findViewById(R.id.eleImage);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_electronegativeseries, parent, false);
        return new OriginalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever creates OriginalViewHolder, so this check passes for every
        // holder this adapter produces.
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            ElectronegativeSeriesList p = items.get(position);
            // Each field is parsed as HTML in legacy mode, so markup in the data renders as styled
            // text; symbol receives name and elementname receives Symbol.
            view.symbol.setText(HtmlCompat.fromHtml(p.name, HtmlCompat.FROM_HTML_MODE_LEGACY));
            view.atomicweight.setText(HtmlCompat.fromHtml(p.atomicweight, HtmlCompat.FROM_HTML_MODE_LEGACY));
            view.elementname.setText(HtmlCompat.fromHtml(p.Symbol, HtmlCompat.FROM_HTML_MODE_LEGACY));
            view.elename.setText(HtmlCompat.fromHtml(p.elename, HtmlCompat.FROM_HTML_MODE_LEGACY));


            SharedPref sharedPref = new SharedPref(ctx);
            String currentstyle = sharedPref.loadThemeStyle();

            // Three style strings are recognised, and loadThemeDash picks the dark or light
            // variant of each, e.g. "theme2" with the flag true gives DarkTheme001; any other
            // string leaves the context theme unchanged.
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

            // A fresh listener replaces the previous one on every bind, and it uses the position
            // captured when this row was bound.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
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
        return items.size();
    }

}
