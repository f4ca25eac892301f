/*
 * Builds the dashboard screen: it inflates the dashboard layout, gets a DashboardViewModel scoped
 * to this fragment and binds that model's text LiveData to the layout's text view through a
 * TextObserver, so each emitted string replaces the shown text.
 */
package com.zenmedor.periodictableatom.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenmedor.periodictableatom.R;

import app.periodic.table.ui.dashboard.DashboardViewModel;

public final class DashboardFragment extends Fragment {

    public DashboardViewModel dashboardViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);
        TextView text_dashboard = root.findViewById(R.id.text_dashboard);
        // Observing with the view lifecycle owner ends delivery when the fragment's view is
        // destroyed.
        dashboardViewModel.text.observe(getViewLifecycleOwner(), new TextObserver(text_dashboard));

        return root;
    }
}
