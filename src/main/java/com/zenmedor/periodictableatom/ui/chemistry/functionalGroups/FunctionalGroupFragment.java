/*
 * Shows a searchable list of functional groups in a RecyclerView. The adapter starts on the
 * fragment's empty list. Groups then arrive from an activity-scoped FunctionalGroupsViewModel
 * through LiveData, and each emission replaces both the adapter's full and filtered lists before a
 * full redraw. Typing in the SearchView filters on every change, while submitting filters only
 * when the adapter reports a match and otherwise shows a toast. As in the equation balancer, the
 * drawer is locked closed and the header icon navigates up.
 */
package com.zenmedor.periodictableatom.ui.chemistry.functionalGroups;

import com.google.android.material.transition.MaterialContainerTransform;
import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.data.functionalGroups.FunctionalGroup;
import com.zenmedor.periodictableatom.data.functionalGroups.FunctionalGroupsViewModel;

import java.util.ArrayList;
import java.util.List;


public final class FunctionalGroupFragment extends Fragment {

    public FunctionalGroupAdapter adapter;
    public SearchView searchView;

    /**
     * This list is only the adapter's starting data and is not filled by this fragment. The
     * observer points the adapter at the ViewModel's list instead.
     */
    public final ArrayList<FunctionalGroup> functionalGroups = new ArrayList<>();
    public FunctionalGroupsViewModel viewModel;
    public RecyclerView recyclerView;
    public TextView titleView;
    public DrawerLayout drawerLayout;
    public ImageView menuIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_functional_group, container, false);
        recyclerView = view.findViewById(R.id.list);
        searchView = view.findViewById(R.id.simpleSearchView);
        titleView = view.findViewById(R.id.titleText);
        menuIcon=view.findViewById(R.id.menu);

        return view;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialContainerTransform transform = new MaterialContainerTransform();
        setSharedElementEnterTransition(transform);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView.setText("Function Groups");

        menuIcon.setImageResource(R.drawable.ic_back);

        menuIcon.setOnClickListener(v -> {
           NavHostFragment.findNavController(this).navigateUp();
        });

        drawerLayout = requireActivity().findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        ArrayList<FunctionalGroup> arrayList = this.functionalGroups;
        this.adapter = new FunctionalGroupAdapter(arrayList, this.requireActivity());
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        // Content changes do not change the RecyclerView's own size, so it can skip re-measuring
        // itself on updates.
        this.recyclerView.setHasFixedSize(true);

        // The ViewModel is scoped to the activity, so it and its loaded data are shared with that
        // activity's other fragments and survive this fragment being recreated.
        ViewModel provided = new ViewModelProvider(this.requireActivity()).get(FunctionalGroupsViewModel.class);

        viewModel = (FunctionalGroupsViewModel) provided;

        // Observing with the view's lifecycle owner stops updates once the view is destroyed and
        // avoids stacking observers when the view is recreated. The raw Observer receives an
        // Object, hence the casts, and the emitted value must be an ArrayList or the cast throws.
        viewModel.functionalGroups.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                FunctionalGroupAdapter groupAdapter = FunctionalGroupFragment.this.adapter;
                ArrayList groupList = (ArrayList) list;
                // Both fields point at the same list object, so the full set is shown until a
                // filter runs.
                groupAdapter.filteredGroupList = groupList;
                groupAdapter.groupList = groupList;
                groupAdapter.notifyDataSetChanged();
            }
        });

        // The listener adds no behaviour of its own.
        this.adapter.onItemClickListener = new FunctionalGroupAdapter.OnItemClickListener() {
        };
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // hasMatch is checked first, so a submitted query with no results leaves the list
                // as it is and shows a toast instead.
                if (adapter.hasMatch(query)) {
                    FunctionalGroupAdapter groupAdapter = FunctionalGroupFragment.this.adapter;
                    groupAdapter.getFilter().filter(query);
                } else {
                    // The duration argument 1 is Toast.LENGTH_LONG.
                    Toast.makeText(FunctionalGroupFragment.this.requireActivity(), "No Match found", 1).show();
                }

                // Returning false lets SearchView run its default submit handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                FunctionalGroupAdapter groupAdapter = FunctionalGroupFragment.this.adapter;
                // Filtering runs on every text change, including when the text is cleared.
                groupAdapter.getFilter().filter(newText);
                return false;
            }
        });
    }
}
