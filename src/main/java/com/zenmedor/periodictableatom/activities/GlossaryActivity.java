/*
 * Shows a searchable list of glossary entries read from a database, with an ad banner when the pro
 * version is not active. onCreate applies a saved theme before super.onCreate, loads every usable
 * row into two lists, binds one of them to a RecyclerView adapter, then colours the search field
 * and starts ads. Typing in the SearchView filters through the adapter's filter. Tapping an entry
 * opens a details screen with that entry plus five random terms from the second list.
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
import com.zenmedor.periodictableatom.ExampleItem;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.adapter.AdapterGlossary;
import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class GlossaryActivity extends AppCompatActivity {

    /**
     * exampleList is handed to the adapter. exampleListFull gets its own ExampleItem objects built
     * from the same rows, and the click handler draws its random picks from it.
     */
    private List<ExampleItem> exampleList, exampleListFull;
    private AdapterGlossary adapter;
    DatabaseHelper db;
    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(GlossaryActivity.this);
        // The saved style picks a theme family, and loadThemeDash picks its dark or light variant.
        // A style value matching no case calls no setTheme, so the activity keeps its default
        // theme. setTheme must run before super.onCreate and setContentView so that the inflated
        // views use it.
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
                break;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glossary);
        initToolbar();
        // This must run before setUpRecyclerView because the adapter is built around exampleList.
        // Both lists are allocated before any early return, so the adapter gets an empty list
        // rather than null.
        fillExampleList();
        setUpRecyclerView();

        sharedPref = new SharedPref(GlossaryActivity.this);
        // Recolours the SearchView's inner text field so that typed text and hint stay readable on
        // the chosen dark or light background.
        if (sharedPref.loadThemeDash()) {
            // Reaches the SearchView's internal EditText by the appcompat id search_src_text,
            // since SearchView exposes no direct text colour setter.
            EditText searchEditText = findViewById(R.id.seeee).findViewById(R.id.search_src_text);
            searchEditText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor1));
            searchEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor2));
        } else {
            EditText searchEditText = findViewById(R.id.seeee).findViewById(R.id.search_src_text);
            searchEditText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text1_Light));
            searchEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text2_Light));
        }

        initAds();

    }

    public void initAds() {
        ImageView btClose = findViewById(R.id.adClose);
        final AdView adView = findViewById(R.id.adView);
        final LinearLayout adLayout = findViewById(R.id.adLayout);
        // Pro users skip the whole block, so no ad is requested and the close button gets no
        // listener.
        if (!new SharedPref(this).loadProVersion()){
            AdRequest adRequest = new AdRequest.Builder().build();
            // The close button does not hide the ad; it opens the pro version screen instead.
            btClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(GlossaryActivity.this, ProVersionActivity.class);
                    startActivity(intent);
            }
            });

            // The banner and its close button become visible only after an ad loads. On failure
            // the layout is GONE, so it takes no space.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    btClose.setVisibility(View.VISIBLE);
                    adLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int adCode) {
                    super.onAdFailedToLoad(adCode);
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
        Objects.requireNonNull(getSupportActionBar()).setTitle("Glossary");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Reads every row through DatabaseHelper after opening its database. An empty result shows a
     * toast and leaves both lists empty.
     */
    private void fillExampleList() {
        exampleList = new ArrayList<>();
        exampleListFull = new ArrayList<>();

        db = new DatabaseHelper(this);
        db.openDataBase();
        String number11, notes1;
        Cursor res = db.getAllData();
        if(res.getCount() == 0) {
            Toast.makeText(this, "There are no contents in this list!",Toast.LENGTH_LONG).show();
            return;
        }
        while (res.moveToNext()) {
            number11 = res.getString(1);
            notes1 = res.getString(2);
            // A row is skipped only when columns 1 and 2 are both null. A row with just one of
            // them null is still added.
            if(number11 == null && notes1 == null) {
                continue;
            } else {
                try {
                    exampleList.add(new ExampleItem(R.drawable.ic_close, number11, notes1));
                    exampleListFull.add(new ExampleItem(R.drawable.ic_close, number11, notes1));
                } catch (Exception e) {}
            }
        }
    }

    private void setUpRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The list's own size does not change with its contents, so RecyclerView can skip
        // re-measuring on item changes.
        recyclerView.setHasFixedSize(true);


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new AdapterGlossary(this, exampleList);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new AdapterGlossary.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ExampleItem obj, int position) {
                Random rand = new Random();
                // Each index is drawn from the whole list independently. The five picks can repeat
                // or match the clicked item.
                int text1, text2, text3, text4, text5;
                // Each bound is the list size, so with three loaded entries every pick is 0, 1 or
                // 2. A click can only come from a shown item, so at least one entry was loaded.
                text1 = rand.nextInt(exampleListFull.size());
                text2 = rand.nextInt(exampleListFull.size());
                text3 = rand.nextInt(exampleListFull.size());
                text4 = rand.nextInt(exampleListFull.size());
                text5 = rand.nextInt(exampleListFull.size());

                Intent intent = new Intent(GlossaryActivity.this, GlossaryDetailsActivity.class);
                // The clicked item's two texts go as text1 and text2. The random picks send only
                // their getText1 value as new1 to new5.
                intent.putExtra("text1", obj.getText1());
                intent.putExtra("text2", obj.getText2());

                intent.putExtra("new1", exampleListFull.get(text1).getText1());
                intent.putExtra("new2", exampleListFull.get(text2).getText1());
                intent.putExtra("new3", exampleListFull.get(text3).getText1());
                intent.putExtra("new4", exampleListFull.get(text4).getText1());
                intent.putExtra("new5", exampleListFull.get(text5).getText1());


                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.example_menu, menu);
        SearchView searchView = findViewById(R.id.seeee);
        searchView.setQueryHint("Search Here");
        // The listener is attached here rather than in onCreate, and it uses the SearchView found
        // in the activity layout by id, not one inside the inflated menu.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke; clearing the query passes an empty string to the
                // adapter's filter. Returning false leaves SearchView's default handling in place.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow, enabled in initToolbar, closes this screen. The item still
        // goes on to the superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
