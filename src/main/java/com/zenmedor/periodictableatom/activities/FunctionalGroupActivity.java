/*
 * Lists chemical functional groups read from the app's database in a searchable RecyclerView, with
 * an optional banner ad. onCreate applies the saved theme and colours the search field to match
 * the dark flag. It then runs initToolbar, fillExampleList, initComponent and initAds in that
 * order; the list must be filled before initComponent hands it to the adapter. The search view in
 * the layout filters that adapter as the query changes, and the home button closes the screen.
 */
package com.zenmedor.periodictableatom.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.snackbar.Snackbar;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.adapter.AdapterFunctionalGroup;
import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.model.FunctionalGroupList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FunctionalGroupActivity extends AppCompatActivity {
    /**
     * Root content view of the activity, used as the anchor for the snackbar shown on an item
     * click.
     */
    private View parent_view;
    /**
     * Rows built by fillExampleList; initComponent gives this same list to the adapter.
     */
    private List<FunctionalGroupList> exampleList;
    /**
     * Created in initComponent. The query listener set in onCreateOptionsMenu calls its filter,
     * which relies on the options menu being created after onCreate has finished.
     */
    private AdapterFunctionalGroup mAdapter;
    DatabaseHelper db;
    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(FunctionalGroupActivity.this);

        // The theme is set before super.onCreate so that it applies to the inflated layout. An
        // unknown style name keeps the default theme.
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

        setContentView(R.layout.activity_functional_group);
        parent_view = findViewById(android.R.id.content);

        sharedPref = new SharedPref(this);

        // The text and hint colours of the search field's inner EditText follow the dark flag.
        // That EditText is reached through the AppCompat search_src_text id.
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
        initComponent();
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

        // Ads are requested only when the pro flag is off; otherwise the ad views keep whatever
        // state the layout declares.
        if (!sharedPref.loadProVersion()){
            AdRequest adRequest = new AdRequest.Builder().build();
            // Tapping the close icon opens ProVersionActivity rather than hiding the ad.
            btClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(FunctionalGroupActivity.this, ProVersionActivity.class);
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
                    btClose.setVisibility(View.INVISIBLE);
                    adLayout.setVisibility(View.GONE);
                }
            });
            adView.loadAd(adRequest);
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_white);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Functional Groups");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initComponent() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        mAdapter = new AdapterFunctionalGroup(this, exampleList);
        recyclerView.setAdapter(mAdapter);

        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterFunctionalGroup.OnItemClickListener() {
            @Override
            public void onItemClick(View view, FunctionalGroupList obj, int position) {
                Snackbar.make(parent_view, "Item " + " clicked", Snackbar.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.example_menu, menu);
        // The SearchView is looked up in the activity layout by its id, not taken from the
        // inflated menu. Each text change runs the adapter's filter, and returning false leaves
        // the default handling in place.
        SearchView searchView = findViewById(R.id.seeee);
        searchView.setQueryHint("Search Here");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                mAdapter.getFilter().filter(s);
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


    private void fillExampleList() {

        exampleList = new ArrayList<FunctionalGroupList>();

        db = new DatabaseHelper(FunctionalGroupActivity.this);
        db.openDataBase();

        Cursor res = db.getFunctionalGroupData();

        // An empty cursor only shows a toast; the list stays empty and the adapter is still
        // created with it.
        if (res.getCount() == 0) {
            Toast.makeText(FunctionalGroupActivity.this, "There are no contents in this list!", Toast.LENGTH_LONG).show();
        } else {
            while (res.moveToNext()) {
                String column1 = res.getString(1);
                String column2 = res.getString(2);
                String column3 = res.getString(3);
                String column4 = res.getString(4);
                String column5 = res.getString(5);
                // A row is kept only when columns 1 to 3 are non-null and column 3 is not empty;
                // columns 4 and 5 may still be null.
                if (column1 != null && column2 != null && column3 != null) {
                    if (!column3.equals("")) {
                        // plain-text form of the HTML in column 3
                        String description = Html.fromHtml(res.getString(3)).toString();
                        // An exception from the constructor silently drops that row, and the loop
                        // moves on to the next one.
                        try {
                            exampleList.add(new FunctionalGroupList(column1, column2, column3, column4, column5, description));
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        // The cursor and database are closed once the list is built, so the list keeps only the
        // strings already read from them.
        res.close();
        db.close();
    }
}
