/*
 * Shows emission spectrum lines in a searchable list whose colours follow a light or dark tone. A
 * fragment-scoped MainViewModel holds the tone. Every tone value it emits rebuilds the
 * RecyclerView adapter and rewires the spectrum observer, item click, search and transition
 * helpers, each of which receives this fragment. The activity-scoped SearchElementViewModel
 * supplies the spectrum data. EmissionSpectrumClickListener and those helpers reach this screen's
 * state through its public fields and the shared emissionLines list.
 */
package com.zenmedor.periodictableatom.ui.others.emissionSpectrum;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.R;

import app.shared.code.ui.others.emission.EmissionSpectrumAdapter;
import app.shared.code.ui.others.emission.ItemClickListener;
import app.shared.code.ui.others.emission.QueryTextListener;
import app.shared.code.ui.others.emission.SpectrumObserver;
import app.shared.code.ui.others.emission.StartTransitionRunnable;
import com.zenmedor.periodictableatom.data.search.SearchElement;
import com.zenmedor.periodictableatom.data.search.SearchElementViewModel;
import com.zenmedor.periodictableatom.main.MainViewModel;
import com.google.android.material.transition.MaterialContainerTransform;

import java.util.ArrayList;

public final class EmissionSpectrumFragment extends Fragment {

    /**
     * Final, so the same list object is given to every adapter built below and to updateElements
     * on a tone toggle.
     */
    public final ArrayList<SearchElement> emissionLines = new ArrayList<>();
    public TextView titleText;
    public ImageView menuIcon, changeToneIcon;
    public DrawerLayout drawerLayout;
    public RecyclerView recyclerView;
    public SearchView searchView;
    public MainViewModel mainViewModel;
    public boolean isLightTone;
    public SearchElementViewModel spectrumViewModel;
    /**
     * Null until the first tone value arrives; getAdapter returns it as it stands.
     */
    public EmissionSpectrumAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A container transform morphs the shared view from the previous screen into this one, and
        // its start is postponed further down.
        setSharedElementEnterTransition(new MaterialContainerTransform());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emission_spectrum, container, false);
        recyclerView = view.findViewById(R.id.list);
        searchView = view.findViewById(R.id.simpleSearchView);
        titleText = view.findViewById(R.id.titleText);
        menuIcon = view.findViewById(R.id.menu);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing this fragment as owner gives it its own MainViewModel, so the tone is not shared
        // with other fragments of the activity.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        titleText.setText("Emission Spectrum");
        menuIcon.setImageResource(R.drawable.ic_back);
        menuIcon.setOnClickListener(new EmissionSpectrumClickListener(0, this));

        drawerLayout = requireActivity().findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        changeToneIcon = view.findViewById(R.id.changeTone);
        // The night bits of uiMode decide the toggle: it is hidden in night mode and shown in day
        // mode. An undefined value matches neither case and keeps the layout's own visibility.
        switch (requireContext().getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                changeToneIcon.setVisibility(View.GONE);
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                changeToneIcon.setVisibility(View.VISIBLE);
                break;
        }

        changeToneIcon.setOnClickListener(new EmissionSpectrumClickListener(1, this));

        // The view is the owner, so this stops with the view. The isAdded check guards the
        // requireContext and requireActivity calls. The emitted value is stored as isLightTone,
        // and true selects ic_ton_light.
        mainViewModel.lightToneLiveData.observe(getViewLifecycleOwner(), isDarkTone -> {
            isLightTone = isDarkTone;
            if (isLightTone) {
                changeToneIcon.setImageResource(R.drawable.ic_ton_light);
            } else changeToneIcon.setImageResource(R.drawable.ic_ton);
            if(isAdded())
            {
                // A fresh adapter is built for each tone because the tone is a constructor
                // argument. The list contents carry over because the same emissionLines object is
                // reused.
                adapter = new EmissionSpectrumAdapter(emissionLines, requireContext(), isLightTone);
                recyclerView.setAdapter(adapter);

                // The layout manager and fixed-size setting are reapplied on every emission, along
                // with the new adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
                recyclerView.setHasFixedSize(true);

                spectrumViewModel = new ViewModelProvider(requireActivity()).get(SearchElementViewModel.class);
                // the observer of the last tone gives way to this one
                spectrumViewModel.spectrumLiveData.removeObservers(getViewLifecycleOwner());
                spectrumViewModel.spectrumLiveData.observe(getViewLifecycleOwner(), new SpectrumObserver<>(this));
                adapter.itemClickListener = new ItemClickListener(this);

                // The runnable is posted to the RecyclerView's queue, so it runs on the main
                // thread after this callback returns rather than inside it.
                postponeEnterTransition();
                recyclerView.post(new StartTransitionRunnable(this));
                // setOnQueryTextListener replaces any earlier listener, so each tone change leaves
                // just one query listener on the search view.
                searchView.setOnQueryTextListener(new QueryTextListener(this));
            }
        });
    }

    /**
     * Static accessor the click listener uses to reach the current adapter; it returns null if no
     * tone value has been observed yet.
     */
    public static final EmissionSpectrumAdapter getAdapter(EmissionSpectrumFragment fragment) {
        return fragment.adapter;
    }
}
