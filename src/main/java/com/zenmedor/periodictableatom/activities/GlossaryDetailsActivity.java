/*
 * Shows one glossary entry and five related topics as buttons, and lets the user jump from entry
 * to entry. onCreate applies the saved theme, builds the toolbar, fills the screen from the
 * launching intent's extras (text1 topic, text2 description, new1 to new5 button labels) and then
 * requests a banner ad. Tapping a button looks up the glossary row whose topic starts with that
 * label, picks five random rows for the next set of buttons, and relaunches this same activity
 * with those values before finishing the current one. The topic, description and topic arrays are
 * instance fields written by whichever button handler runs.
 */
package com.zenmedor.periodictableatom.activities;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.Objects;

public class GlossaryDetailsActivity extends AppCompatActivity {

    TextView elementText;
    DatabaseHelper myHelper;
    SharedPref sharedPref;


    /**
     * Filled from the matched row by a button handler. When the prefix lookup finds no row they
     * keep their earlier value, which is null on the first tap in this instance.
     */
    String topic,description;
    /**
     * Recreated with length 5 on every tap and filled in the random query's row order; slots past
     * the number of returned rows stay null.
     */
    String[] topics;
    String[] descriptions;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        sharedPref = new SharedPref(this);

        // The theme has to be set before super.onCreate and setContentView so the inflated layout
        // uses it; a style value other than the three cases leaves the activity's current theme
        // unchanged. loadThemeDash picks the dark or light variant of each style.
        switch (sharedPref.loadThemeStyle()) {
            case "theme1":
                if (sharedPref.loadThemeDash()) {
                    this.setTheme(R.style.DarkTheme);
                } else {
                    this.setTheme(R.style.AppTheme);
                }

                break;
            case "theme2":
                if (sharedPref.loadThemeDash()) {
                    this.setTheme(R.style.DarkTheme001);

                } else {
                    this.setTheme(R.style.AppTheme001);
                }
                break;
            case "theme3":
                if (sharedPref.loadThemeDash()) {
                    this.setTheme(R.style.DarkTheme002);

                } else {
                    this.setTheme(R.style.AppTheme002);
                }
                break;

        }
        // showGlossary and initAds look up views, so they must run after setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glossary_full);


