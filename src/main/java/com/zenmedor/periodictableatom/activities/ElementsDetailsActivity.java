/*
 * Shows the full property sheet for one chemical element, chosen by the atomic number passed in
 * the launching intent's "elep" extra. onCreate applies the saved theme and shared-element
 * transitions. After a short delay it inflates the detail layout from a stub and runs initToolbar,
 * initproperties, fontawesome_icons, init2 and initAds in that order. initproperties binds the
 * views and opens a cursor on the matching row of the elements table; init2 reads that row by
 * column position into the views, sets click handlers and images, then closes the cursor and
 * helper. The menu handler later reads the name, url and text views that init2 filled.
 */
package com.zenmedor.periodictableatom.activities;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.transition.ChangeImageTransform;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Objects;

/**
 * Every view and data field below is null until the delayed runnable in onCreate has inflated the
 * stub and run the init methods.
 */
public class ElementsDetailsActivity extends AppCompatActivity {

     /**
      * Bound in initproperties after the stub is inflated, then filled from cursor columns in
      * init2.
      */
     TextView element_name, appearence, group, period, block, atomic_no_1, atomic_mass_no, uses, superconducting_point, electron_shell,
            atomic_weight, vaporization_heat, thermal_conductivity, vander_waals_radius, covalent_radius, discovered_by, half_life, life_time, decay_mode,
            mohs_hardness, youngs_modulus, shear_modulus, poisson_ratio, bulk_modulus, birnell_hardness, type, latin_name,
            atomic_no, discovery_year, cas_no, electronic_config, oxidation_state, atomic_radius, description_1, radioactive,
            emission_spectrum, phase, melting_point, boiling_point, fusion_heat, specific_heat, crystal_structure, electrical_conductivity,
            volume_magentic_succeptiblity, mass_magentic_succeptiblity, molar_magentic_succeptiblity, resistivity, electronegativity, valency,
            electron_affinity, universe, sun, earth_crust, ocean, human_body, electrons, protons, neutrons, density, electric_type, magnetic_type,
            symbol, radioactivity, isoooo;

     ImageView emission_spectrum_image, dot, radioo;

     /**
      * Category marker drawables loaded in initproperties; init2 puts one of them on the dot view
      * according to the element type in cursor column 4.
      */
     Drawable dot_ac, dot_ar, dot_au, dot_be, dot_la, dot_h, dot_li, dot_pb, dot_si;

     DatabaseHelper myHelper;
     SharedPref sharedPref;
     /**
      * Opened by initproperties on the row whose atomic_no equals the extra; init2 reads its first
      * row and then closes it, so init2 must run after initproperties and only once.
      */
     Cursor cursor;
    /**
     * name receives the lowercased element name in init2 and feeds the web search menu item; url
     * starts at a fixed default and is replaced by cursor column 61, which the article menu item
     * opens.
     */
    String name, url = "http://www.stackoverflow.com";
     ImageView elementimage;
     ViewStub elementDetails;
     LinearLayout lay_emission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // SharedPref is created before super.onCreate because the chosen theme has to be set
        // before the activity inflates any view.
        sharedPref = new SharedPref(this);

        String theme = sharedPref.loadThemeStyle();
        // Each stored theme name picks a light or a dark style depending on loadThemeDash; a name
        // matching no case leaves the manifest theme in place.
        switch (theme){
            case "theme1" :setTheme(sharedPref.loadThemeDash() ? R.style.DarkTheme : R.style.AppTheme);break;
            case "theme2" :setTheme(sharedPref.loadThemeDash() ? R.style.DarkTheme001 : R.style.AppTheme001);break;
            case "theme3" :setTheme(sharedPref.loadThemeDash() ? R.style.DarkTheme002 : R.style.AppTheme002);break;
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_elements);

        // Registers the container-transform callback so shared elements arriving from the previous
        // screen can morph into this activity's content.
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        getWindow().setSharedElementExitTransition(new ChangeImageTransform());

        // Entering morphs into R.id.content in 500 ms, while returning morphs R.id.lyt_parent over
        // 2000 ms, so the back animation runs four times longer than the entry.
        getWindow().setSharedElementEnterTransition(new MaterialContainerTransform()
                .setDuration(500L).addTarget(R.id.content));
        getWindow().setSharedElementReturnTransition(new MaterialContainerTransform()
                .setDuration(2000L).addTarget(R.id.lyt_parent));

