/*
 * Shows a searchable list of polyatomic ions read from the local database, with an optional banner
 * ad. onCreate applies the saved theme, inflates the layout, colours the search field, sets up the
 * toolbar, copies cursor rows into exampleList and then binds that list to the adapter. Typing in
 * the search view filters the list through the adapter, and tapping a row copies its text to the
 * clipboard. The up arrow ends the activity.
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
import com.zenmedor.periodictableatom.adapter.AdapterPolyAtomicIonsCapacity;
import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.model.PolyAtomicIonsList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PolyAtomicIonsActivity extends AppCompatActivity {

    /**
     * Built by fillExampleList and handed to the adapter, so it must be filled before
     * setUpRecyclerView runs.
     */
    private List<PolyAtomicIonsList> exampleList;
    /**
     * Created in setUpRecyclerView and later used by the search listener for filtering.
     */
    private AdapterPolyAtomicIonsCapacity adapter;
    DatabaseHelper db;
    SharedPref sharedPref ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Apply the saved theme before calling setContentView()
        sharedPref = new SharedPref(this);
        String theme = sharedPref.loadThemeStyle();
        // Stays -1 for any theme string other than the three cases, so the second switch matches
        // nothing and setTheme is not called.
        int themeName = -1;
        switch (theme){
            case "theme1":
                themeName = 0;
                break;
            case "theme2":
                themeName = 1;
                break;
            case "theme3":
                themeName = 2;
                break;
        }
        // Each index chooses a pair of styles, and loadThemeDash picks the dark one of the pair;
        // for example "theme2" with the dark flag set gives DarkTheme001.
        switch (themeName) {
            case 0:
                if(sharedPref.loadThemeDash()){
                    setTheme(R.style.DarkTheme);
                }else {
                    setTheme(R.style.AppTheme);
                }
                break;
            case 1:
                if(sharedPref.loadThemeDash()){
                    setTheme(R.style.DarkTheme001);
                }else {
                    setTheme(R.style.AppTheme001);
                }
                break;
            case 2:
                if(sharedPref.loadThemeDash()){
                    setTheme(R.style.DarkTheme002);
                }else {
                    setTheme(R.style.AppTheme002);
                }
                break;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poly_atomic_ions);

        // load theme preference and check it
        sharedPref = new SharedPref(this);
        // The search text box is the EditText inside the SearchView, and its text and hint colours
        // follow the same dark flag as the theme.
        if (sharedPref.loadThemeDash()) {
            SearchView search = findViewById(R.id.seeee);
            EditText txtSearch =   search.findViewById(androidx.appcompat.R.id.search_src_text);
            txtSearch.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.textColor1));
            txtSearch.setHintTextColor(ContextCompat.getColor(getApplicationContext(),R.color.textColor2));
        }else{
            SearchView search = findViewById(R.id.seeee);
            EditText txtSearch =   search.findViewById(androidx.appcompat.R.id.search_src_text);
            txtSearch.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.text1_Light));
            txtSearch.setHintTextColor(ContextCompat.getColor(getApplicationContext(),R.color.text2_Light));
        }

        // Order matters here because fillExampleList must populate exampleList before
        // setUpRecyclerView gives it to the adapter.
        initToolbar();
        fillExampleList();
        setUpRecyclerView();

        // show ads unless this is the pro version
        initAds();
    }

    public void initAds() {
        // When the pro flag is not set, the close button opens ProVersionActivity rather than
        // hiding the ad. The ad area becomes visible only once an ad loads. On failure it is set
        // to GONE so it takes no space.
        final ImageView btClose=findViewById(R.id.adClose);
        AdView mAdView = findViewById(R.id.adView);
        final LinearLayout adLayout=findViewById(R.id.adLayout);
        SharedPref sharedPref = new SharedPref(this);
        if(!sharedPref.loadProVersion()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            btClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(PolyAtomicIonsActivity.this,ProVersionActivity.class);
                    startActivity(intent);
                }
            });
            mAdView.setAdListener(new AdListener() {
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
            mAdView.loadAd(adRequest);
        }
    }

    private void initToolbar() {
        // initialize the toolbar
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(mToolbar);
        // requireNonNull throws if there is no action bar. The setSupportActionBar call just above
        // is what supplies one.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Polyatomic Ions");
        // The up arrow sends android.R.id.home, which onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    private void fillExampleList() {

        exampleList = new ArrayList<>();
        // The database is opened before it is queried.
        db = new DatabaseHelper(this); db.openDataBase();

        Cursor cursor = db.getPolyAtomicIons ();
        // With no rows the list stays empty but non-null, so the adapter still receives a valid
        // list.
        if (cursor.getCount() == 0) {
            Toast.makeText(this, "There are no contents in this list!" , Toast.LENGTH_LONG).show();
        } else {

            // Add each row of the cursor to the list
            while (cursor.moveToNext()) {
                // Column 1 feeds text1, text2 and text4, and column 2 feeds text3. A row is added
                // only when column 1 is not null.
                String text1 = cursor.getString(1);
                String text2 = cursor.getString(1);
                String text3 = cursor.getString(2);
                String text4 = cursor.getString(1);
                if (text1 != null || text2 != null) {
                    try {
                        exampleList.add(new PolyAtomicIonsList(text1, text2, text3,text4));
                    } catch (Exception e) {
                    }
                }
            }
        }
    }


    private void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Stored as plain text with the label "Copied Text".
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }

    private void setUpRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Tells the RecyclerView that content changes do not alter its own size, which lets it
        // skip some layout passes.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new AdapterPolyAtomicIonsCapacity(PolyAtomicIonsActivity.this, exampleList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterPolyAtomicIonsCapacity.OnItemClickListener() {
            @Override
            public void onItemClick(View view, PolyAtomicIonsList obj, int pos, TextView displayer) {
                // The clip joins the row's text1 and the text currently shown in the displayer
                // view with a space. For example, "X" and "Y" give "X Y".
                setClipboard(getApplicationContext(), obj.text1 + " " + displayer.getText());
                Toast.makeText(getApplicationContext(), obj.text1 + " Polyatomic ion copied to clipboard", Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.example_menu, menu);

        // The SearchView is taken from the activity layout, not from the inflated menu. The menu
        // inflation only adds the menu's items.
        SearchView searchView = findViewById(R.id.seeee);
        searchView.setQueryHint("Search Here");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                // Returning false leaves submit handling to the SearchView's default behaviour.
                // Filtering already happens on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // The adapter already exists because onCreate builds it before the options menu is
                // created. Each keystroke re-filters with the full current query.
                adapter.getFilter().filter(s);

                return false;
            }
        });
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem i) {
        int itemId = i.getItemId();
        if (itemId == android.R.id.home) {
            // Closes this screen and returns to the previous activity; the super call still runs
            // for every item.
            finish();
        }
        return super.onOptionsItemSelected(i);
    }


}