        initToolbar();
        showGlossary();
        initAds();
    }

    /**
     * Installs the layout toolbar as the action bar, so the requireNonNull check passes and the up
     * arrow is routed to onOptionsItemSelected as android.R.id.home.
     */
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Glossary");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * When the pro flag is set no ad is requested and the ad views keep whatever visibility the
     * layout gives them.
     */
    public void initAds() {
        ImageView adClose = findViewById(R.id.adClose);
        final AdView adView = findViewById(R.id.adView);
        final LinearLayout adLayout = findViewById(R.id.adLayout);

        if (!new SharedPref(this).loadProVersion()) {
            AdRequest adRequest = new AdRequest.Builder().build();

            // The close icon does not dismiss the ad; it opens ProVersionActivity.
            adClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(GlossaryDetailsActivity.this, ProVersionActivity.class);
                    startActivity(intent);
                }
            });


            // The close icon and ad container appear only after an ad actually loads. On failure
            // the container becomes GONE, so it takes no layout space, while the icon is only
            // INVISIBLE.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adClose.setVisibility(View.VISIBLE);
                    adLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    adClose.setVisibility(View.INVISIBLE);
                    adLayout.setVisibility(View.GONE);
                }
            });
            adView.loadAd(adRequest);

        }
    }


    /**
     * The badge uses one color and background for the light theme and another for the dark one.
     * All seven extras must be present and non-empty, and text1 needs at least two characters, or
     * the substring calls throw.
     */
    public void showGlossary(){
        elementText  = findViewById(R.id.eleText);
        ImageView eleImage = findViewById(R.id.eleImage);

        if(!sharedPref.loadThemeDash()){
            elementText.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.ele_au_light));
            eleImage.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.dot_au_bg11));
        }else{
            elementText.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.ele_au));
            eleImage.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.dot_au_bg10));
        }




        Bundle bundle = getIntent().getExtras();
        String text1 = bundle.getString("text1");

        String text2 = bundle.getString("text2");
        String newString1 = bundle.getString("new1");
        String newString2 = bundle.getString("new2");
        String newString3 = bundle.getString("new3");
        String newString4 = bundle.getString("new4");
        String newString5 = bundle.getString("new5");


        TextView textView1 = (TextView) findViewById(R.id.text_view1);
        TextView textView2 = (TextView) findViewById(R.id.text_view2);
        elementText = (TextView) findViewById(R.id.eleText);
        Button tabLayout1 = (Button) findViewById(R.id.tab_1);
        Button tabLayout2 = (Button) findViewById(R.id.tab_2);
        Button tabLayout3 = (Button) findViewById(R.id.tab_3);
        Button tabLayout4 = (Button) findViewById(R.id.tab_4);
        Button tabLayout5 = (Button) findViewById(R.id.tab_5);

        // Capitalises only the first letter, for example "acid" becomes "Acid"; the rest of the
        // string is kept as is.
        String txt1 = text1.substring(0, 1).toUpperCase() + text1.substring(1);

        textView1.setText(txt1);
        textView2.setText(text2);

        // Two-letter badge built from the topic's first characters
        String ele = text1.substring(0, 1).toUpperCase() + text1.substring(1,2);
        elementText.setText(ele);


        // Button labels are capitalised for display only; the handlers below search with the
        // original uncapitalised strings.
        String setNew1 = newString1.substring(0, 1).toUpperCase() + newString1.substring(1);
        String setNew2 = newString2.substring(0, 1).toUpperCase() + newString2.substring(1);
        String setNew3 = newString3.substring(0, 1).toUpperCase() + newString3.substring(1);
        String setNew4 = newString4.substring(0, 1).toUpperCase() + newString4.substring(1);
        String setNew5 = newString5.substring(0, 1).toUpperCase() + newString5.substring(1);


        tabLayout1.setText(setNew1);
        tabLayout2.setText(setNew2);
        tabLayout3.setText(setNew3);
        tabLayout4.setText(setNew4);
        tabLayout5.setText(setNew5);

        // Each button handler opens the database through a new DatabaseHelper and uses two
        // queries. The first returns rows whose topic begins with the button's text; the second
        // returns five random rows for the next screen's buttons.
        tabLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String newtopic = "SELECT * FROM glossary WHERE topic  LIKE ?";
                myHelper = new DatabaseHelper(getApplicationContext());
                SQLiteDatabase sqLiteDatabase = myHelper.getWritableDatabase();

                // The trailing % makes this a prefix match. For example "acid" matches "acid" and
                // "acidic oxide", and SQLite's LIKE ignores ASCII case by default. Only the first
                // returned row is used.
                Cursor generator = sqLiteDatabase.rawQuery(newtopic, new String[]{newString1 + "%"});

                if (generator != null && generator.getCount() > 0){
                    generator.moveToFirst();
                    // Columns are read by position from SELECT *, so index 1 must be the topic and
                    // index 2 the description in the table layout.
                    topic = generator.getString(1);
                    description = generator.getString(2);

                }


                // LIMIT 5 keeps x within 0 to 4, so the writes into the length-5 arrays stay in
                // bounds. If the table has fewer than five rows, the remaining button extras are
                // null.
                Cursor cursor = myHelper.getWritableDatabase().rawQuery("SELECT * FROM glossary  ORDER BY RANDOM() LIMIT 5 " , null);
                topics = new String[5];
                descriptions = new String[5];

                if (cursor != null && cursor.moveToFirst()) {
                    int x = 0;
                    do {

                        topics[x] = cursor.getString(1);
                        descriptions[x] = cursor.getString(2);

                        x++;
                    } while (cursor.moveToNext());

                }
                generator.close();
                cursor.close();

                // Relaunches this same activity with the new entry and calling finish means that
                // Back does not step through every entry viewed.
                Intent intent = new Intent(GlossaryDetailsActivity.this,GlossaryDetailsActivity.class);
                intent.putExtra("text1",topic);
                intent.putExtra("text2",description);
                intent.putExtra("new1",topics[0]);
                intent.putExtra("new2",topics[1]);
                intent.putExtra("new3",topics[2]);
                intent.putExtra("new4",topics[3]);
                intent.putExtra("new5",topics[4]);

                startActivity(intent);
                finish();

            }
        });



        // Same flow as the first button, searching with the second label.
        tabLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String newtopic = "SELECT * FROM glossary WHERE topic  LIKE ?";
                myHelper = new DatabaseHelper(getApplicationContext());
                SQLiteDatabase sqLiteDatabase = myHelper.getWritableDatabase();

                Cursor generator = sqLiteDatabase.rawQuery(newtopic, new String[]{newString2 + "%"});

                if (generator != null && generator.getCount() > 0){
                    generator.moveToFirst();
                    topic = generator.getString(1);
                    description = generator.getString(2);

                }


                Cursor cursor = myHelper.getWritableDatabase().rawQuery("SELECT * FROM glossary  ORDER BY RANDOM() LIMIT 5 " , null);
                topics = new String[5];
                descriptions = new String[5];

                if (cursor != null && cursor.moveToFirst()) {
                    int x = 0;
                    do {

                        topics[x] = cursor.getString(1);
                        descriptions[x] = cursor.getString(2);

                        x++;
                    } while (cursor.moveToNext());

                }
                generator.close();
                cursor.close();

                Intent intent = new Intent(GlossaryDetailsActivity.this,GlossaryDetailsActivity.class);
                intent.putExtra("text1",topic);
                intent.putExtra("text2",description);
                intent.putExtra("new1",topics[0]);
                intent.putExtra("new2",topics[1]);
                intent.putExtra("new3",topics[2]);
                intent.putExtra("new4",topics[3]);
                intent.putExtra("new5",topics[4]);

                startActivity(intent);
                finish();
            }
        });

        // Same flow, searching with the third label.
        tabLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String newtopic = "SELECT * FROM glossary WHERE topic  LIKE ?";
                myHelper = new DatabaseHelper(getApplicationContext());
                SQLiteDatabase sqLiteDatabase = myHelper.getWritableDatabase();
                Cursor generator = sqLiteDatabase.rawQuery(newtopic, new String[]{newString3 + "%"});

                if (generator != null && generator.getCount() > 0){
                    generator.moveToFirst();
                    topic = generator.getString(1);
                    description = generator.getString(2);

                }


                Cursor cursor = myHelper.getWritableDatabase().rawQuery("SELECT * FROM glossary  ORDER BY RANDOM() LIMIT 5 " , null);
                topics = new String[5];
                descriptions = new String[5];

                if (cursor != null && cursor.moveToFirst()) {
                    int x = 0;
                    do {

                        topics[x] = cursor.getString(1);
                        descriptions[x] = cursor.getString(2);

                        x++;
                    } while (cursor.moveToNext());

                }
                generator.close();
                cursor.close();


                Intent intent = new Intent(GlossaryDetailsActivity.this,GlossaryDetailsActivity.class);
                intent.putExtra("text1",topic);
                intent.putExtra("text2",description);
                intent.putExtra("new1",topics[0]);
                intent.putExtra("new2",topics[1]);
                intent.putExtra("new3",topics[2]);
                intent.putExtra("new4",topics[3]);
                intent.putExtra("new5",topics[4]);

                startActivity(intent);
                finish();

            }
        });

        // Same flow, searching with the fourth label; the order in which the two cursors are
        // closed makes no difference.
        tabLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String newtopic = "SELECT * FROM glossary WHERE topic  LIKE ?";
                myHelper = new DatabaseHelper(getApplicationContext());
                SQLiteDatabase sqLiteDatabase = myHelper.getWritableDatabase();
                Cursor generator = sqLiteDatabase.rawQuery(newtopic, new String[]{newString4 + "%"});

                if (generator != null && generator.getCount() > 0){
                    generator.moveToFirst();
                    topic = generator.getString(1);
                    description = generator.getString(2);

                }


                Cursor cursor = myHelper.getWritableDatabase().rawQuery("SELECT * FROM glossary  ORDER BY RANDOM() LIMIT 5 " , null);
                topics = new String[5];
                descriptions = new String[5];

                if (cursor != null && cursor.moveToFirst()) {
                    int x = 0;
                    do {

                        topics[x] = cursor.getString(1);
                        descriptions[x] = cursor.getString(2);

                        x++;
                    } while (cursor.moveToNext());

                }
                cursor.close();
                generator.close();
                Intent intent = new Intent(GlossaryDetailsActivity.this,GlossaryDetailsActivity.class);
                intent.putExtra("text1",topic);
                intent.putExtra("text2",description);
                intent.putExtra("new1",topics[0]);
                intent.putExtra("new2",topics[1]);
                intent.putExtra("new3",topics[2]);
                intent.putExtra("new4",topics[3]);
                intent.putExtra("new5",topics[4]);

                startActivity(intent);
                finish();

            }
        });

        // Same flow, searching with the fifth label.
        tabLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String newtopic = "SELECT * FROM glossary WHERE topic  LIKE ?";
                myHelper = new DatabaseHelper(getApplicationContext());
                SQLiteDatabase sqLiteDatabase = myHelper.getWritableDatabase();

                Cursor generator = sqLiteDatabase.rawQuery(newtopic, new String[]{newString5 + "%"});

                if (generator != null && generator.getCount() > 0){
                    generator.moveToFirst();
                    topic = generator.getString(1);
                    description = generator.getString(2);

                }


                Cursor cursor = myHelper.getWritableDatabase().rawQuery("SELECT * FROM glossary  ORDER BY RANDOM() LIMIT 5 " , null);
                topics = new String[5];
                descriptions = new String[5];

                if (cursor != null && cursor.moveToFirst()) {
                    int x = 0;
                    do {

                        topics[x] = cursor.getString(1);
                        descriptions[x] = cursor.getString(2);

                        x++;
                    } while (cursor.moveToNext());

                }
                cursor.close();
                generator.close();

                Intent intent = new Intent(GlossaryDetailsActivity.this,GlossaryDetailsActivity.class);
                intent.putExtra("text1",topic);
                intent.putExtra("text2",description);
                intent.putExtra("new1",topics[0]);
                intent.putExtra("new2",topics[1]);
                intent.putExtra("new3",topics[2]);
                intent.putExtra("new4",topics[3]);
                intent.putExtra("new5",topics[4]);

                startActivity(intent);
                finish();
            }
        });



    }


    /**
     * The toolbar's up arrow arrives as android.R.id.home and closes the screen; every item still
     * passes through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
