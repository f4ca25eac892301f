/*
 * Lists elements from DataGenerator.getSocialData101 in a searchable list; tapping one opens
 * EmissionSpectrumImageActivity with that element's symbol. onCreate applies the saved theme
 * before super.onCreate, then inflates the layout and runs initToolbar, initComponent and initAds,
 * and last colours the search field. onCreateOptionsMenu connects the layout's search box to the
 * adapter's filter on every keystroke. Ads load only when the pro-version flag is false.
 */
package com.zenmedor.periodictableatom.activities;

import android.content.Intent;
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
import com.zenmedor.periodictableatom.Social;
import com.zenmedor.periodictableatom.adapter.AdapterEmissionSpectrum;
import com.zenmedor.periodictableatom.helper.DataGenerator;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.List;
import java.util.Objects;

public class EmissionSpectrumActivity extends AppCompatActivity {
	/**
	 * Kept as a field so the search listener in onCreateOptionsMenu can filter it; initComponent
	 * sets it.
	 */
	private AdapterEmissionSpectrum mAdapter;
    SharedPref sharedPref;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme must be applied before super.onCreate and setContentView to take effect; an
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
		setContentView(R.layout.activity_emission_spectrum);
		initToolbar();
		initComponent();
		initAds();

		// Runs after setContentView because the SearchView lives in the inflated layout; light
		// mode uses text1_Light and text2_Light, dark mode uses textColor1 and textColor2.
		if (!(sharedPref = new SharedPref(this)).loadThemeDash()) {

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

	}


	/**
	 * Does nothing for pro users; otherwise the close icon opens ProVersionActivity and the load
	 * result decides whether the ad container shows.
	 */
	public void initAds(){

		ImageView btClose = (ImageView)findViewById(R.id.adClose);
		AdView adView = (AdView)findViewById(R.id.adView);
		LinearLayout adLayout = (LinearLayout)findViewById(R.id.adLayout);

		if (new SharedPref(EmissionSpectrumActivity.this).loadProVersion()){}
		else{

			AdRequest adRequest = new AdRequest.Builder().build();
			btClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Intent i = new Intent(EmissionSpectrumActivity.this, ProVersionActivity.class);
					startActivity(i);

				}
			});

			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					// Close icon and container appear only after an ad has actually loaded.
					btClose.setVisibility(View.VISIBLE);
					adLayout.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAdFailedToLoad(int i) {
					super.onAdFailedToLoad(i);
					btClose.setVisibility(View.INVISIBLE);
					// GONE takes the container out of the layout; the close icon is just hidden.
					adLayout.setVisibility(View.GONE);
				}
			});
			// Issued after the listener is attached so both callbacks receive the result.
			adView.loadAd(adRequest);

		}
	}

	private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        // Throws if the theme provides no action bar; the next call depends on it.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Emission Spectrum");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}


	private void initComponent() {
		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// The list's own bounds do not change with its contents, so item changes need no relayout
		// of the RecyclerView.
		recyclerView.setHasFixedSize(true);


		//set data and list adapter
		List<Social> items = DataGenerator.getSocialData101(this);

		// The data list comes from DataGenerator rather than the database, so there is no cursor
		// to close.
		mAdapter = new AdapterEmissionSpectrum(this, items);
		recyclerView.setAdapter(mAdapter);

		String[] atom_symbol = getResources().getStringArray(R.array.element_symbol);


		// on item list clicked
		mAdapter.setOnItemClickListener(new AdapterEmissionSpectrum.OnItemClickListener() {
			@Override
			public void onItemClick(View view, Social obj, int position) {

				// the clicked element's symbol selects the spectrum image
				String s = obj.Symbol.toString();


				// The receiver must read the same "elep" key; tapping a row whose Symbol is "H"
				// sends "H".
				Intent i = new Intent(EmissionSpectrumActivity.this, EmissionSpectrumImageActivity.class);
				i.putExtra("elep", s);
				startActivity(i);


			}
		});

	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The SearchView is taken from the activity layout; the inflated menu only supplies the
        // toolbar items.
        getMenuInflater().inflate(R.menu.example_menu,menu);
        SearchView searchView = (SearchView) findViewById(R.id.seeee);
        searchView.setQueryHint("Search Here");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on each text change, including an empty query; results arrive
                // asynchronously through the adapter's Filter.
                mAdapter.getFilter().filter(newText);
                return false;
            }
        });

        // true lets the inflated menu be shown.
        return true;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow closes the screen; any other item shows its title in a toast, and both go
		// on to the superclass.
		if(item.getItemId() == android.R.id.home){
			finish();
		}else{
			Toast.makeText(getApplicationContext(),item.getTitle(),Toast.LENGTH_SHORT).show();
		}
		return super.onOptionsItemSelected(item);
	}


}
