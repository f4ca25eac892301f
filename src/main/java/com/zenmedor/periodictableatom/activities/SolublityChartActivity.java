/*
 * Shows a solubility chart of common anions and cations and lets the user open an info sheet from
 * the menu. onCreate applies the stored theme and sets a layout. After a 40 ms delay it inflates
 * the chart into a ViewStub, sets up the toolbar, ads and ion labels, and hides the progress
 * spinner. Ion labels are built from small HTML snippets so that charges and counts render as
 * superscripts and subscripts. Ads load only for users without the pro flag, and their container
 * becomes visible only after an ad arrives.
 */
package com.zenmedor.periodictableatom.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.Objects;

public class SolublityChartActivity extends AppCompatActivity {

    /**
     * Replaced by view_solublity on first use; a ViewStub can be inflated only once.
     */
    ViewStub elementDetails;
    /**
     * Set when the info sheet opens and cleared on dismiss, so a non-null value means a sheet is
     * showing.
     */
    private BottomSheetDialog mBottomSheetDialog;
    SharedPref sharedPref;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);
        // This is the same selection as on the settings screen: the style name picks the palette
        // and the dark flag picks the variant. An unknown name leaves the declared theme in place,
        // and setTheme runs before any view is inflated.
        switch (sharedPref.loadThemeStyle()) {
            case "theme1":
                if ((sharedPref.loadThemeDash())) {
                    setTheme(R.style.DarkTheme);}
                else{
                    setTheme(R.style.AppTheme);}
                break;
            case "theme2":
                if ((sharedPref.loadThemeDash())) {
                    setTheme(R.style.DarkTheme001);}
                else{
                    setTheme(R.style.AppTheme001);}
                break;
            case "theme3":
                if ((sharedPref.loadThemeDash())) {
                    setTheme(R.style.DarkTheme002);}
                else{
                    setTheme(R.style.AppTheme002);}
                break;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solublity_chart);


            // Delaying the inflation lets the first frame, with its progress spinner, be drawn
            // before the chart layout is built. The later setup steps stay inside the same
            // callback so they run only after the stub's layout exists. The no-argument Handler
            // binds to the looper of the calling thread, here the main thread, so the Runnable
            // runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    elementDetails = (ViewStub) findViewById(R.id.stub_elements);
                    elementDetails.setLayoutResource(R.layout.view_solublity);
                    elementDetails.inflate();
                    initToolbar();
                    initAds();
                    initTable();
                    ((ProgressBar)findViewById(R.id.progressBar_cyclic)).setVisibility(View.GONE);
                }
            }, 40);

    }

    /**
     * Only users without the pro flag get an ad request. For pro users nothing is loaded and the
     * ad views keep their layout defaults.
     */
    public void initAds() {
        ImageView btClose = findViewById(R.id.adClose);
        AdView adView = (AdView) findViewById(R.id.adView);
        LinearLayout adLayout = findViewById(R.id.adLayout);
        // Declared locally, which shadows the field of the same name.
        SharedPref sharedPref = new SharedPref(this);
        if (!(sharedPref.loadProVersion())) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The close button opens the pro screen rather than hiding the ad.
            btClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SolublityChartActivity.this, ProVersionActivity.class);
                    startActivity(intent);

                }
            });

            // Visibility follows the load result: a loaded ad reveals the container and the close
            // button. A failed load hides the button and removes the container from the layout
            // with GONE.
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


    /**
     * Looks up each header cell of the chart and gives it a formatted ion symbol.
     */
    void initTable() {
        TextView f_minus = (TextView) findViewById(R.id.f_minus);
        TextView chloride = (TextView) findViewById(R.id.chloride);
        TextView bromide = (TextView) findViewById(R.id.bromide);
        TextView iodide = (TextView) findViewById(R.id.iodide);
        TextView carbonate = (TextView) findViewById(R.id.carbonate);
        TextView chlorate = (TextView) findViewById(R.id.chlorate);
        TextView hydroxide = (TextView) findViewById(R.id.hydroxide);
        TextView cyanide = (TextView) findViewById(R.id.cyanide);
        TextView cyanate = (TextView) findViewById(R.id.cyanate);
        TextView thiocyanate = (TextView) findViewById(R.id.thiocyanate);
        TextView nitrate = (TextView) findViewById(R.id.nitrate);
        TextView oxide = (TextView) findViewById(R.id.oxide);
        TextView phosphate = (TextView) findViewById(R.id.phosphate);
        TextView sulphate = (TextView) findViewById(R.id.sulphate);
        TextView dichromate = (TextView) findViewById(R.id.dichromate);
        TextView lithium = (TextView) findViewById(R.id.lithium);
        TextView sodium = (TextView) findViewById(R.id.sodium);
        TextView potasium = (TextView) findViewById(R.id.potasium);
        TextView ammonium = (TextView) findViewById(R.id.ammonium);
        TextView beryllium = (TextView) findViewById(R.id.beryllium);
        TextView magnesium = (TextView) findViewById(R.id.magnesium);
        TextView calcium = (TextView) findViewById(R.id.calcium);
        TextView stronitum = (TextView) findViewById(R.id.stronitum);
        TextView barium = (TextView) findViewById(R.id.barium);
        TextView zinc = (TextView) findViewById(R.id.zinc);
        TextView iron = (TextView) findViewById(R.id.iron);
        TextView copper = (TextView) findViewById(R.id.copper);
        TextView aluminium = (TextView) findViewById(R.id.aluminium);
        TextView iron3 = (TextView) findViewById(R.id.iron3);
        TextView lead = (TextView) findViewById(R.id.lead);
        TextView silver = (TextView) findViewById(R.id.silver);


        // Html.fromHtml turns sup and sub into raised and lowered spans and small into a reduced
        // size. For the carbonate line below, the result shows CO, a lowered 3 and a raised 2-.
        // The 2 appears one step smaller than the minus sign because it sits inside two small
        // tags.
        f_minus.setText(Html.fromHtml("F<sup><small>-</small></sup>"));
        chloride.setText(Html.fromHtml("Cl<sup><small>-</small></sup>"));
        bromide.setText(Html.fromHtml("Br<sup><small>-</small></sup>"));
        iodide.setText(Html.fromHtml("I<sup><small>-</small></sup>"));
        carbonate.setText(Html.fromHtml("CO<sub><small>3</small></sub><sup><small><small>2</small>-</small></sup>"));
        chlorate.setText(Html.fromHtml("ClO<sub><small>3</small></sub><sup><small>-</small></sup>"));
        hydroxide.setText(Html.fromHtml("OH<sup><small>-</small></sup>"));
        cyanide.setText(Html.fromHtml("CN<sup><small>-</small></sup>"));
        cyanate.setText(Html.fromHtml("OCN<sup><small>-</small></sup>"));
        thiocyanate.setText(Html.fromHtml("SCN<sup><small>-</small></sup>"));
        nitrate.setText(Html.fromHtml("NO<sub><small>3</small></sub><sup><small>-</small></sup>"));
        oxide.setText(Html.fromHtml("O<sup><small><small>2</small>-</small></sup>"));
        phosphate.setText(Html.fromHtml("PO<sub><small>4</small></sub><sup><small><small>3</small>-</small></sup>"));
        sulphate.setText(Html.fromHtml("SO<sub><small>4</small></sub><sup><small><small>2</small>-</small></sup>"));
        dichromate.setText(Html.fromHtml("Cr<sub><small>2</small></sub>O<sub><small>7</small></sub><sup><small><small>2</small>-</small></sup>"));
        // Cations use the same pattern with a plus sign, and singly charged ions omit the number,
        // as in Na+.
        lithium.setText(Html.fromHtml("Li<sup><small>+</small></sup>"));
        sodium.setText(Html.fromHtml("Na<sup><small>+</small></sup>"));
        potasium.setText(Html.fromHtml("K<sup><small>+</small></sup>"));
        ammonium.setText(Html.fromHtml("NH<sub><small>4</small></sub><sup><small>+</small></sup>"));
        beryllium.setText(Html.fromHtml("Be<sup><small><small>2</small>+</small></sup>"));
        magnesium.setText(Html.fromHtml("Mg<sup><small><small>2</small>+</small></sup>"));
        calcium.setText(Html.fromHtml("Ca<sup><small><small>2</small>+</small></sup>"));
        stronitum.setText(Html.fromHtml("Sr<sup><small><small>2</small>+</small></sup>"));
        barium.setText(Html.fromHtml("Ba<sup><small><small>2</small>+</small></sup>"));
        zinc.setText(Html.fromHtml("Zn<sup><small><small>2</small>+</small></sup>"));
        iron.setText(Html.fromHtml("Fe<sup><small><small>2</small>+</small></sup>"));
        copper.setText(Html.fromHtml("Cu<sup><small><small>2</small>+</small></sup>"));
        aluminium.setText(Html.fromHtml("Al<sup><small><small>3</small>+</small></sup>"));
        iron3.setText(Html.fromHtml("Fe<sup><small><small>3</small>+</small></sup>"));
        lead.setText(Html.fromHtml("Pb<sup><small><small>2</small>+</small></sup>"));
        silver.setText(Html.fromHtml("Ag<sup><small>+</small></sup>"));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
    }


    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Solubility");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * Inflates the info layout into a new bottom sheet each time it is called.
     * FLAG_TRANSLUCENT_STATUS lets the sheet's window draw under the status bar, and
     * requireNonNull fails fast if the dialog has no window.
     */
    private void showBottomSheetDialog() {
        View view = getLayoutInflater().inflate(R.layout.sheet_basic, null);
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(view);
        Objects.requireNonNull(mBottomSheetDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBottomSheetDialog.show();
        // The listener is attached after show(), and dismissing the sheet drops the field's
        // reference to it.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.solublity_chart, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, the toolbar's back arrow, finishes this screen and action_info opens the sheet.
        // Any other item falls through to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            case R.id.action_info:
                showBottomSheetDialog();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

}
