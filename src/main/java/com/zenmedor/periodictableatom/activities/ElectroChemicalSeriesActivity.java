/*
 * Shows the electrochemical series as a scrolling list of rows read from the app database, and
 * copies a tapped row to the clipboard. onCreate first applies the saved theme, then inflates the
 * layout and runs initToolbar, initComponent and initAds in that order. initComponent has
 * fillExampleList load the database rows into items before the adapter is built on that list. A
 * row tap builds "name -> symbol", puts it on the clipboard and confirms with a toast. Banner ads
 * load only when the pro-version flag in SharedPref is false.
 */
package com.zenmedor.periodictableatom.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.adapter.AdapterElectroChemicalSeries;
import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.model.ElectronegativeSeriesList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ElectroChemicalSeriesActivity extends AppCompatActivity {


	/**
	 * fillExampleList replaces this with a fresh list, so it must run before the adapter is built;
	 * an adapter made earlier would keep the old empty list.
	 */
	private List<ElectronegativeSeriesList> items = new ArrayList<>();
	/**
	 * The helper is opened and closed inside fillExampleList and is not used outside that call.
	 */
	DatabaseHelper db;
    SharedPref sharedPref;
	Toolbar mToolbar;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that inflated views pick it
        // up; each style key chooses a dark or light variant from loadThemeDash, and any other key
        // leaves the manifest theme in place.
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
		setContentView(R.layout.activity_electronegativity_series);
		initToolbar();
		initComponent();
		// Runs after setContentView because it looks up the ad views in the inflated layout.
		initAds();




	}


	/**
	 * Does nothing for pro users; otherwise the close icon opens ProVersionActivity and the ad
	 * container is shown or removed according to the load result.
	 */
	public void initAds(){

		ImageView btClose = (ImageView)findViewById(R.id.adClose);
		AdView adView = (AdView)findViewById(R.id.adView);
		LinearLayout adLayout = (LinearLayout)findViewById(R.id.adLayout);

		if (new SharedPref(ElectroChemicalSeriesActivity.this).loadProVersion()){}
		else{

			AdRequest adRequest = new AdRequest.Builder().build();
			btClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Intent i = new Intent(ElectroChemicalSeriesActivity.this, ProVersionActivity.class);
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
					// GONE takes the container out of the layout so the list can use the freed
					// space; the close icon is only made invisible.
					adLayout.setVisibility(View.GONE);
				}
			});
			// The request is sent after the listener is attached so both load callbacks are in
			// place when the result arrives.
			adView.loadAd(adRequest);

		}
	}

	private void initToolbar() {
		mToolbar = findViewById(R.id.toolbar);
		setSupportActionBar(mToolbar);
		// Throws if the theme provides no action bar; the unchecked getSupportActionBar calls
		// below rely on this check passing.
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		getSupportActionBar().setTitle("Electrochemical Series");
		mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
	}


	  /**
	   * Replaces the system primary clip with plain text labelled "Copied Text".
	   */
	  private void setClipboard(Context context, String string) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", string);
                clipboard.setPrimaryClip(clip);
            }



	private void initComponent() {
		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setHasFixedSize(true);


		//set data and list adapter
		fillExampleList();
		final AdapterElectroChemicalSeries mAdapter = new AdapterElectroChemicalSeries(this, items);

		recyclerView.setAdapter(mAdapter);

		// on item list clicked
		mAdapter.setOnItemClickListener(new AdapterElectroChemicalSeries.OnItemClickListener() {
			@Override
			public void onItemClick(View view, ElectronegativeSeriesList obj, int position) {





                // For example, a row with name "Lithium" and symbol "Li" gives "Lithium -> Li".
                final String s = obj.elename + " -> " + obj.Symbol;
                setClipboard(getApplicationContext(),s);
                Toast.makeText(getApplicationContext(), obj.elename + " -> " + obj.Symbol + "   Copied", Toast.LENGTH_SHORT).show();



			}
		});


	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow closes the screen; any other item only shows its title in a toast, and both
		// go on to the superclass.
		if(item.getItemId() == android.R.id.home){
			finish();
		}else{
			Toast.makeText(getApplicationContext(),item.getTitle(),Toast.LENGTH_SHORT).show();
		}
		return super.onOptionsItemSelected(item);
	}

	private void fillExampleList(){
		items = new ArrayList<>();
		db = new DatabaseHelper(this);
		db.openDataBase();
		Cursor res = db.getElectroSeries();
		// With no rows the user gets a toast and the list stays empty; the cursor is still closed
		// below.
		if (res.getCount() == 0) {
			Toast.makeText(this, "There are no contents in this list!", Toast.LENGTH_LONG).show();
		}else {
			while (res.moveToNext()) {


				String col3 = res.getString(3);
				String col1 = res.getString(1);
				String col2 = res.getString(2);
				String col0 = res.getString(0);



				// A row is skipped only when both column 3 and column 1 are null; a row with just
				// one of them is still added.
				if(col3 == null && col1 == null){

				}else {
					try {
						// The constructor receives columns 3, 0, 2, 1 and 1 in that order; any
						// exception drops only this row and the loop continues.
						items.add(new ElectronegativeSeriesList(col3, col0,col2,col1,col1));
					}catch (Exception e){

					}

				}
			}
		}
		// The cursor is closed before the helper, once every row has been copied into items as
		// strings.
		res.close();
		db.close();
	}

}
