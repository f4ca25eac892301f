/*
 * Shows a searchable list of important indicators. Views are looked up in onCreateView and wired
 * up in onViewCreated. There the back icon navigates up, the activity's drawer is locked closed,
 * and a RecyclerView adapter is built over an empty list. An activity-scoped view model's live
 * list then replaces the adapter's data whenever it changes. The search box runs the adapter's
 * filter on every change to the text and again on submit, with a toast when a submitted query has
 * no match.
 */
package com.zenmedor.periodictableatom.ui.chemistry.importantIndicators;

import com.google.android.material.transition.MaterialContainerTransform;
import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.R;

import app.core.main.data.indicators.ImportantIndicator;
import app.core.main.data.indicators.ImportantIndicatorsViewModel;
import app.core.main.ui.chemistry.indicators.ImportantIndicatorsAdapter;

import java.util.ArrayList;
import java.util.List;


public final class ImportantIndicatorsFragment extends Fragment {
    public RecyclerView recyclerView;
    public SearchView searchView;
    public ImportantIndicatorsAdapter importantIndicatorsAdapter;
    public TextView titleText;
    public ImageView menuIcon;
    public DrawerLayout drawerLayout;
    /**
     * Starts empty and is given to the adapter only when the adapter is created. Later data comes
     * through the view model observer, which hands the adapter its own list instead of filling
     * this one.
     */
    public final ArrayList<ImportantIndicator> indicators = new ArrayList<>();

    public ImportantIndicatorsViewModel importantIndicatorsViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A Material container transform morphs a shared element from the previous screen into
        // this one on entry.
        this.setSharedElementEnterTransition(new MaterialContainerTransform());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are cached in fields because onViewCreated and the listeners use them.
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_important_indicators, container, false);

        this.recyclerView = view.findViewById(R.id.list);

        this.searchView = view.findViewById(R.id.simpleSearchView);

        this.titleText = view.findViewById(R.id.titleText);
        this.menuIcon = view.findViewById(R.id.menu);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.titleText.setText("Important Indicators");
        this.menuIcon.setImageResource(R.drawable.ic_back);
        this.menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NavHostFragment.findNavController(ImportantIndicatorsFragment.this).navigateUp();
            }
        });
        this.drawerLayout = this.requireActivity().findViewById(R.id.drawer_layout);
        // The drawer cannot be swiped open here. The lock stays on the activity's drawer after this screen closes, until other code changes
        // it.
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        FragmentActivity activity = this.requireActivity();
        // The adapter must exist before the observer and the search listener run, since both reach
        // it through getImportantIndicatorsAdapter.
        this.importantIndicatorsAdapter = new ImportantIndicatorsAdapter(this.indicators, activity);
        this.recyclerView.setAdapter(this.importantIndicatorsAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        // Tells the RecyclerView that changes to the adapter's content do not change the list's
        // own size, so it can skip some layout passes.
        this.recyclerView.setHasFixedSize(true);

        // Scoped to the activity, so the same view model instance and its loaded list are shared
        // with other fragments of that activity and outlive this fragment's view.
        importantIndicatorsViewModel = new ViewModelProvider(this.requireActivity()).get(ImportantIndicatorsViewModel.class);

        // The observer is bound to the view's lifecycle, so it goes with the view.
        importantIndicatorsViewModel.indicators.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                ImportantIndicatorsAdapter adapter = ImportantIndicatorsFragment.getImportantIndicatorsAdapter(ImportantIndicatorsFragment.this);
                // The emitted value must be an ArrayList or this cast throws. Both adapter fields
                // receive the same list object, so after each update the filtered view starts out
                // as the full list.
                ArrayList indicatorList = (ArrayList) list;
                adapter.filteredIndicators = indicatorList;
                adapter.allIndicators = indicatorList;
                adapter.notifyDataSetChanged();
            }
        });

        // Item clicks are not handled on this screen.
        importantIndicatorsAdapter.itemClickListener = new ImportantIndicatorsAdapter.OnItemClickListener() {
        };

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                ImportantIndicatorsAdapter adapter = ImportantIndicatorsFragment.getImportantIndicatorsAdapter(ImportantIndicatorsFragment.this);
                new ImportantIndicatorsAdapter.ImportantIndicatorsFilter(adapter).filter(newText);
                // Returning false leaves the SearchView's default behaviour in place. Because
                // filtering runs on every change, deleting characters refilters as well.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Each change to the text has already filtered on this same query, so the list
                // usually shows its results already. Submitting adds a long toast when the adapter
                // reports no match.
                if (importantIndicatorsAdapter.hasMatch(query)) {
                    ImportantIndicatorsAdapter adapter = getImportantIndicatorsAdapter(ImportantIndicatorsFragment.this);
                    new ImportantIndicatorsAdapter.ImportantIndicatorsFilter(adapter).filter(query);
                } else {
                    Toast.makeText(requireActivity(), "No Match found", Toast.LENGTH_LONG).show();
                }

                return false;
            }
        });
    }

    /**
     * A static accessor used by the anonymous listeners. It reads the field at call time, so they
     * always get the adapter that onViewCreated last assigned.
     */
    public static final ImportantIndicatorsAdapter getImportantIndicatorsAdapter(ImportantIndicatorsFragment fragment) {
        return fragment.importantIndicatorsAdapter;
    }
}
