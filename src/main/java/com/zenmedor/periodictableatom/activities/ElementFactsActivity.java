/*
 * Shows element facts from the app database in a list that a search box filters as the user types.
 * onCreate applies the saved theme before super.onCreate, then colours the search field for light
 * or dark mode, sets up the toolbar, fills exampleList, builds the adapter on it, and loads ads.
 * onCreateOptionsMenu connects the search box in the layout to the adapter's filter. Rows whose
 * two text columns are both null are left out.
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
import com.zenmedor.periodictableatom.adapter.AdapterElementFacts;
import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.model.ElementFactsList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ElementFactsActivity extends AppCompatActivity {

	/**
	 * Created in setUpRecyclerView; the search listener calls its filter, so that method must have
	 * run before any text is typed.
	 */
	private AdapterElementFacts adapter;
	/**
	 * Filled by fillExampleList and passed as-is to the adapter in setUpRecyclerView.
	 */
	private List<ElementFactsList> exampleList;
	DatabaseHelper db;
    SharedPref sharedPref;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so inflated views use it; an
        // unknown style key leaves the manifest theme.
        sharedPref = new SharedPref(this);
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
		setContentView(R.layout.activity_molecular_formula);

        // Reloads preferences and rereads the dark flag: light mode uses text1_Light and
        // text2_Light for query and hint, dark mode uses textColor1 and textColor2.
        if (!(sharedPref = new SharedPref(this)).loadThemeDash()) {

            // Reaching the inner EditText through AppCompat's search_src_text id lets the query
            // and hint colours be set on it directly.
            TextView searchText =  ((EditText) ((SearchView) findViewById(R.id.seeee))
                    .findViewById(androidx.appcompat.R.id.search_src_text));
            searchText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text1_Light));
            searchText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text2_Light));
        } else {

            TextView searchText =  ((EditText) ((SearchView) findViewById(R.id.seeee))
                    .findViewById(androidx.appcompat.R.id.search_src_text));
            searchText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor1));
            searchText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor2));
        }

		initToolbar();

		// Must come before setUpRecyclerView, which hands exampleList to the adapter.
		fillExampleList();
		setUpRecyclerView();
		initAds();
	}


	/**
	 * Skips everything for pro users; otherwise the close icon opens ProVersionActivity and the ad
	 * container is shown only once an ad has loaded.
	 */
	public void initAds(){

		ImageView btClose = (ImageView)findViewById(R.id.adClose);
		AdView adView = (AdView)findViewById(R.id.adView);
		LinearLayout adLayout = (LinearLayout)findViewById(R.id.adLayout);

		if (new SharedPref(ElementFactsActivity.this).loadProVersion()){}
		else{

			AdRequest adRequest = new AdRequest.Builder().build();
			btClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Intent i = new Intent(ElementFactsActivity.this, ProVersionActivity.class);
					startActivity(i);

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
					// GONE removes the container from the layout so the list can take its space.
					adLayout.setVisibility(View.GONE);
				}
			});
			// Sent after the listener is attached so both callbacks are registered for the result.
			adView.loadAd(adRequest);

		}
	}


	private void initToolbar() {
		Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        // Throws if the theme gives no action bar, which the next call relies on.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Element Facts");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
	/**
	 * Reads columns 1 and 2 of each fact row; the constructor gets them twice, as col1, col2,
	 * col1, col2.
	 */
	private void fillExampleList(){
		exampleList = new ArrayList<>();
		db = new DatabaseHelper(this);
		db.openDataBase();
		Cursor res = db.getElelmentFacts();
		// An empty result shows a toast and leaves the list empty; the cursor is still closed
		// below.
		if (res.getCount() == 0) {
			Toast.makeText(this, "There are no contents in this list!", Toast.LENGTH_LONG).show();
		}else {
			while (res.moveToNext()) {


				String col1 = res.getString(1);
				String col2 = res.getString(2);



				// A row is dropped only when both columns are null; a row with one value is kept.
				if(col1 == null && col2 == null){

				}else {
					try {
						// Any exception from the constructor skips just this row.
						exampleList.add(new ElementFactsList(col1, col2, col1, col2));
					}catch (Exception e){

					}

				}
			}
		}
		// Both are closed once the rows are copied, so the list no longer depends on the cursor.
		res.close();
		db.close();
	}

	  /**
	   * Sets the system clipboard to plain text labelled "Copied Text".
	   */
	  private void setClipboard(Context context, String string) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", string);
                clipboard.setPrimaryClip(clip);
            }

        private void setUpRecyclerView() {
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

            // The view's own size does not depend on its contents, so changes to the adapter need
            // no relayout of the RecyclerView itself.
            recyclerView.setHasFixedSize(true);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            adapter = new AdapterElementFacts(this, exampleList);


            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(adapter);


            adapter.setOnItemClickListener(new AdapterElementFacts.OnItemClickListener() {
                @Override
                public void onItemClick(View v, ElementFactsList obj, int pos, TextView textView) {

                }
            });

        }

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The SearchView is looked up in the activity layout, not in the inflated menu.
        getMenuInflater().inflate(R.menu.example_menu,menu);
        SearchView searchView = (SearchView) findViewById(R.id.seeee);
        searchView.setQueryHint("Search Here");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit action to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters again on every change, including when the text is cleared; a Filter
                // delivers its results asynchronously.
                adapter.getFilter().filter(newText);
                return false;
            }
        });

        // true lets the menu be shown.
        return true;
    }


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the up arrow is handled; all items still go on to the superclass.
		if(item.getItemId() == android.R.id.home){
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

}
