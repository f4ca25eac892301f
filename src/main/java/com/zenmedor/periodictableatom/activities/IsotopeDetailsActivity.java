/*
 * Lists the isotopes of one element using data from a bundled JSON asset. The element's display
 * name, symbol and type come in as intent extras. The symbol selects the element's array in the
 * JSON object, and each entry's half-life, symbol, spin, abundance and decay-mode strings become
 * one row in a RecyclerView. onCreate sets the theme, inflates the layout, sets explode window
 * transitions, and only then calls isotopes(), because setUpRecyclerView needs iso and initToolbar
 * needs text1. Ads and Up navigation follow the same pattern as the ionization screens.
 */
package com.zenmedor.periodictableatom.activities;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Explode;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.adapter.AdapterIsotopeDetails;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.model.IsotopesList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IsotopeDetailsActivity extends AppCompatActivity {

    /**
     * text1 is the element name for the title. The other fields are overwritten on each loop pass
     * and, once loading ends, hold the last isotope read.
     */
    String text1,symbol,spin,halfLife,decaymodes,abundance;

    /**
     * Filled by isotopes() and handed to the adapter in setUpRecyclerView.
     */
    private List<IsotopesList> iso;


    SharedPref sharedPref;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views use
        // it. A stored style outside the three cases leaves the manifest theme unchanged.
        sharedPref = new SharedPref(this);
        String theme = sharedPref.loadThemeStyle();
        switch (theme) {
            case "theme1":
                if (sharedPref.loadThemeDash()) {
                    setTheme(R.style.DarkTheme);
                } else {
                    setTheme(R.style.AppTheme);
                }
                break;
            case "theme2":
                if (sharedPref.loadThemeDash()) {
                    setTheme(R.style.DarkTheme001);
                } else {
                    setTheme(R.style.AppTheme001);
                }
                break;
            case "theme3":
                if (sharedPref.loadThemeDash()) {
                    setTheme(R.style.DarkTheme002);
                } else {
                    setTheme(R.style.AppTheme002);
                }
                break;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isotopes_full);

        // The same explode animation is used when this screen is left and when it is entered.
        getWindow().setExitTransition(new Explode());
        getWindow().setEnterTransition(new Explode());

        isotopes();
        setUpRecyclerView();
        initToolbar();
        initAds();
    }

    public void initAds(){
        ImageView btClose = findViewById(R.id.adClose);
        AdView adView =  findViewById(R.id.adView);
        LinearLayout adLayout = findViewById(R.id.adLayout);

        SharedPref sharedPref = new SharedPref(this);
        boolean removeAD = sharedPref.loadProVersion();

        // When loadProVersion reports the pro version, nothing is requested and the ad views keep
        // their layout visibility.
        if(!removeAD) {
            AdRequest adRequest = new AdRequest.Builder().build();
            btClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(IsotopeDetailsActivity.this, ProVersionActivity.class);
                    startActivity(intent);
                }
            });
            // The banner and close icon appear only after a successful load. On failure the layout
            // collapses to GONE and the icon is set to INVISIBLE.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    btClose.setVisibility(View.VISIBLE);
                    adLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    btClose.setVisibility(View.INVISIBLE);
                    adLayout.setVisibility(View.GONE);
                }
            });
            adView.loadAd(adRequest);
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        // With no "text1" extra, the concatenation gives the title "null Isotopes".
        Objects.requireNonNull(getSupportActionBar()).setTitle(text1 + " Isotopes");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Reads all of isotopes.json into a buffer sized by available(), decodes it as UTF-8, and
     * returns null if opening or reading throws IOException.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getApplicationContext().getAssets().open("isotopes.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public void isotopes() {
        Bundle bundle = getIntent().getExtras();
        text1 = bundle.getString("text1");
        String text2 = bundle.getString("text2");
        String eleType = bundle.getString("eletype");

        iso = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            // The "text2" extra, the element symbol, selects the array. If it is missing,
            // JSONException is thrown here and the screen shows the empty list created above.
            JSONArray isotopes = obj.getJSONArray(text2);
            iso = new ArrayList<>();

            // Each isotope object must contain all five keys. A missing key throws JSONException,
            // which ends the loop, so only the isotopes read before it are shown, in JSON order.
            for(int i = 0 ; i < isotopes.length() ; i++) {

                JSONObject isotopeObj = isotopes.getJSONObject(i);
                halfLife  = isotopeObj.getString("halfLife");
                symbol  = isotopeObj.getString("symbol");
                spin  = isotopeObj.getString("spin");
                abundance  = isotopeObj.getString("abundance");
                decaymodes  = isotopeObj.getString("decayModes");

                // The argument order must match the IsotopesList constructor: isotope symbol,
                // element symbol, spin, half-life, decay modes, abundance, element type.
                iso.add(new IsotopesList(symbol,text2,spin,halfLife,decaymodes,abundance,eleType));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setUpRecyclerView() {
        RecyclerView recyclerView=findViewById(R.id.recycler_view);

        // The list is fully built before the adapter is set and is not changed afterwards, so
        // fixed size holds.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);

        AdapterIsotopeDetails adapter = new AdapterIsotopeDetails(this, iso);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new AdapterIsotopeDetails.OnItemClickListener() {
            @Override
            public void onItemClick(View v, IsotopesList obj, int position) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity; any other item is echoed as a short toast, and the superclass
        // result is returned in both cases.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
}
