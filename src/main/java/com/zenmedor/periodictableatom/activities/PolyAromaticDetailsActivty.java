/*
 * Shows one full-screen picture named by the elep extra, under a title made from that same name.
 * onCreate sets the saved theme, switches to full screen and inflates the layout. initToolbar then
 * picks a back icon for the dark or light setting, loads the picture with a fallback, and sets the
 * title.
 */
package com.zenmedor.periodictableatom.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.Objects;

public class PolyAromaticDetailsActivty extends AppCompatActivity {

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


        // Window features have to be requested before setContentView, so these two calls come
        // ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_poly_aromatic_details_activty);

        initToolbar();
    }


    private void initToolbar(){
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The dash flag chooses between two back-arrow drawables for the toolbar.
        if(!sharedPref.loadThemeDash()){
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        }
        else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_wwwwwwww);
        }
        setSupportActionBar(toolbar);
        // The extra must be present and non-null; it is lowercased before being used as a drawable
        // name.
        String title = getIntent().getExtras().getString("elep").toLowerCase();
        int resID = getResources().getIdentifier("com.zenmedor.periodictableatom:drawable/"+title, null, null );
        // The title drops the first three characters and capitalises the fourth, so "abcdefg"
        // gives "Defg". The name therefore needs at least four characters, or substring throws.
        String charChanged = title.substring(3,4);
        charChanged = charChanged.toUpperCase();
        String titleString = title.substring(4);
        title = charChanged + titleString;
        Objects.requireNonNull(getSupportActionBar()).setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImageView imageStr = findViewById(R.id.element_image);
        imageStr.setImageResource(resID);

        // getIdentifier returns 0 for an unknown name, and setImageResource(0) leaves no drawable.
        // A null drawable here is the sign to show unknown_spectrum instead.
        resID = getResources().getIdentifier("com.zenmedor.periodictableatom:drawable/unknown_spectrum", null, null );
        if (imageStr.getDrawable() == null ){
            imageStr.setImageResource(resID);
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        if(id == android.R.id.home){
            finish();
        }
        else {
            // Any item other than the back arrow shows its own title in a short toast.
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
}
