/*
 * Lists general constants from the app's database in a searchable RecyclerView, with an optional
 * banner ad. Tapping a row copies the constant's name and its displayed value to the clipboard.
 * onCreate applies the saved theme and colours the search field, then runs initToolbar,
 * fillExampleList, setUpRecyclerView and initAds; the list must be built before setUpRecyclerView
 * passes it to the adapter. Query changes in the layout's search view filter that adapter, and the
 * home button closes the screen.
 */
package com.zenmedor.periodictableatom.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.adapter.AdapterGeneralConstants;
import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.model.GeneralConstantsList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GeneralConstantsActivity extends AppCompatActivity {

    /**
     * Created in setUpRecyclerView and filtered by the query listener that onCreateOptionsMenu
     * sets, which relies on the menu being created after onCreate.
     */
    private AdapterGeneralConstants adapter;
    DatabaseHelper db;
    private List<GeneralConstantsList> exampleList;
    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        sharedPref = new SharedPref(GeneralConstantsActivity.this);

        // setTheme runs before super.onCreate so the style applies to the inflated layout. A style
        // name matching no case keeps the default theme.
        switch (sharedPref.loadThemeStyle()) {
            case "theme1":
                if (sharedPref.loadThemeDash())
                    setTheme(R.style.DarkTheme);
                else
                    setTheme(R.style.AppTheme);
                break;
            case "theme2":
                if (sharedPref.loadThemeDash())
                    setTheme(R.style.DarkTheme001);
                else
                    setTheme(R.style.AppTheme001);
                break;
            case "theme3":
                if (sharedPref.loadThemeDash())
                    setTheme(R.style.DarkTheme002);
                else
                    setTheme(R.style.AppTheme002);
                break;
        }

        super.onCreate(savedInstanceState);

        // The layout named activity_specifc_heat_capacity supplies the search view, toolbar,
        // recycler_view and ad views that this screen looks up.
        setContentView(R.layout.activity_specifc_heat_capacity);

        // The colours of the search field's inner EditText, reached through the AppCompat
        // search_src_text id, follow the dark flag.
        if (sharedPref.loadThemeDash()) {
            SearchView searchView;
            searchView = findViewById(R.id.seeee);
            EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            searchEditText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor1));
            searchEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor2));
        } else {
            SearchView searchView;
            searchView = findViewById(R.id.seeee);
            EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            searchEditText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text1_Light));
            searchEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text2_Light));
        }

        initToolbar();

        fillExampleList();

        setUpRecyclerView();

        initAds();
    }

    public void initAds() {
        ImageView btClose;
        btClose = findViewById(R.id.adClose);

        AdView adView;
        adView = findViewById(R.id.adView);

        LinearLayout adLayout;
        adLayout = findViewById(R.id.adLayout);

        SharedPref sharedPref;
        sharedPref = new SharedPref(this);

        // Ads are requested only when the pro flag is off. The close icon then opens
        // ProVersionActivity instead of dismissing the ad.
        if (!sharedPref.loadProVersion()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            btClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(GeneralConstantsActivity.this, ProVersionActivity.class);
                    startActivity(intent);
                }
            });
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
                    // A failed load removes the ad layout from the layout pass with GONE, while
                    // the close icon is only made INVISIBLE.
                    btClose.setVisibility(View.INVISIBLE);
                    adLayout.setVisibility(View.GONE);
                }
            });
            adView.loadAd(adRequest);
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The same back arrow drawable is used whatever the dark flag.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("General Constants");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void fillExampleList() {

        exampleList = new ArrayList<GeneralConstantsList>();

        db = new DatabaseHelper(GeneralConstantsActivity.this);
        db.openDataBase();
        Cursor res = db.getGeneralConstants();

        // An empty cursor shows only a toast; the list stays empty and the adapter is still built
        // with it.
        if (res.getCount() == 0) {
            Toast.makeText(GeneralConstantsActivity.this, "There are no contents in this list!", Toast.LENGTH_LONG).show();
        } else {
            while (res.moveToNext()) {
                String column1 = res.getString(1);
                String column2 = res.getString(2);
                String column3 = res.getString(3);

                // Column 0 is read as a string and passed as the last constructor argument.
                String column0 = res.getString(0);

                // A row is kept when either column 1 or column 2 is non-null, so one of those two
                // and column 3 may still be null.
                if (column1 != null || column2 != null) {
                    // A constructor exception silently skips that row.
                    try {
                        exampleList.add(new GeneralConstantsList(column1, column2, column3, column0));
                    } catch (Exception e) {

                    }
                }
            }
        }
        res.close();
        db.close();
    }

    /**
     * Replaces the system clipboard's primary clip with plain text labelled "Copied Text".
     */
    private void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }

    private void setUpRecyclerView() {

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new AdapterGeneralConstants(GeneralConstantsActivity.this, exampleList);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new AdapterGeneralConstants.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GeneralConstantsList obj, int position, TextView textView21) {
                setClipboard(getApplicationContext(), obj.text1 + " " + textView21.getText());
                Toast.makeText(getApplicationContext(), obj.text1 + " copied to clipboard", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.example_menu, menu);

        // The SearchView comes from the activity layout, not the inflated menu. Each text change
        // runs the adapter's filter, and returning false leaves the default handling in place.
        SearchView searchView = findViewById(R.id.seeee);
        searchView.setQueryHint("Search Here");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                adapter.getFilter().filter(s);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
