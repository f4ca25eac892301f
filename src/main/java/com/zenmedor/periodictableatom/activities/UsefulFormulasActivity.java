/*
 * Shows a searchable list of formulas read from the app database, and posts a snackbar with the
 * item's name when one is tapped. onCreate applies the saved theme and colors the search field. It
 * then sets up the toolbar, fills exampleList, builds the adapter from that list and starts the
 * banner ad. The list must be filled before initComponent runs, because the adapter takes it as it
 * is. Typing in the search view filters the adapter, and the up arrow closes the screen.
 */
package com.zenmedor.periodictableatom.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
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
import com.zenmedor.periodictableatom.Social;
import com.zenmedor.periodictableatom.adapter.AdapterUsefulFormula;
import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UsefulFormulasActivity extends AppCompatActivity {

    DatabaseHelper db;
     /**
      * Root content view used as the snackbar anchor; it is assigned right after setContentView,
      * so it exists before any click.
      */
     private View parent_view;

    private AdapterUsefulFormula mAdapter;
    SharedPref sharedPref;
    private List<Social> exampleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);

        // The theme is set before super.onCreate so the layout inflates with the chosen style; a
        // style name that matches no case sets nothing here.
        switch (sharedPref.loadThemeStyle()) {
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
            break;  }
super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_expand);
        parent_view = findViewById(android.R.id.content);
          // Dark Theme
          sharedPref =new SharedPref(this);
          // The dark flag picks the text and hint colors of the SearchView's internal AppCompat
          // edit field.
          if(sharedPref.loadThemeDash()) {
            SearchView searchView=(SearchView) findViewById(R.id.seeee);
            EditText txtSearch = ((EditText)searchView.findViewById(androidx.appcompat.R.id.search_src_text));
            txtSearch.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor1));
            txtSearch.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor2));
          }
          else{

            SearchView searchView=(SearchView) findViewById(R.id.seeee);
            EditText txtSearch = ((EditText)searchView.findViewById(androidx.appcompat.R.id.search_src_text));
            txtSearch.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text1_Light));
            txtSearch.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text2_Light));

          }
        initToolbar();
        fillExampleList();
        initComponent();
        initAds();
}

    /**
     * When the pro flag is set, no ad is requested. Otherwise, tapping the close icon opens
     * ProVersionActivity. The ad area becomes visible only after a load succeeds, and it collapses
     * with GONE when loading fails.
     */
    public void initAds() {
        ImageView btClose = findViewById(R.id.adClose);
        AdView mAdView = findViewById(R.id.adView);
        LinearLayout adLayout = findViewById(R.id.adLayout);
        if (new SharedPref(this).loadProVersion()) {
        } else {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            btClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(UsefulFormulasActivity.this, ProVersionActivity.class);
                    startActivity(intent);
                }
            });
            mAdView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    super.onAdLoaded();
                    btClose.setVisibility(View.VISIBLE);
                    adLayout.setVisibility(View.VISIBLE);
                }

                public void onAdFailedToLoad(int error) {
                    super.onAdFailedToLoad(error);
                    btClose.setVisibility(View.INVISIBLE);
                    adLayout.setVisibility(View.GONE);
                }
            });
            mAdView.loadAd(adRequest);

        }
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_white);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar is attached; setSupportActionBar just above
        // supplies one from the toolbar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Formulas");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

          /**
           * Binds the list to exampleList as it stands when called. A tap shows the item's name in
           * a short snackbar on parent_view; for example, a name "A" yields "Item A clicked".
           */
          private void initComponent() {
        RecyclerView rv = (RecyclerView) findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setHasFixedSize(true);

        //set data and list adapter
        mAdapter = new AdapterUsefulFormula(this, exampleList);
        rv.setAdapter(mAdapter);

        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterUsefulFormula.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Social obj, int position) {
               Snackbar.make(parent_view, "Item " + obj.name + " clicked", Snackbar.LENGTH_SHORT).show();
            }
        });

    }
    
    @Override
            public boolean onCreateOptionsMenu(Menu menu) {

                getMenuInflater().inflate(R.menu.example_menu, menu);
                // The SearchView is looked up in the activity layout. Each text change filters
                // mAdapter, which initComponent has built during onCreate, before the menu exists.
                // Returning false keeps default handling.
                SearchView searchView = (SearchView) findViewById(R.id.seeee);
                searchView.setQueryHint("Search Here");

                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        mAdapter.getFilter().filter(newText);
                        return false;
                    }
                });
                return true;
            }

            @Override
            public boolean onOptionsItemSelected(MenuItem item) {
                // The toolbar's up arrow arrives as android.R.id.home and finishes the activity;
                // the superclass still gets the call.
                if (item.getItemId() == android.R.id.home) {
                    finish();
                }

                return super.onOptionsItemSelected(item);
            }
           
    /**
     * Column 1 becomes the name and is also passed as the third to fifth constructor arguments,
     * with column 2 as the second. A row is skipped when either column is null, so a row with only
     * column 2 null is dropped, while the specific heat list would keep such a row. An empty
     * cursor shows a toast, and the cursor and the database are closed afterwards whatever the
     * count.
     */
    private void fillExampleList() {
        exampleList = new ArrayList<>();
        db = new DatabaseHelper(this);
        db.openDataBase();

        Cursor c = db.getFormulaData();
        if (c.getCount() == 0) {
            Toast.makeText(this, "There are no contents in this list!", Toast.LENGTH_LONG).show();
        } else {
            while (c.moveToNext()) {
                String m_li = c.getString(1); 
                String m_li2 = c.getString(2);
               
                if (m_li == null || m_li2 == null) {
                } else {
                    try {
                        exampleList.add(new Social(m_li, m_li2,m_li, m_li, m_li)); 
                    } catch (Exception e) {}
                }
            }
        }
        c.close();
        db.close();
    }
    }
