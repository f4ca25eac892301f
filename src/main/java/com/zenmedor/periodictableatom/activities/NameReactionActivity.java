/*
 * Shows a searchable list of name reactions read from the app database and opens a detail screen
 * for the one tapped. onCreate applies the saved theme, inflates the layout and colours the search
 * box, then runs initToolbar, fillExampleList, setUpRecyclerView and initAds in that order.
 * setUpRecyclerView needs exampleList already filled, since both the adapter and the click
 * handler's copy are built from it. The search box is found in the activity layout, not in the
 * menu, and each change of its text goes to the adapter's filter. A tapped row is sent on as its
 * one-based place in the unfiltered list.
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
import com.zenmedor.periodictableatom.adapter.AdapterNameReactions;
import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.model.NameReactionsList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NameReactionActivity extends AppCompatActivity {
    /**
     * Created in setUpRecyclerView during onCreate, before any menu callback can reach it through
     * the search listener.
     */
    private AdapterNameReactions adapter;
    /**
     * Rebuilt on each onCreate by fillExampleList, and the adapter is handed this same list
     * object.
     */
    private List<NameReactionsList> exampleList;
    DatabaseHelper db;
    SharedPref sharedPref;


    @Override
    protected  void onCreate(Bundle savedInstanceState){
        sharedPref = new SharedPref(this);
        // setTheme has to run before super.onCreate and setContentView so the layout inflates with
        // it. Each of theme1, theme2 and theme3 picks a dark or light style from the dash flag.
        // Any other stored value sets no theme here, so the activity keeps its default one.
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
        setContentView(R.layout.activity_name_reaction);
        sharedPref = new SharedPref(this);
        // search_src_text is the EditText inside the appcompat SearchView; its text and hint
        // colours are set directly so the typed text and hint follow the dark or light choice.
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
        setUpRecyclerView();
        initAds();

    }


    /**
     * Requests a banner only when the pro flag is off. With the flag on, nothing here touches the
     * ad views, so they keep the state the layout gives them. The close icon opens the upgrade
     * screen instead of hiding the ad.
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
                    Intent upgrade = new Intent(NameReactionActivity.this,ProVersionActivity.class);
                    startActivity(upgrade);
                }
            });

            mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The close icon and the ad strip become visible only once an ad has actually
                    // loaded.
                    imageView.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // On failure the strip is set to GONE so it takes no space, while the icon is
                    // only made invisible.
                    imageView.setVisibility(View.INVISIBLE);
                    linearLayout.setVisibility(View.GONE);
                }
            });

            mAdView.loadAd(adRequest);
        }
    }


    /**
     * Installs the toolbar as the action bar; requireNonNull turns a missing action bar into an
     * exception right here rather than later.
     */
    private void initToolbar(){
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Name Reactions");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    /**
     * Reads every row of the name reactions query into a fresh exampleList, passing column 2 first
     * and column 1 second to each item. An empty result shows a long toast, the loop does not run,
     * and the list stays empty.
     */
    private void fillExampleList() {
        exampleList = new ArrayList<>();
        db = new DatabaseHelper(this);
        db.openDataBase();
        Cursor res = db.getNameReactionsData();
        if(res.getCount() == 0) {
            Toast.makeText(this,"There are no contents in this list!",Toast.LENGTH_LONG).show();
        }
        while (res.moveToNext()) {
            String bufferHR  = res.getString(2);
            String bufferTitle  = res.getString(1);

            // A row is dropped only when both columns are null; a row with just one null column is
            // still added.
            if((bufferHR == null && bufferTitle == null)){
                continue;
            }
            try {
                exampleList.add(new NameReactionsList(bufferHR, bufferTitle));
            }
            catch (Exception e){

            }
        }
        // The cursor is closed before the database helper, once every row has been copied into the
        // list.
        res.close();
        db.close();
    }

    private void setUpRecyclerView() {
        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new AdapterNameReactions(this, exampleList);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // A search filters exampleList in place, so a reaction's place is read from this full copy.
        final List<NameReactionsList> allReactions = new ArrayList<>(exampleList);
        adapter.setOnItemClickListener(new AdapterNameReactions.OnItemClickListener() {
            @Override
            public void onItemClick(View view, NameReactionsList obj, int position, TextView textView) {
                // indexOf finds the item by equals in the unfiltered copy; an object not found
                // gives -1, which would send "0".
                Intent intent = new Intent(NameReactionActivity.this,NameReactionDetailsActivity.class);
                // The extra is the reaction's place in the full list plus one, as a string: the
                // first sends "1". The detail screen uses it as a prefix to match the nonum column.
                intent.putExtra("reactionName",String.valueOf(allReactions.indexOf(obj) + 1));
                startActivity(intent);

            }
        });


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // The menu is inflated, but the SearchView wired here is the one in the activity layout,
        // looked up by id.
        getMenuInflater().inflate(R.menu.example_menu, menu);
        SearchView searchView =  findViewById(R.id.seeee);
        searchView.setQueryHint("Search Here");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke re-filters the adapter with the whole current text, including an
                // empty string when the box is cleared.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        // The toolbar's back arrow arrives as android.R.id.home and closes this screen; every item
        // still goes on to super.
        if(id == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
