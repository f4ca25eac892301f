/*
 * Shows a two-column grid of poly-aromatic carbons read from the app database, with a search box
 * that filters it, and opens a picture screen for the item tapped. onCreate applies the saved
 * theme, inflates the layout and colours the search box, then runs initToolbar, fillExampleList,
 * initComponent and initAds. initComponent builds mAdapter over the list that fillExampleList has
 * just filled. A tap sends the item's image name in the elep extra to PolyAromaticDetailsActivty,
 * which uses that name both to find a drawable and to build its title.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.adapter.AdapterPolyAtomicIonsCapacity;
import com.zenmedor.periodictableatom.adapter.AdapterPolyaromaticCarbon;
import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.model.PolyaromaticCabonsList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PolyAromaticCarbonsActivity extends AppCompatActivity {

    /**
     * The grid's adapter; the search listener filters the grid through it.
     */
    private AdapterPolyaromaticCarbon mAdapter;
    private AdapterPolyAtomicIonsCapacity adapter;
    /**
     * Rebuilt on each onCreate by fillExampleList, and mAdapter is handed this same list object.
     */
    private List<PolyaromaticCabonsList> exampleList;
    DatabaseHelper db;
    SharedPref sharedPref;

    @Override
    protected  void onCreate(Bundle savedInstanceState){
        sharedPref = new SharedPref(this);
        // setTheme must come before super.onCreate and setContentView so the layout inflates with
        // it. Each of the three known values picks a dark or light style from the dash flag, and
        // any other value sets no theme here.
        switch (sharedPref.loadThemeStyle()){
            case "theme1":
                if(sharedPref.loadThemeDash()){
                    setTheme(R.style.DarkTheme);
                }
                else {
                    setTheme(R.style.AppTheme);
                }
                break;
            case "theme2":
                if(sharedPref.loadThemeDash()){
                    setTheme(R.style.DarkTheme001);
                }
                else {
                    setTheme(R.style.AppTheme001);
                }
                break;
            case "theme3":
                if(sharedPref.loadThemeDash()){
                    setTheme(R.style.DarkTheme002);
                }
                else {
                    setTheme(R.style.AppTheme002);
                }
                break;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poly_aromatic_carbons);
        sharedPref = new SharedPref(this);
        // search_src_text is the SearchView's inner EditText; its text and hint colours are set
        // directly to match the dark or light choice.
        if(sharedPref.loadThemeDash()){
            SearchView searchView =  findViewById(R.id.seeee);
            EditText txtSearch = ((EditText)searchView.findViewById(R.id.search_src_text));
            txtSearch.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor1));
            txtSearch.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor2));
        }
        else {
            SearchView searchView =  findViewById(R.id.seeee);
            EditText txtSearch = ((EditText)searchView.findViewById(R.id.search_src_text));
            txtSearch.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text1_Light));
            txtSearch.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text2_Light));
        }
        initToolbar();
        fillExampleList();
        initComponent();


        initAds();
    }

    /**
     * An ad is requested only when the pro flag is off. Otherwise nothing here changes the ad
     * views, so they keep their layout state.
     */
    public void initAds() {
        final ImageView imageView = findViewById(R.id.adClose);
        AdView mAdView = findViewById(R.id.adView);
        final LinearLayout linearLayout = findViewById(R.id.adLayout);

        SharedPref sharedPref = new SharedPref(this);

        if (!sharedPref.loadProVersion()) {
            AdRequest adRequest = new AdRequest.Builder().build();

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent upgrade = new Intent(PolyAromaticCarbonsActivity.this,ProVersionActivity.class);
                    startActivity(upgrade);
                }
            });

            mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The close icon and the ad strip are shown only after an ad has loaded.
                    imageView.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // On failure the strip is set to GONE so it frees its space, while the icon is
                    // only made invisible.
                    imageView.setVisibility(View.INVISIBLE);
                    linearLayout.setVisibility(View.GONE);
                }
            });

            mAdView.loadAd(adRequest);
        }
    }

    /**
     * Installs the toolbar as the action bar with a fixed title; requireNonNull throws at once if
     * no action bar was set.
     */
    private void initToolbar(){
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Poly-aromatic Carbons");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    /**
     * Builds a fresh list from the poly-aromatic carbon query, making each item from column 1,
     * column 2 and column 3 in that order. Column 3 is the image name later sent on a tap. An
     * empty result shows a long toast and the loop does not run.
     */
    private void fillExampleList() {
        exampleList = new ArrayList<>();
        db = new DatabaseHelper(this);
        db.openDataBase();
        Cursor res = db.getPolyaromaticCarbon();
        if(res.getCount() == 0) {
            Toast.makeText(this,"There are no contents in this list!",Toast.LENGTH_LONG).show();
        }
        while (res.moveToNext()) {
            String bufferHR  = res.getString(2);
            String bufferTitle  = res.getString(1);
            String buffer_image  = res.getString(3);

            // A row is skipped only when both column 1 and column 2 are null.
            if((bufferHR == null && bufferTitle == null)){
                continue;
            }
            try {
                exampleList.add(new PolyaromaticCabonsList(bufferTitle, bufferHR, buffer_image));
            }
            catch (Exception e){

            }
        }

        // The cursor is closed before the database helper, after every row has been copied.
        res.close();
        db.close();
    }


    private void initComponent() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Two items per row; setHasFixedSize tells RecyclerView that its own size does not change
        // with the adapter's contents.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setHasFixedSize(true);

        //set data and list adapter
        mAdapter = new AdapterPolyaromaticCarbon(this, exampleList);
        recyclerView.setAdapter(mAdapter);

        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterPolyaromaticCarbon.OnItemClickListener() {
            @Override
            public void onItemClick(View view, PolyaromaticCabonsList obj, int position) {
                // The item's image field is sent on as a string; the detail screen lowercases it
                // and looks it up as a drawable name.
                String image_name = obj.image.toString();
                Intent img = new Intent(PolyAromaticCarbonsActivity.this,PolyAromaticDetailsActivty.class);
                img.putExtra("elep",image_name);
                startActivity(img);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.example_menu, menu);
        // The SearchView wired here is the one in the activity layout, found by id, not a menu
        // item.
        SearchView searchView =  findViewById(R.id.seeee);
        searchView.setQueryHint("Search Here");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each text change re-filters the grid's adapter with the whole current query.
                mAdapter.getFilter().filter(newText);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        // The back arrow arrives as android.R.id.home and closes the screen; every item also goes
        // on to super.
        if(id == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
