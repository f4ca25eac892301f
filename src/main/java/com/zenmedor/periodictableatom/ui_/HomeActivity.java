package com.zenmedor.periodictableatom.ui_;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.SharedPref;

/**
 * The app's one screen host: a drawer around the navigation host whose graph holds every screen.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.mobile_navigation);
        // the onboarding opens until the user has been through it; then the periodic table
        if (!new SharedPref(this).loadPrepareLaunch()) graph.setStartDestination(R.id.periodicTableFragment);
        navController.setGraph(graph);
        NavigationUI.setupWithNavController((NavigationView) findViewById(R.id.nav_view), navController);
    }
}
