/*
 * Shows a searchable list of elements with their ionization energies and opens a detail screen for
 * the tapped element. onCreate applies the saved theme, inflates the layout, then builds the list
 * from parallel string-array resources, hands it to a RecyclerView adapter, and sets up a banner
 * ad unless the pro version is recorded. The search field is part of the layout, but its listener
 * is attached in onCreateOptionsMenu, which the framework calls after onCreate, so the adapter
 * already exists by then. A tap passes the element's name, symbol and type to
 * IonizationEnergyDetailsActivity as intent extras.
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
import com.zenmedor.periodictableatom.adapter.AdapterIonizationEnergies;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.model.IonizationList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IonizationEnergyActivity extends AppCompatActivity {

    /**
     * Kept as a field so the query listener added in onCreateOptionsMenu can call its filter; it
     * is assigned in initComponent during onCreate.
     */
    private AdapterIonizationEnergies mAdapter;
    /**
     * Filled by initList and handed to the adapter in initComponent, so initList must run first.
     */
    private List<IonizationList> exampleList;

    SharedPref sharedPref;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        // The theme is chosen before super.onCreate and setContentView because views inflated
        // earlier would keep the old theme. The stored style picks one of three style families and
        // loadThemeDash picks its dark or light variant; any other stored style matches no case,
        // so no setTheme call is made and the activity keeps its manifest theme.
        sharedPref = new SharedPref(this);
        String theme = sharedPref.loadThemeStyle();
        switch (theme) {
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
        setContentView(R.layout.activity_ionization_energy);
        initToolbar();
        // initList must come before initComponent, which passes exampleList to the adapter.
        initList();
        initComponent();
        initAds();

        // The search field can only be found once setContentView has inflated the layout.
        // AppCompat's internal text view inside the SearchView is reached by its id, and its query
        // and hint colours are set from a dark-mode or light-mode colour pair.
        sharedPref = new SharedPref(this);
        if (sharedPref.loadThemeDash()) {
            SearchView searchView = findViewById(R.id.seeee);
            EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            searchEditText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor1));
            searchEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor2));
        } else {
            SearchView searchView = findViewById(R.id.seeee);
            EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            searchEditText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text1_Light));
            searchEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text2_Light));
        }
    }

    /**
     * Runs after setContentView because every view it looks up comes from the inflated layout.
     */
    public void initAds(){
        ImageView btClose = findViewById(R.id.adClose);
        AdView adView =  findViewById(R.id.adView);
        LinearLayout adLayout = findViewById(R.id.adLayout);

        SharedPref sharedPref = new SharedPref(this);
        boolean removeAD = sharedPref.loadProVersion();

        // When loadProVersion returns true, no ad is requested, no listeners are attached, and the
        // ad views keep whatever visibility the layout gives them.
        if(!removeAD) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The close icon opens ProVersionActivity instead of hiding the banner.
            btClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(IonizationEnergyActivity.this, ProVersionActivity.class);
                    startActivity(intent);
                }
            });
            // The banner area is revealed only after an ad actually loads. On failure the layout
            // is set to GONE, so it takes no space, and the close icon is set to INVISIBLE.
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
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        // requireNonNull would throw if there were no action bar; setSupportActionBar on the line
        // above installs the toolbar as one.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Ionization energy of");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initList() {

        // The seven arrays are read as parallel columns: index i in each one describes the same
        // element.
        String[] IonizationEnergies = getApplicationContext().getResources().getStringArray(R.array.ionization_energy);
        String[] symbol = getApplicationContext().getResources().getStringArray(R.array.element_symbol);
        String[] atomicNo = getApplicationContext().getResources().getStringArray(R.array.element_atomic_no);
        String[] atomicweightString = getApplicationContext().getResources().getStringArray(R.array.atomicweight);
        String[] elementname = getApplicationContext().getResources().getStringArray(R.array.element_name);
        String[] elementTypeString = getApplicationContext().getResources().getStringArray(R.array.element_type);
        String[] ionizationenergies_number = getApplicationContext().getResources().getStringArray(R.array.ionization_energies_number);

        exampleList = new ArrayList<>();
        // The loop length comes from atomicNo. If building any row throws, for example because
        // another array is shorter, that row is skipped without notice, so the list can hold fewer
        // rows than atomicNo while keeping their order.
        for (int i = 0; i < atomicNo.length; i++) {
            try {
                exampleList.add(new IonizationList(IonizationEnergies[i], symbol[i], atomicNo[i], atomicweightString[i], elementname[i], elementTypeString[i], ionizationenergies_number[i]));
            } catch (Exception e) {
            }
        }
    }

    private void initComponent() {
        RecyclerView recyclerView;
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        //set data and list adapter
        mAdapter = new AdapterIonizationEnergies(this, exampleList);
        recyclerView.setAdapter(mAdapter);

        String[] elementType = getResources().getStringArray(R.array.element_type);
        //on item list clicked
        mAdapter.setOnItemClickListener(new AdapterIonizationEnergies.OnItemClickListener() {
            @Override
            public void onItemClick(View v, IonizationList obj, int position) {
                Intent intent = new Intent(IonizationEnergyActivity.this, IonizationEnergyDetailsActivity.class);
                intent.putExtra("text1", obj.eleName);
                intent.putExtra("text2", obj.symbol);
                // Atomic numbers start at 1 and the array index starts at 0, so atomicNo "8" reads
                // elementType[7]. The tapped object's atomic number is used rather than position,
                // so the lookup stays correct after the search filter has shortened the list. This
                // requires element_type to be ordered by atomic number; a non-numeric atomicNo
                // throws NumberFormatException.
                intent.putExtra("eletype", elementType[Integer.parseInt(obj.atomicNo) - 1]);
                startActivity(intent);

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.example_menu, menu);
        // The SearchView is looked up in the activity layout, not in the inflated example_menu.
        SearchView searchView = (SearchView) findViewById(R.id.seeee);
        searchView.setQueryHint("Search Here");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter is filtered on every keystroke, so results update as the user types.
                // Returning false in both callbacks leaves the SearchView's default handling in
                // place.
                mAdapter.getFilter().filter(newText);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen; any other item only shows its title as a toast. The
        // superclass is called in both cases and its result is returned.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
}
