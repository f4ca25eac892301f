/*
 * Shows a searchable list of specific heat entries read from the app database, and copies an entry
 * to the clipboard when it is tapped. onCreate applies the saved theme and colors the search
 * field. It then sets up the toolbar, loads rows into exampleList, hands that list to the adapter
 * and starts the banner ad, in that order, because the adapter is built from the already-filled
 * list. Typing in the search view filters the adapter, and the toolbar's up arrow closes the
 * screen.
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
import com.zenmedor.periodictableatom.adapter.AdapterSpecificHeatCapacity;
import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.model.SpecificHeatCapacityList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpecificHeatCapacityActivity extends AppCompatActivity {

      /**
       * Filled by fillExampleList before setUpRecyclerView passes it to the adapter, so it is set
       * once onCreate has run.
       */
      private List<SpecificHeatCapacityList> exampleList;
    private AdapterSpecificHeatCapacity adapter;
    DatabaseHelper db;
    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);
        // The theme is chosen before super.onCreate and setContentView so that the inflated views
        // pick up its attributes; a style name other than the three cases sets no theme here,
        // which leaves the one declared for the activity.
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
        setContentView(R.layout.activity_specifc_heat_capacity);

        // Dark Theme
          sharedPref =new SharedPref(this);
          // The search field's text and hint colors follow the dark flag; the EditText is reached
          // through the AppCompat SearchView's internal search_src_text id.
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
        // fillExampleList must run before setUpRecyclerView, because the adapter receives
        // exampleList as it stands at that moment.
        initToolbar();
        fillExampleList();
        setUpRecyclerView();
        initAds();

    }

    /**
     * With the pro flag set, no ad is requested and the views keep their layout visibility.
     * Otherwise the close icon opens ProVersionActivity instead of hiding the ad. The listener
     * shows the icon and the ad area only once an ad arrives, and on failure it collapses the area
     * with GONE so that it takes no space.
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
                    Intent intent = new Intent(SpecificHeatCapacityActivity.this, ProVersionActivity.class);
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
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Specific Heat");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Opens the database, reads every row of the specific heat cursor, and then closes the cursor
     * and the database. Columns 1 and 2 become the first two constructor arguments, and column 0
     * fills both of the last two. A row is skipped only when columns 1 and 2 are both null, so a
     * row with just one of them null is still added. An empty cursor shows a toast and leaves the
     * list empty, and a row whose constructor throws is left out.
     */
    private void fillExampleList() {
        exampleList = new ArrayList<>();
        db = new DatabaseHelper(this);
        db.openDataBase();
        Cursor c = db.getSpecificHeat();
        if (c.getCount() == 0) {
            Toast.makeText(this, "There are no contents in this list!",
                    Toast.LENGTH_LONG).show();

        } else {

            while (c.moveToNext()) {
                String m_li = c.getString(1);
                String m_li2 = c.getString(2);
                String m_li3 = c.getString(0);
                String m_li4 = c.getString(0);
                if (m_li == null && m_li2 == null) {
                } else {

                    try {
                        exampleList.add(new SpecificHeatCapacityList(m_li, m_li2, m_li3, m_li4));
                    } catch (Exception e) {
                    }
                }
            }
        }
        c.close();
        db.close();
    }

    /**
     * Replaces the system clipboard's primary clip with plain text labelled Copied Text.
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
        adapter = new AdapterSpecificHeatCapacity(this, exampleList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterSpecificHeatCapacity.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SpecificHeatCapacityList obj, int pos, TextView textView) {
                // The copied text is the entry's text1, a space, and then what the tapped row's
                // TextView shows; for example, text1 "A" with a view showing "0.5" gives "A 0.5".
                setClipboard(getApplicationContext(), obj.text1 + " " + textView.getText());
                Toast.makeText(getApplicationContext(), obj.text1 + " specific heat copied to clipboard", Toast.LENGTH_SHORT).show();

            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.example_menu, menu);
        // The SearchView comes from the activity layout, not from the inflated menu. Each text
        // change runs the adapter's filter; onCreate builds the adapter before the menu is
        // created. Returning false leaves default handling in place.
        SearchView searchView = (SearchView) findViewById(R.id.seeee);
        searchView.setQueryHint("Search Here");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initToolbar arrives as android.R.id.home and finishes this
        // screen; the call still reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
