package com.zenmedor.periodictableatom.activities;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.ui_.HomeActivity;

/**
 * The older chemistry menu's way to the equation balancer: the app's home, opened on that screen.
 */
public class EquationBalancerActivity extends HomeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController().navigate(R.id.equationBalancerFragment);
        }
    }
}
