/*
 * Shows the chemical elements as a scrollable list, with each row carrying one chosen numeric
 * property and that value scaled to a percentage of the column's range. onCreateView applies a
 * stored theme and inflates the layout. onViewCreated sets up the toolbar, builds the list and
 * wires a header row that opens a property chooser dialog. fillExampleList reads the database
 * column named by columnIndex, scales it, and installs a fresh AdapterList whose item clicks open
 * ElementsDetailsActivity. The dialog's click handler updates the shared fields columnIndex,
 * unitof, the header text and the dot image before calling fillExampleList again, so those fields
 * must be set before each rebuild.
 */
package com.zenmedor.periodictableatom.fragments;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.ListProp;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.activities.ElementsDetailsActivity;
import com.zenmedor.periodictableatom.adapter.AdapterList;
import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListFragment extends Fragment {
    private TextView text_view1;
    /**
     * The dot drawables are loaded each time the dialog opens; the dialog's click handler shows
     * one of them in doti to mark the chosen property.
     */
    private Drawable dot_ac;
    private Drawable dot_ar;
    private Drawable dot_au;
    private Drawable dot_be;
    private Drawable dot_h;
    private Drawable dot_la;
    private Drawable dot_li;
    private Drawable dot_pb;
    private Drawable dot_si;
    private ImageView doti;

    /**
     * Unit text given to every ListProp on the next rebuild; its start value matches the unit set
     * for column 18, the start value of columnIndex.
     */
    private String unitof = "(g/mol)";
    /**
     * Cursor column that fillExampleList reads for values and advait; AdapterList also receives
     * it. The dialog rows' tags overwrite it.
     */
    private int columnIndex = 18;
    /**
     * One float per cursor row for the chosen column; a row whose cell is null keeps 0f from the
     * fresh array.
     */
    private float[] values;
    /**
     * Raw text of the chosen column per row, or null where the cell is null, handed to ListProp
     * next to the float.
     */
    private String[] advait;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // init share pref
        SharedPref sharedPref = new SharedPref(requireActivity());
        // The stored style name and the dark flag pick one of six styles. A style name other than
        // the three in the switch leaves the activity's theme unchanged.
        String theme = sharedPref.loadThemeStyle();
        switch (theme) {
            case "theme1":
                if (sharedPref.loadThemeDash()) {
                    requireActivity().setTheme(R.style.DarkTheme);
                } else {
                    requireActivity().setTheme(R.style.AppTheme);
                }
                break;
            case "theme2":
                if (sharedPref.loadThemeDash()) {
                    requireActivity().setTheme(R.style.DarkTheme001);
                } else {
                    requireActivity().setTheme(R.style.AppTheme001);
                }
                break;
            case "theme3":
                if (sharedPref.loadThemeDash()) {
                    requireActivity().setTheme(R.style.DarkTheme002);
                } else {
                    requireActivity().setTheme(R.style.AppTheme002);
                }
                break;
        }

        super.onCreate(bundle);

        // Needed for the framework to call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);

        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound here because the dialog's click handler writes the chosen property's title into
        // it.
        text_view1 = view.findViewById(R.id.text_view1);


        // These run after onCreateView has returned, so requireView() in initToolbar and
        // fillExampleList finds the inflated layout.
        initToolbar();
        fillExampleList();
        initComponent();
        initAds();

        // Tapping this row opens the property chooser; picking a property rebuilds the list.
        LinearLayout yoooo = view.findViewById(R.id.yoooo);
        yoooo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialog();
            }
        });
    }

    private void initToolbar() {
        Toolbar toolbar = requireView().findViewById(R.id.toolbar);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        // requireNonNull throws if the activity has no support action bar, which
        // setSupportActionBar has just installed.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle("Elements List");
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
    }

    /**
     * Rebuilds the whole list on each call: it reloads the column from the database, recomputes
     * the range and replaces the RecyclerView's adapter.
     */
    private void fillExampleList() {
        DatabaseHelper databaseHelper;
        List<ListProp> items = new ArrayList<>();
        String[] gp = new String[0];
        databaseHelper = new DatabaseHelper(requireActivity());
        databaseHelper.openDataBase();
        Cursor elements_res = databaseHelper.getElementsData();
        // On an empty cursor only a toast is shown; values and advait keep whatever an earlier
        // call stored, and gp stays empty.
        if (elements_res.getCount() == 0) {
            Toast.makeText(requireActivity(), "There are no contents in this list!", Toast.LENGTH_LONG).show();
        } else {
            // The arrays are reallocated to the row count on each call, so data from a previously
            // chosen column is not carried into the new one.
            values = new float[elements_res.getCount()];
            advait = new String[elements_res.getCount()];
            gp = new String[elements_res.getCount()];
            int i = 0;
            while (elements_res.moveToNext()) {
                // Column 1 is read for every row, whatever property is chosen.
                gp[i] = elements_res.getString(1);
                // getString is used as the null test, so only rows with a non-null cell fill
                // values and advait.
                if (elements_res.getString(columnIndex) != null) {
                    values[i] = elements_res.getFloat(columnIndex);
                    advait[i] = elements_res.getString(columnIndex);
                }
                i++;
            }
        }
        // The cursor and helper are closed here; everything below works only on the arrays.
        elements_res.close();
        databaseHelper.close();

        // Both helpers throw IllegalArgumentException on a null or empty array, and both return
        // NaN if the array holds any NaN.
        float max = getMax(values);
        float min = getMin(values);
        // The min's magnitude is added to every value so that negative columns, such as melting
        // points, shift up from zero. For example, min -10 and max 90 give shift = 10, and 40 maps to
        // (40+10)/(90+10) = 0.5, so percent is 50. A positive min also shifts: with min 2 and max
        // 10, the value 2 gives 4/12, about 33.3.
        float shift = Math.abs(min);
        // These arrays are read with the same index as the cursor rows, so their order must match
        // the cursor's row order.
        String[] names = getResources().getStringArray(R.array.element_name);
        String[] symbols = getResources().getStringArray(R.array.element_symbol);
        String[] types = getResources().getStringArray(R.array.element_type);

        // An exception while building one item, such as an index past the end of gp or a resource
        // array, drops only that item and the loop continues.
        for (int i = 0; i < 118; i++) {
            // If max + shift is 0, as when all values are 0, this is 0/0, which gives NaN in float
            // arithmetic rather than an exception.
            float x = (values[i] + shift) / (max + shift);
            float percent = x * 100;
            try {
                // The percent goes in as text (for example "50.0") next to the raw float, the unit
                // current at this call and the raw column string.
                items.add(new ListProp(R.drawable.ic_close, gp[i], String.valueOf(percent), values[i], unitof, names[i], symbols[i], types[i], advait[i]));
            } catch (Exception ignored) {
            }
        }

        RecyclerView recyclerView = requireView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setHasFixedSize(true);
        // A new adapter replaces the old one on each rebuild, and gets columnIndex so it knows
        // which property the values came from.
        AdapterList adapterList = new AdapterList(requireActivity(), items, columnIndex);
        recyclerView.setAdapter(adapterList);
        adapterList.setOnItemClickListener(new AdapterList.OnItemClickListener() {
            @Override
            public void onItemClick(View v, ListProp obj, int position) {
                // The details screen receives the position plus one as a string, so the first row
                // sends "1".
                String elementDe = String.valueOf((position + 1));
                Intent intent = new Intent(requireActivity(), ElementsDetailsActivity.class);
                intent.putExtra("elep", elementDe);
                startActivity(intent);
            }
        });

    }

    /**
     * Returns the largest element. A NaN first element also yields NaN, because no comparison with
     * NaN is true, so it is never replaced.
     */
    private static float getMax(float[] array_val) {
        if (array_val == null) {
            throw new IllegalArgumentException("The Array must not be null");
        }
        if (array_val.length == 0) {
            throw new IllegalArgumentException("Array cannot be empty.");
        }

        // Finds and returns the max value in this array
        float max = array_val[0];
        for (int j = 1; j < array_val.length; j++) {
            if (Float.isNaN(array_val[j])) {
                return Float.NaN;
            }
            if (array_val[j] > max) {
                max = array_val[j];
            }
        }
        return max;
    }

    /**
     * Mirror of getMax: returns the smallest element, or NaN under the same rules.
     */
    private static float getMin(float[] array_val) {
        if (array_val == null) {
            throw new IllegalArgumentException("The Array must not be null");
        }
        if (array_val.length == 0) {
            throw new IllegalArgumentException("Array cannot be empty.");
        }

        // Finds and returns the min value in this array
        float min = array_val[0];
        for (int i = 1; i < array_val.length; i++) {
            if (Float.isNaN(array_val[i])) {
                return Float.NaN;
            }
            if (array_val[i] < min) {
                min = array_val[i];
            }
        }
        return min;
    }

    /**
     * Opens a cancelable chooser of properties. Each row's tag is parsed as the cursor column to
     * show; a tap updates the shared fields, rebuilds the list and closes the dialog.
     */
    private void showCustomDialog() {
        final Dialog dialog = new Dialog(requireActivity(), R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_info);
        dialog.setCancelable(true);

        // The window's current attributes are copied and only width and height are changed to wrap
        // the content, so other window settings are kept.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = ActionBar.LayoutParams.WRAP_CONTENT;
        lp.height = ActionBar.LayoutParams.WRAP_CONTENT;

        dialog.show();
        // The copied attributes with the new size are applied once the dialog is showing.
        dialog.getWindow().setAttributes(lp);
        LinearLayout mAwt = dialog.findViewById(R.id.atomic_weight);
        LinearLayout mElt = dialog.findViewById(R.id.electrons);
        LinearLayout mPro = dialog.findViewById(R.id.protons);
        LinearLayout mNei = dialog.findViewById(R.id.neutrons);
        // Looked up as a plain View; only a click listener is needed from it.
        View mAmn = dialog.findViewById(R.id.atomic_mass_no);

        LinearLayout mApr = dialog.findViewById(R.id.atomic_radius);
        LinearLayout mCur = dialog.findViewById(R.id.covalent_radius);
        LinearLayout mVrr = dialog.findViewById(R.id.vander_waals_radius);

        LinearLayout mMpt = dialog.findViewById(R.id.melting_point);
        LinearLayout mBpt = dialog.findViewById(R.id.boiling_point);

        LinearLayout mEc = dialog.findViewById(R.id.electrical_conductivity);
        LinearLayout mRes = dialog.findViewById(R.id.resistivity);
        LinearLayout mSup = dialog.findViewById(R.id.superconducting_point);

        LinearLayout mVal = dialog.findViewById(R.id.valency);
        LinearLayout mEla = dialog.findViewById(R.id.electron_affinity);
        LinearLayout mBhr = dialog.findViewById(R.id.birnell_hardness);

        LinearLayout mBm = dialog.findViewById(R.id.bulk_modulus);
        LinearLayout mYi = dialog.findViewById(R.id.youngs_modulus);
        LinearLayout mElen = dialog.findViewById(R.id.electronegativity);
        LinearLayout mAno = dialog.findViewById(R.id.atomic_no);

        // Searched in the activity's view tree, not the dialog's, so the dot image lives in the
        // screen behind the dialog.
        doti = requireActivity().findViewById(R.id.doti);

        dot_ac = ContextCompat.getDrawable(requireActivity(), R.drawable.dot_ac88);
        dot_ar = ContextCompat.getDrawable(requireActivity(), R.drawable.dot_ar88);
        dot_au = ContextCompat.getDrawable(requireActivity(), R.drawable.dot_au88);
        dot_be = ContextCompat.getDrawable(requireActivity(), R.drawable.dot_be88);
        dot_la = ContextCompat.getDrawable(requireActivity(), R.drawable.dot_la88);
        dot_h = ContextCompat.getDrawable(requireActivity(), R.drawable.dot_h88);
        dot_li = ContextCompat.getDrawable(requireActivity(), R.drawable.dot_li88);
        dot_pb = ContextCompat.getDrawable(requireActivity(), R.drawable.dot_pb88);
        dot_si = ContextCompat.getDrawable(requireActivity(), R.drawable.dot_si88);

        // One listener serves every row. A tag that is not a String throws ClassCastException, and
        // a missing or non-numeric tag throws NumberFormatException.
        View.OnClickListener OnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag_str = (String) v.getTag();
                // Set before the switch, so a tag with no matching case still changes the column
                // but leaves the unit, header text and dot from the previous choice.
                columnIndex = Integer.parseInt(tag_str);
                switch (Integer.parseInt(tag_str)) {
                    case 18:
                        unitof = "(g/mol)";
                        text_view1.setText(R.string.atomic_weight);
                        doti.setImageDrawable(dot_h);
                        break;
                    case 7:
                        unitof = "";
                        text_view1.setText(R.string.electrons);
                        doti.setImageDrawable(dot_li);
                        break;
                    case 8:
                        unitof = "";
                        text_view1.setText(R.string.proton);
                        doti.setImageDrawable(dot_ac);
                        break;
                    case 9:
                        unitof = "";
                        text_view1.setText(R.string.nuetrons);
                        doti.setImageDrawable(dot_be);
                        break;
                    case 0:
                        unitof = "";
                        text_view1.setText(R.string.atomic_no);
                        doti.setImageDrawable(dot_au);
                        break;
                    case 17:
                        unitof = "";
                        text_view1.setText(R.string.atomic_mass_no);
                        doti.setImageDrawable(dot_ar);
                        break;
                    case 21:
                        unitof = "pm";
                        text_view1.setText(R.string.atomic_radius);
                        doti.setImageDrawable(dot_pb);
                        break;
                    case 22:
                        unitof = "pm";
                        text_view1.setText(R.string.covalent_radius);
                        doti.setImageDrawable(dot_si);
                        break;
                    case 23:
                        unitof = "°pm";
                        text_view1.setText(R.string.vander_waal_radius);
                        doti.setImageDrawable(dot_h);
                        break;
                    case 26:
                        unitof = "°C";
                        text_view1.setText(R.string.melting_point);
                        doti.setImageDrawable(dot_li);
                        break;
                    case 27:
                        unitof = "C";
                        text_view1.setText(R.string.boiling_point);
                        doti.setImageDrawable(dot_be);
                        break;
                    case 43:
                        unitof = "S/m";
                        text_view1.setText(R.string.electrical_conductivity);
                        doti.setImageDrawable(dot_au);
                        break;
                    case 47:
                        unitof = "m &#8486;";
                        text_view1.setText(R.string.resistivity);
                        doti.setImageDrawable(dot_ac);
                        break;
                    case 48:
                        unitof = "";
                        text_view1.setText(R.string.superconducting_point);
                        doti.setImageDrawable(dot_la);
                        break;
                    case 50:
                        unitof = "";
                        text_view1.setText(R.string.valency);
                        doti.setImageDrawable(dot_pb);
                        break;
                    case 51:
                        unitof = "KJ/Mol";
                        text_view1.setText(R.string.electron_affinity);
                        doti.setImageDrawable(dot_au);
                        break;
                    case 35:
                        unitof = "Mpa";
                        text_view1.setText(R.string.birnell_hardness);
                        doti.setImageDrawable(dot_ar);
                        break;
                    case 36:
                        unitof = "GPa";
                        text_view1.setText(R.string.bulk_modulus);
                        doti.setImageDrawable(dot_li);
                        break;
                    case 38:
                        // the row's tag is the element list's code for Young's modulus, which is column 40
                        columnIndex = 40;
                        unitof = "GPa";
                        text_view1.setText(R.string.youngs_modulus);
                        doti.setImageDrawable(dot_li);
                        break;
                    case 49:
                        unitof = "";
                        text_view1.setText(R.string.electronegativity);
                        doti.setImageDrawable(dot_ar);
                        break;
                }
                // The rebuild runs after unitof and columnIndex are updated, so the new items use
                // the new column and unit; the dialog then closes.
                fillExampleList();
                dialog.dismiss();
            }
        };

        // Every row shares the same handler; each row's tag alone decides the column.
        mAwt.setOnClickListener(OnClickListener);
        mElt.setOnClickListener(OnClickListener);
        mPro.setOnClickListener(OnClickListener);
        mNei.setOnClickListener(OnClickListener);
        mAmn.setOnClickListener(OnClickListener);
        mElen.setOnClickListener(OnClickListener);

        mApr.setOnClickListener(OnClickListener);
        mCur.setOnClickListener(OnClickListener);
        mVrr.setOnClickListener(OnClickListener);

        mMpt.setOnClickListener(OnClickListener);
        mBpt.setOnClickListener(OnClickListener);

        mEc.setOnClickListener(OnClickListener);
        mRes.setOnClickListener(OnClickListener);
        mSup.setOnClickListener(OnClickListener);

        mVal.setOnClickListener(OnClickListener);
        mEla.setOnClickListener(OnClickListener);
        mBhr.setOnClickListener(OnClickListener);

        mBm.setOnClickListener(OnClickListener);
        mYi.setOnClickListener(OnClickListener);
        mAno.setOnClickListener(OnClickListener);

    }

    /**
     * Only defers to the superclass; this fragment adds no menu items here.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Empty; called from onViewCreated after the list is built.
     */
    private void initComponent() {
    }

    /**
     * Empty; called last in onViewCreated.
     */
    private void initAds() {
    }
}