        // Deferring the inflation and database work by 40 ms lets the window and enter transition
        // start before the heavy detail layout is built on the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // All later calls look up views that exist only after this stub is inflated, so
                // inflate must come first; initToolbar precedes init2 because init2 sets the
                // action bar title, and initproperties precedes init2 because it opens the cursor
                // init2 reads.
                elementDetails = findViewById(R.id.stub_elements);
                elementDetails.setLayoutResource(R.layout.view_elements);
                elementDetails.inflate();
                initToolbar();
                initproperties();
                fontawesome_icons();
                init2();
                initAds();
            }
        }, 40);

    }


    /**
     * Shows a banner ad unless the pro flag is stored in SharedPref; in pro mode the whole ad
     * container is hidden and no ad request is made.
     */
    public void initAds() {

        ImageView btClose = (ImageView) findViewById(R.id.adClose);
        AdView adView = (AdView) findViewById(R.id.adView);
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
        Button button = (Button) findViewById(R.id.upgrade);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adLyt);
        View heightView = (View)findViewById(R.id.heightView);

        // A fresh SharedPref is read here, so the pro flag reflects its value at the moment the
        // layout is built, not at onCreate.
        boolean isPro = new SharedPref(this).loadProVersion();

        if (!isPro) {
            adContainer.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();

            // Both the close icon and the upgrade button open ProVersionActivity rather than
            // simply dismissing the banner.
            btClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ElementsDetailsActivity.this, ProVersionActivity.class);
                    startActivity(intent);
                }
            });

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ElementsDetailsActivity.this, ProVersionActivity.class);
                    startActivity(intent);
                }
            });

            // The close icon, banner row and spacer view appear only once an ad has loaded; on
            // failure the row and spacer become GONE so they take no space, while the close icon
            // is only INVISIBLE.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded();
                    btClose.setVisibility(View.VISIBLE);
                    adLayout.setVisibility(View.VISIBLE);
                    heightView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int error) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(error);
                    btClose.setVisibility(View.INVISIBLE);
                    adLayout.setVisibility(View.GONE);
                    heightView.setVisibility(View.GONE);
                }
            });

            // Loading is asynchronous; the listener above decides visibility when the result
            // arrives.
            adView.loadAd(adRequest);

        }else {
            adContainer.setVisibility(View.GONE);
        }

    }


    /**
     * Installs the layout toolbar as the action bar with an empty title and a back arrow; init2
     * later replaces the title with the element name, and the arrow reaches onOptionsItemSelected
     * as android.R.id.home.
     */
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Binds all detail views, preloads the category drawables and runs the query for the requested
     * element, leaving the cursor open for init2 to consume.
     */
    void initproperties() {


        latin_name = (TextView) findViewById(R.id.latin_name);
        atomic_no = (TextView) findViewById(R.id.atomic_no);
        group = (TextView) findViewById(R.id.group);
        period = (TextView) findViewById(R.id.period);
        block = (TextView) findViewById(R.id.block);
        discovered_by = (TextView) findViewById(R.id.discovered_by);
        discovery_year = (TextView) findViewById(R.id.year_discovered);
        cas_no = (TextView) findViewById(R.id.cas_no);
        electron_shell = (TextView) findViewById(R.id.electron_shell);

        atomic_no_1 = (TextView) findViewById(R.id.atomic_no_1);
        atomic_mass_no = (TextView) findViewById(R.id.atomic_mass_no);
        electronic_config = (TextView) findViewById(R.id.electronic_config);
        oxidation_state = (TextView) findViewById(R.id.oxidation_state);
        atomic_radius = (TextView) findViewById(R.id.atomic_radius);
        covalent_radius = (TextView) findViewById(R.id.covalent_radius);
        vander_waals_radius = (TextView) findViewById(R.id.vander_waals_radius);
        emission_spectrum = (TextView) findViewById(R.id.emission_spectrum);

        phase = (TextView) findViewById(R.id.phase);
        melting_point = (TextView) findViewById(R.id.melting_point);
        boiling_point = (TextView) findViewById(R.id.boiling_point);
        fusion_heat = (TextView) findViewById(R.id.fusion_heat);
        specific_heat = (TextView) findViewById(R.id.specific_heat);
        vaporization_heat = (TextView) findViewById(R.id.vaporization_heat);
        thermal_conductivity = (TextView) findViewById(R.id.thermal_conductivity);

        appearence = (TextView) findViewById(R.id.appearence);
        crystal_structure = (TextView) findViewById(R.id.crystal_structure);
        density = (TextView) findViewById(R.id.density);
        birnell_hardness = (TextView) findViewById(R.id.birnell_hardness);
        bulk_modulus = (TextView) findViewById(R.id.bulk_modulus);
        mohs_hardness = (TextView) findViewById(R.id.mohs_hardness);
        poisson_ratio = (TextView) findViewById(R.id.poisson_ratio);
        shear_modulus = (TextView) findViewById(R.id.shear_modulus);
        youngs_modulus = (TextView) findViewById(R.id.youngs_modulus);

        electric_type = (TextView) findViewById(R.id.electric_type);
        magnetic_type = (TextView) findViewById(R.id.magnetic_type);
        electrical_conductivity = (TextView) findViewById(R.id.electrical_conductivity);
        volume_magentic_succeptiblity = (TextView) findViewById(R.id.volume_magentic_succeptiblity);
        mass_magentic_succeptiblity = (TextView) findViewById(R.id.mass_magentic_succeptiblity);
        molar_magentic_succeptiblity = (TextView) findViewById(R.id.molar_magentic_succeptiblity);
        resistivity = (TextView) findViewById(R.id.resistivity);
        superconducting_point = (TextView) findViewById(R.id.superconducting_point);

        electronegativity = (TextView) findViewById(R.id.electronegativity);
        valency = (TextView) findViewById(R.id.valency);
        electron_affinity = (TextView) findViewById(R.id.electron_affinity);
        radioactive = (TextView) findViewById(R.id.radioactive);
        half_life = (TextView) findViewById(R.id.half_life);
        life_time = (TextView) findViewById(R.id.life_time);
        decay_mode = (TextView) findViewById(R.id.decay_mode);

        universe = (TextView) findViewById(R.id.universe);
        sun = (TextView) findViewById(R.id.sun);
        earth_crust = (TextView) findViewById(R.id.earth_crust);
        ocean = (TextView) findViewById(R.id.ocean);
        human_body = (TextView) findViewById(R.id.human_body);

        electrons = (TextView) findViewById(R.id.electrons);
        protons = (TextView) findViewById(R.id.protons);
        neutrons = (TextView) findViewById(R.id.neutrons);

        element_name = (TextView) findViewById(R.id.element_name);
        atomic_weight = (TextView) findViewById(R.id.atomic_weight);
        description_1 = (TextView) findViewById(R.id.description_1);
        type = (TextView) findViewById(R.id.type);
        symbol = (TextView) findViewById(R.id.symbol);

        radioactivity = (TextView) findViewById(R.id.radioactvity);
        radioo = (ImageView) findViewById(R.id.radiooo);
        isoooo = (TextView)findViewById(R.id.iso);
        emission_spectrum_image = (ImageView) findViewById(R.id.emission_spectrum_image);
        lay_emission = findViewById(R.id.lay_emmission);
        dot = (ImageView) findViewById(R.id.dot);
        elementimage = (ImageView) findViewById(R.id.element_image);

        uses = (TextView) findViewById(R.id.uses);

        dot_ac = ContextCompat.getDrawable(this, R.drawable.dot_ac);
        dot_ar = ContextCompat.getDrawable(this, R.drawable.dot_ar);
        dot_au = ContextCompat.getDrawable(this, R.drawable.dot_au);
        dot_be = ContextCompat.getDrawable(this, R.drawable.dot_be);
        dot_la = ContextCompat.getDrawable(this, R.drawable.dot_la);
        dot_h = ContextCompat.getDrawable(this, R.drawable.dot_h);
        dot_li = ContextCompat.getDrawable(this, R.drawable.dot_li);
        dot_pb = ContextCompat.getDrawable(this, R.drawable.dot_pb);
        dot_si = ContextCompat.getDrawable(this, R.drawable.dot_si);

        // The extra is passed as a bound query argument, so "26" selects the row whose atomic_no
        // is 26; no extra means no row and init2 fills nothing.
        Bundle bundle = getIntent().getExtras();
        String elePosition = bundle.getString("elep");

        myHelper = new DatabaseHelper(this);
        String selectQuery = "SELECT * FROM elements WHERE atomic_no=?";
        SQLiteDatabase database = myHelper.getWritableDatabase();
        this.cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(elePosition)});
    }


    /**
     * Fills the views from the single matched row; columns are read by index, so the
     * view-to-column mapping depends on the table's column order, for example 0 atomic number, 1
     * symbol, 2 name, 4 type, 52 radioactive flag, 61 article link and 62 uses. An empty result
     * skips every step inside the block.
     */
    public void init2() {

        if (cursor != null && cursor.getCount() > 0)
        {
            cursor.moveToFirst();

            // Html.fromHtml renders any markup stored in the column, such as superscripts in
            // configurations; columns set with plain setText show their text exactly as stored.
            latin_name.setText(Html.fromHtml(cursor.getString(3)));

            atomic_no.setText(cursor.getString(0));
            group.setText(cursor.getString(10));
            period.setText(cursor.getString(11));
            block.setText(cursor.getString(12));
            discovery_year.setText(cursor.getString(13));
            cas_no.setText(cursor.getString(15));
            electron_shell.setText(cursor.getString(16));

            electrons.setText(cursor.getString(7));
            protons.setText(cursor.getString(8));
            neutrons.setText(cursor.getString(9));
            element_name.setText(cursor.getString(2));

            atomic_no_1.setText(cursor.getString(0));
            atomic_mass_no.setText(cursor.getString(17));
            // Atomic weight always gets " g/mol" appended, with no placeholder check, unlike the
            // radii below.
            String atomicWei = cursor.getString(18) + " g/mol";
            atomic_weight.setText(atomicWei);
            electronic_config.setText(Html.fromHtml(cursor.getString(19)));
            oxidation_state.setText(cursor.getString(20));
            // Radii get " pm" only for real values; the exact text "no data" is shown alone, so
            // "144" becomes "144 pm" while "no data" stays "no data".
            String atomicRa = cursor.getString(21) + " pm";
            if (cursor.getString(21).equals("no data")){
                atomic_radius.setText(cursor.getString(21));
            }else {
                atomic_radius.setText(atomicRa);
            }
            String covalRa = cursor.getString(22) + " pm";
            if (cursor.getString(22).equals("no data")){
                covalent_radius.setText(cursor.getString(22));
            }else {
                covalent_radius.setText(covalRa);
            }
            String vanderRa = cursor.getString(23) + " pm";
            if (cursor.getString(23).equals("no data")){
                vander_waals_radius.setText(cursor.getString(23));
            }else {
                vander_waals_radius.setText(vanderRa);
            }
            phase.setText(cursor.getString(25));
            // Keeps up to two decimals, drops trailing zeros and omits grouping separators, so
            // 1064.18 stays "1064.18", 1085.0 becomes "1085" and 3422 is not shown as "3,422".
            DecimalFormat decimalFormal = new DecimalFormat();
            decimalFormal.setMaximumFractionDigits(2);
            decimalFormal.setMinimumFractionDigits(0);
            decimalFormal.setGroupingUsed(false);
            try{
                // Kelvin and Fahrenheit are derived from the rounded Celsius text, not the raw
                // column, using +273. For -38.83: Kelvin is 234.17 and Fahrenheit is -38.83 * 9 /
                // 5 + 32 = -37.894, shown as "-37.89", giving "-38.83°C = -37.89°F = 234.17K".
                String meltingCel = decimalFormal.format(Double.parseDouble(cursor.getString(26)));
                String meltingKel = decimalFormal.format(Double.parseDouble(meltingCel) + 273);
                String meltingFa = decimalFormal.format(Double.parseDouble(meltingCel) * 9 / 5 + 32);
                String meltingPoi = meltingCel + "\u00B0" + "C" + " = " + meltingFa + "\u00B0" + "F" + " = " + meltingKel + "K";


                String boilingCel = decimalFormal.format(Double.parseDouble(cursor.getString(27)));
                String boilingKel = decimalFormal.format(Double.parseDouble(boilingCel) + 273);
                String boilingFa = decimalFormal.format(Double.parseDouble(boilingCel) * 9 / 5 + 32);
                String boilingPoi = boilingCel + "\u00B0" + "C" + " = " + boilingFa + "\u00B0" + "F" + " = " + boilingKel + "K";

                melting_point.setText(meltingPoi);
                boiling_point.setText(boilingPoi);
            }
            catch(Exception e){
                melting_point.setText(R.string.unknown);
                boiling_point.setText(R.string.unknown);
            }

            // Fusion heat, specific heat, vaporization heat and thermal conductivity get units
            // unless the text contains "N/A" anywhere, in which case the raw text is shown.
            String fsusion = cursor.getString(28) + " kJ/mol";
            if (cursor.getString(28).contains("N/A")) {
                fusion_heat.setText(cursor.getString(28));
            }else {
                fusion_heat.setText(fsusion);
            }
            String specificHe = cursor.getString(29) + " J/(kg K)";
            if (cursor.getString(29).contains("N/A")) {
                specific_heat.setText(cursor.getString(29));
            }else {
                specific_heat.setText(specificHe);
            }
            String vaporHeat = cursor.getString(30) + " kJ/mol";
            if (cursor.getString(30).contains("N/A")){
                vaporization_heat.setText(cursor.getString(30));
            }else {
                vaporization_heat.setText(vaporHeat);
            }

            String thermalCon = cursor.getString(31) + " W/(m K)";
            if (cursor.getString(31).contains("N/A")){
                thermal_conductivity.setText(cursor.getString(31));
            }else {
                thermal_conductivity.setText(thermalCon);
            }

            appearence.setText(cursor.getString(32));
            crystal_structure.setText(cursor.getString(33));
            // The density unit carries HTML superscript tags, so it must pass through
            // Html.fromHtml to render as a cubed unit instead of literal tags.
            String densi = cursor.getString(34) + " g/cm<sup><small>3</small></sup>";
            density.setText(Html.fromHtml(densi));
            String birnel = cursor.getString(35) + " MPa";
            // For hardness, moduli and electron affinity an empty column is also shown as is, so a
            // blank value never appears as a bare unit such as " MPa".
            if (cursor.getString(35).contains("N/A") || cursor.getString(35).equals("")){
                birnell_hardness.setText(cursor.getString(35));
            }else {
                birnell_hardness.setText(birnel);
            }
            String bulkHardness = cursor.getString(36) + " GPa";
            if (cursor.getString(36).contains("N/A") || cursor.getString(36).equals("")){
                bulk_modulus.setText(cursor.getString(36));
            }else {
                bulk_modulus.setText(bulkHardness);
            }
            // Mohs hardness and Poisson ratio are unitless and shown without any check.
            mohs_hardness.setText(cursor.getString(37));
            poisson_ratio.setText(cursor.getString(38));

            String shearHardness = cursor.getString(39) + " GPa";
            if (cursor.getString(39).contains("N/A") || cursor.getString(39).equals("")){
                shear_modulus.setText(cursor.getString(39));
            }else {
                shear_modulus.setText(shearHardness);
            }

            String youngsHardness = cursor.getString(40) + " GPa";
            if (cursor.getString(40).contains("N/A") || cursor.getString(40).equals("")){
                youngs_modulus.setText(cursor.getString(40));
            }else {
                youngs_modulus.setText(youngsHardness);
            }

            electric_type.setText(cursor.getString(41));
            magnetic_type.setText(cursor.getString(42));

            electrical_conductivity.setText(Html.fromHtml(cursor.getString(43)));
            volume_magentic_succeptiblity.setText(Html.fromHtml(cursor.getString(44)));
            mass_magentic_succeptiblity.setText(Html.fromHtml(cursor.getString(45)));
            molar_magentic_succeptiblity.setText(Html.fromHtml(cursor.getString(46)));

            resistivity.setText(Html.fromHtml(cursor.getString(47)));
            superconducting_point.setText(Html.fromHtml(cursor.getString(48)));

            electronegativity.setText(cursor.getString(49));
            valency.setText(cursor.getString(50));

            String electronAffinityHardness = cursor.getString(51) + " kJ/mol";
            if (cursor.getString(51).contains("N/A") || cursor.getString(51).equals("")){
                electron_affinity.setText(cursor.getString(51));
            }else {
                electron_affinity.setText(electronAffinityHardness);
            }

            // Nuclear and prevalence columns may hold markup, so all of them go through
            // Html.fromHtml.
            radioactive.setText(Html.fromHtml(cursor.getString(52)));
            half_life.setText(Html.fromHtml(cursor.getString(53)));
            life_time.setText(Html.fromHtml(cursor.getString(54)));
            decay_mode.setText(Html.fromHtml(cursor.getString(55)));

            universe.setText(Html.fromHtml(cursor.getString(56)));
            sun.setText(Html.fromHtml(cursor.getString(57)));
            earth_crust.setText(Html.fromHtml(cursor.getString(58)));
            ocean.setText(Html.fromHtml(cursor.getString(59)));
            human_body.setText(Html.fromHtml(cursor.getString(60)));

            description_1.setText(Html.fromHtml(cursor.getString(5)));
            type.setText(Html.fromHtml(cursor.getString(4)));
            symbol.setText(Html.fromHtml(cursor.getString(1)));
            discovered_by.setText(Html.fromHtml(cursor.getString(14)));
            uses.setText(cursor.getString(62));
            // The isotope row label is the element symbol followed by a dash.
            String isotopeText = cursor.getString(1) + " - ";
            isoooo.setText(Html.fromHtml(isotopeText));

            // Element type strings are indexed by atomic number minus one, so atomic number 1 maps
            // to index 0; the array needs one entry per element in atomic-number order.
            final String []eleType = getResources().getStringArray(R.array.element_type);

            LinearLayout linearLayout;
            linearLayout = findViewById(R.id.isotope_lyt);
            // Builds the same intent as the isotopes menu item, reading name, symbol and atomic
            // number back from the filled text views at click time.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ElementsDetailsActivity.this, IsotopeDetailsActivity.class);
                    intent.putExtra("text1", element_name.getText().toString());
                    intent.putExtra("text2", symbol.getText().toString());
                    intent.putExtra("eletype", eleType[Integer.parseInt(atomic_no.getText().toString()) - 1]);
                    startActivity(intent);
                }
            });

            // Lowercased with Locale.ROOT so drawable lookups do not depend on the device locale;
            // symbol "Fe" looks up drawable "fe".
            String queryP = cursor.getString(1).toLowerCase(Locale.ROOT);
            name = cursor.getString(2).toLowerCase(Locale.ROOT);

            // The badge and icon become INVISIBLE rather than GONE, keeping their space in the
            // layout; the comparison ignores case, so "Yes" also matches.
            if (cursor.getString(52).toLowerCase().equals("yes")) {
                radioactivity.setVisibility(View.VISIBLE);
                radioo.setVisibility(View.VISIBLE);
            } else {
                radioactivity.setVisibility(View.INVISIBLE);
                radioo.setVisibility(View.INVISIBLE);
            }

            // Emission spectrum drawables are named after the lowercase element symbol
            int resIdEmission = getResources().getIdentifier("com.zenmedor.periodictableatom:drawable/" + queryP, null, null);

            // getIdentifier returns 0 when no drawable by that name exists, which leaves the image
            // empty; the null check below catches this, marks the spectrum unknown and hides its
            // layout.
            emission_spectrum_image.setImageResource(resIdEmission);

            if (emission_spectrum_image.getDrawable() == null) {
                emission_spectrum.setText(R.string.unknown);
                lay_emission.setVisibility(View.GONE);
            }

            String eleName = cursor.getString(2);
            // The toolbar now shows the element name in place of the empty title set in
            // initToolbar.
            Objects.requireNonNull(getSupportActionBar()).setTitle(eleName);

            final String nameElement = cursor.getString(2).toLowerCase(Locale.ROOT);


            // Opens the large image screen with a shared-element transition named "elementImage",
            // passing the lowercased name so that screen can resolve the matching drawable.
            elementimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageView resElements =  findViewById(R.id.element_image);
                  String names = eleName.toLowerCase();
                    ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            ElementsDetailsActivity.this, elementimage, "elementImage");
                    Intent intent = new Intent(ElementsDetailsActivity.this, ElementImageActivity.class);
                     intent.putExtra("name", names);
                    startActivity(intent, optionsCompat.toBundle());
                }
            });

                // Element photos are drawables named after the lowercased element name, e.g.
                // "iron"; when none exists, the empty-drawable check below falls back to the
                // "noimage" drawable.
                int resId = getResources().getIdentifier("com.zenmedor.periodictableatom:drawable/" + nameElement, null, null);
                int resNo = getResources().getIdentifier("com.zenmedor.periodictableatom:drawable/" + "noimage", null, null);

                elementimage.setImageResource(resId);

                if (elementimage.getDrawable() == null) {
                    elementimage.setImageResource(resNo);
                }



            // Replaces the default link so the article menu item opens this element's stored URL.
            url = cursor.getString(61);

            // Only these nine exact, case-sensitive type strings set a marker; any other value in
            // column 4 leaves the dot view as the layout defines it.
            switch (cursor.getString(4)) {

                case "Non-metal":
                    dot.setImageDrawable(dot_h);
                    break;
                case "Noble gas":
                    dot.setImageDrawable(dot_ar);
                    break;
                case "Alkali metal":
                    dot.setImageDrawable(dot_li);
                    break;
                case "Alkaline earth metal":
                    dot.setImageDrawable(dot_be);
                    break;
                case "Metalloid":
                    dot.setImageDrawable(dot_si);
                    break;
                case "Transition metal":
                    dot.setImageDrawable(dot_au);
                    break;
                case "Metal":
                     dot.setImageDrawable(dot_pb);
                    break;
                case "Lanthanide":
                    dot.setImageDrawable(dot_la);
                    break;
                case "Actinide":
                    dot.setImageDrawable(dot_ac);
                    break;
            }

        }
        // The cursor and helper are closed once the views are filled; everything needed later
        // survives in fields or in the views themselves.
        cursor.close();
        myHelper.close();
    }


    /**
     * Applies the icon font from assets to the section header views so their text renders with
     * glyphs from that font.
     */
    public void fontawesome_icons() {

        Typeface typeFont = Typeface.createFromAsset(getAssets(), "fa_regular.ttf");

        TextView overview = (TextView) findViewById(R.id.overview);
        TextView atomic_prop = (TextView) findViewById(R.id.atomic_prop);
        TextView thermo_prop = (TextView) findViewById(R.id.thermo_prop);
        TextView material_prop = (TextView) findViewById(R.id.material_prop);
        TextView electro_prop = (TextView) findViewById(R.id.electro_prop);
        TextView reactivi = (TextView) findViewById(R.id.reactivi);
        TextView prevalence = (TextView) findViewById(R.id.prevalence);
        TextView nuclear_prop = (TextView) findViewById(R.id.nuclear_prop);
        TextView iconUses = (TextView) findViewById(R.id.usesssss);
        TextView isotope_icon = (TextView)findViewById(R.id.isotope_font);

        overview.setTypeface(typeFont);
        atomic_prop.setTypeface(typeFont);
        thermo_prop.setTypeface(typeFont);
        material_prop.setTypeface(typeFont);
        electro_prop.setTypeface(typeFont);
        reactivi.setTypeface(typeFont);
        prevalence.setTypeface(typeFont);
        nuclear_prop.setTypeface(typeFont);
        iconUses.setTypeface(typeFont);
        isotope_icon.setTypeface(typeFont);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.element_properties_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        // The up arrow closes the screen with a slide-down exit animation instead of the default
        // one.
        if (item.getItemId() == android.R.id.home) {

            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_down);

        }else if (id == R.id.action_wiki){

            // Opens the url field in whatever app handles ACTION_VIEW for that address.
            Intent webIntent = new Intent (Intent.ACTION_VIEW);
            webIntent.setData(Uri.parse(url));
            startActivity(webIntent);

        }else if (id == R.id.action_isotopes){

            // Same lookup as the isotope row click: the type entry is found at atomic number minus
            // one.
            final String []eleType = getResources().getStringArray(R.array.element_type);

            Intent intent = new Intent(ElementsDetailsActivity.this, IsotopeDetailsActivity.class);
            intent.putExtra("text1", element_name.getText().toString());
            intent.putExtra("text2", symbol.getText().toString());
            intent.putExtra("eletype", eleType[Integer.parseInt(atomic_no.getText().toString()) - 1]);
            startActivity(intent);


        }else if (id == R.id.action_websearch){

            // URL-encoding the lowercased name turns spaces into "+" and escapes reserved
            // characters; UTF-8 is always supported by Java, so the catch is not expected to run.
            String encodeUrl = null;
            try {
                encodeUrl = URLEncoder.encode(name, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The encoded term is placed after "#q=" in the search address.
            String searchUrl = "http://www.google.com/search#q=" + encodeUrl;

            Intent angleIntent = new Intent (Intent.ACTION_VIEW);
            angleIntent.setData(Uri.parse(searchUrl));
            startActivity(angleIntent);

        }else  if (id == R.id.action_help){
            Intent intent = new Intent(ElementsDetailsActivity.this, HelpMenuActiivity.class);
            startActivity(intent);
        }

        // Returning the superclass result lets ids not handled above fall through to default
        // handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // Default back handling is followed by finish; only the up arrow path adds the custom
        // slide-down animation.
        super.onBackPressed();
        finish();
    }
}
