/*
 * Shows one name reaction, with its title, description and two pictures, looked up in the
 * name_reactions table from the value in the reactionName extra. onCreate applies the saved theme
 * and inflates the layout, then all of the loading happens inside initToolbar. The options menu
 * stays empty.
 */
package com.zenmedor.periodictableatom.activities;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.Objects;

public class NameReactionDetailsActivity extends AppCompatActivity {

    DatabaseHelper myHelper;
    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);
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
        setContentView(R.layout.activity_name_reaction_details);


        initToolbar();
    }

    /**
     * Banner setup as on the list screens: an ad is requested only without the pro flag, the close
     * icon opens the upgrade screen, and the ad views are shown on load and hidden on failure.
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
                    Intent upgrade = new Intent(NameReactionDetailsActivity.this,ProVersionActivity.class);
                    startActivity(upgrade);
                }
            });

            mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    imageView.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    imageView.setVisibility(View.INVISIBLE);
                    linearLayout.setVisibility(View.GONE);
                }
            });

            mAdView.loadAd(adRequest);
        }
    }

    private void initToolbar(){
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);


        String name = null;
        // getExtras() must be non-null here, so this screen expects to be started with the
        // reactionName extra.
        String title = getIntent().getExtras().getString("reactionName");
        // The extra is matched as a prefix: "1" becomes the pattern "1%", which also matches nonum
        // values such as "10" or "15". Only the first row the cursor returns is shown.
        String str = "SELECT * FROM name_reactions WHERE nonum " +
                " LIKE ?";

        myHelper = new DatabaseHelper(getApplicationContext());
        String image;
        SQLiteDatabase db = myHelper.getWritableDatabase();
        String desc = null;
        // The extra goes in as a bound argument rather than being pasted into the SQL text.
        Cursor cr = db.rawQuery(str, new String[]{title + "%"});
        if(cr != null && cr.getCount() > 0) {
            cr.moveToFirst();
            // Columns 1 to 4 hold the name, the description, and the drawable names of the
            // reaction picture and the mechanism picture.
            name = cr.getString(1);
            desc = cr.getString(2);
            image = cr.getString(3);
            String image2 = cr.getString(4);

            // getIdentifier resolves a drawable from its full name in this package. A name with no
            // drawable gives 0, and setImageResource(0) leaves that view with no image.
            int resID = getResources().getIdentifier("com.zenmedor.periodictableatom:drawable/"+image, null, null );
            ImageView imageStr = findViewById(R.id.reaction);
            imageStr.setImageResource(resID);

            int resID2 = getResources().getIdentifier("com.zenmedor.periodictableatom:drawable/"+image2, null, null );
            ImageView imageStr2 = findViewById(R.id.mechanism);
            imageStr2.setImageResource(resID2);

        }
        // With no matching row, name and desc stay null, so the title and both text views come out
        // empty while the pictures are left as the layout has them.
        getSupportActionBar().setTitle(name);
        TextView nameText = findViewById(R.id.name);
        TextView descText = findViewById(R.id.desc);
        nameText.setText(name);
        descText.setText(desc);

        cr.close();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        if(id == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Returning true without inflating anything gives this screen an empty options menu.
        return true;
    }
}
