/*
 * Shows the periodic table's 118 elements as a list in which every row carries one chosen numeric
 * property, scaled to a percentage of that property's range across all elements. onViewCreated
 * wires up the views, the two view models and the listeners, then calls observeSortOrder. Each
 * data delivery from the activity-scoped element data then rebuilds the shared elementItems list
 * for the mode passed in. Most modes are allowed only while upgraded is true, and otherwise open
 * an upgrade dialog. A search-icon dialog mirrors the current sort order, and tapping a row
 * navigates to the details screen with a shared-element transition.
 */
package com.zenmedor.periodictableatom.ui.elementList;

import android.view.Window;
import android.graphics.Color;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.data.elementdetails.ElementData;
import com.zenmedor.periodictableatom.data.elementdetails.ElementDetailsViewModel;
import com.atomapp.core.data.list.ElementItem;
import com.zenmedor.periodictableatom.main.MainViewModel;
import app.main.common.ui.dialog.MaybeLaterClickListener;
import com.atomapp.core.ui.elementlist.ElementListAdapter;
import app.main.common.ui.dialog.UpgradeClickListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.transition.MaterialFadeThrough;
import com.google.android.material.transition.SlideDistanceProvider;
import com.zenmedor.periodictableatom.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

/**
 * Fields are public, and the fragment itself is handed to several listener and observer objects
 * built with this, so those objects can reach its state; the static getters at the end return
 * three of these fields for a given fragment.
 */
public final class ElementListFragment extends Fragment {
    /**
     * Scoped to the activity in onViewCreated, so its elementDataList is the same instance any
     * other fragment of that activity gets; observeSortOrder is the only reader here.
     */
    public ElementDetailsViewModel elementDetailsViewModel;
    /**
     * Built in onViewCreated over elementItems; its row click callback is assigned later in the
     * same method.
     */
    public ElementListAdapter listAdapter;
    /**
     * Scoped to this fragment rather than the activity; it supplies sortOrder for the sort dialog,
     * isUpgraded for gating, and getListOrder for the observers that every list-building branch
     * registers.
     */
    public MainViewModel mainViewModel;
    /**
     * Found through the activity because the drawer lives outside this fragment's own view; it is
     * looked up once for the menu click and again at the end of onViewCreated.
     */
    public DrawerLayout drawerLayout;
    public ImageView menuIcon;
    public TextView titleView;
    public TextView infoText;
    public ImageView dotImage;
    /**
     * Starts true, so gated modes build their lists until isUpgraded delivers a value; after that
     * it mirrors the latest delivered value.
     */
    public boolean upgraded = true;
    public ImageView searchIcon;
    /**
     * Each mode branch puts one of these into dotImage, and several modes share one drawable, for
     * example meltingPointIcon for modes 26, 7, 38 and 36. If a field is still null when used,
     * setImageDrawable(null) clears the image.
     */
    public Drawable protonIcon, electronegativityIcon, electronAffinityIcon, boilingPointIcon, vanDerWaalsIcon, superconductingIcon, meltingPointIcon, valencyIcon, covalentRadiusIcon;
    /**
     * Cleared and refilled with exactly 118 items by a list-building branch; a gated branch that
     * returns early leaves the previous contents in place.
     */
    public ArrayList<ElementItem> elementItems = new ArrayList<>();
    /**
     * Key into the switch in observeSortOrder, where 888 selects atomic weight. The only writes
     * here reset it to 888 when not upgraded, and those resets leave 888, 18, 7 and 8 as they are.
     */
    public int sortMode = 888; // Default
    public static final int DEFAULT_SORT = 0;
    /**
     * True only until the first onViewCreated on this instance, which then registers an extra
     * mode-888 observer before the one for sortMode.
     */
    public boolean firstLoad = true;

    /**
     * Sets the transitions before any view exists, so they apply to the first appearance as well.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade-through enter whose secondary motion is a slide in from the end edge instead of the
        // default scale.
        MaterialFadeThrough enter = new MaterialFadeThrough();

// Slide in from the end edge
        enter.setSecondaryAnimatorProvider(new SlideDistanceProvider(Gravity.END));

// Apply the enter and exit transitions
        setEnterTransition(enter);

        MaterialFadeThrough exitTransition = new MaterialFadeThrough();
        // With no secondary provider, the exit is a plain fade with no slide or scale.
        exitTransition.setSecondaryAnimatorProvider(null);
        setExitTransition(exitTransition);
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The layout must contain every id looked up in onViewCreated (menu, titleText,
        // text_view1, doti, recyclerView, search, yoooo); a missing one leaves a null that throws
        // when first used.
        return inflater.inflate(R.layout.fragment_element_list, container, false);
    }

    /**
     * Order matters here: the views and view models must be assigned before observeSortOrder runs,
     * because its callbacks write to infoText and dotImage and read mainViewModel and upgraded.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) ties this instance to the fragment, while the details view model
        // below uses the activity as its owner.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        menuIcon = view.findViewById(R.id.menu);
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout);
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening works only while the drawer is not locked closed; it is unlocked at the
                // end of this method.
                drawerLayout.open();
            }
        });
        titleView = view.findViewById(R.id.titleText);
        // Literal text, so it is not taken from string resources like the info texts are.
        titleView.setText("Element List");
        infoText = view.findViewById(R.id.text_view1);
        dotImage = view.findViewById(R.id.doti);
        elementDetailsViewModel = new ViewModelProvider(requireActivity()).get(ElementDetailsViewModel.class);
        // requireView() here returns the view passed in, since onCreateView has already returned
        // it.
        RecyclerView recyclerView = requireView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip relayout of itself on such changes.
        recyclerView.setHasFixedSize(true);
        // The adapter gets the same elementItems field that the sort branches clear and refill.
        listAdapter = new ElementListAdapter(elementItems,requireActivity());
        recyclerView.setAdapter(listAdapter);
        searchIcon = view.findViewById(R.id.search);


        // Each tap builds a new dialog and new listeners; nothing from a previous dialog is
        // reused.
        searchIcon.setOnClickListener(new SortOptionsHolder(this) {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(requireActivity());
                // Window features must be requested before
                // setContentView, so this call has to come first.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_element_list);
                dialog.setCancelable(true);
                // A transparent window background lets the dialog layout's own drawn background
                // show without the default window frame around it.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
                windowParams.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
                // -2 is WindowManager.LayoutParams.WRAP_CONTENT.
                windowParams.width = -2;
                windowParams.height = -2;
                dialog.show();
                // get all the views of the sort dialog layout
                LinearLayout button1, button2, button3, button4, button5, button6;
                // The views come in matching sets: button, text and active image number n all
                // belong to sort option n-1, the same number the matching click listener and
                // observer branch use.
                TextView text1, text2, text3, text4, text5, text6;
                ImageView active1, active2, active3, active4, active5, active6;
                button1 = dialog.findViewById(R.id.linearLayout8);
                button2 = dialog.findViewById(R.id.linearLayout7);
                button3 = dialog.findViewById(R.id.linearLayout81);
                button4 = dialog.findViewById(R.id.linearLayout71);
                button5 = dialog.findViewById(R.id.linearLayout811);
                button6 = dialog.findViewById(R.id.linearLayout711);
                text1 = dialog.findViewById(R.id.atomicNoAscText);
                text2 = dialog.findViewById(R.id.atomicNoDescText);
                text3 = dialog.findViewById(R.id.valueAscText);
                text4 = dialog.findViewById(R.id.valueDescText);
                text5 = dialog.findViewById(R.id.nameAscText);
                text6 = dialog.findViewById(R.id.nameDescText);
                active1 = dialog.findViewById(R.id.atomicNoAscImage);
                active2 = dialog.findViewById(R.id.atomicNoDescImage);
                active3 = dialog.findViewById(R.id.valueAscImage);
                active4 = dialog.findViewById(R.id.valueDescImage);
                active5 = dialog.findViewById(R.id.nameAscImage);
                active6 = dialog.findViewById(R.id.nameDescImage);


                // now we have to set the sortOrder changes to the view here

                mainViewModel.sortOrder.observe(getViewLifecycleOwner(), new Observer<Integer>() {
                    // LiveData hands a newly added observer the current value at once while the
                    // view is started, so the dialog opens showing the active option. Every branch
                    // rewrites all six texts and all six images, which clears the previous
                    // highlight; null or any value outside 0 to 5 leaves the views as the layout
                    // set them. The observer stays registered with the view lifecycle after the
                    // dialog closes, so each opening adds one more.
                    @Override
                    public void onChanged(Integer value) {
                        // Example: a value of 3 colours only text4, with the alkaline earth metal
                        // colour, and gives only active4 its coloured arrow, while the other five
                        // revert to the body colour and the plain arrows.
                        if (value != null && value == 0) {// atomic number ascending
                            // text colors
                            text1.setTextColor(resolveThemeAttr(R.attr.nonMetalsColor)); // non metals color
                            text2.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text3.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text4.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text5.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text6.setTextColor(resolveThemeAttr(R.attr.textColorBody));

                            // images
                            active1.setImageResource(R.drawable.arrow_north_non_metals);
                            active2.setImageResource(R.drawable.baseline_south_24);
                            active3.setImageResource(R.drawable.baseline_north_24);
                            active4.setImageResource(R.drawable.baseline_south_24);
                            active5.setImageResource(R.drawable.baseline_north_24);
                            active6.setImageResource(R.drawable.baseline_south_24);

                        } else if (value != null && value == 1) { // atomic number descending
                            // text colors
                            text1.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            // Only the selected option's text gets a category colour; every option
                            // has its own, so each highlight can be told apart.
                            text2.setTextColor(resolveThemeAttr(R.attr.transitionMetalColor));
                            text3.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text4.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text5.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text6.setTextColor(resolveThemeAttr(R.attr.textColorBody));

                            // images
                            active1.setImageResource(R.drawable.baseline_north_24);
                            active2.setImageResource(R.drawable.arrow_down_transition);
                            active3.setImageResource(R.drawable.baseline_north_24);
                            active4.setImageResource(R.drawable.baseline_south_24);
                            active5.setImageResource(R.drawable.baseline_north_24);
                            active6.setImageResource(R.drawable.baseline_south_24);
                        } else if (value != null && value == 2) { // value ascending
                            // text colors
                            text1.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text2.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text3.setTextColor(resolveThemeAttr(R.attr.alkaliMetalColor));
                            text4.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text5.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text6.setTextColor(resolveThemeAttr(R.attr.textColorBody));

                            // images
                            active1.setImageResource(R.drawable.baseline_north_24);
                            active2.setImageResource(R.drawable.baseline_south_24);
                            active3.setImageResource(R.drawable.arrow_up_alkali);
                            active4.setImageResource(R.drawable.baseline_south_24);
                            active5.setImageResource(R.drawable.baseline_north_24);
                            active6.setImageResource(R.drawable.baseline_south_24);
                        } else if (value != null && value == 3) { // value descending
                            // text colors
                            text1.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text2.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text3.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text4.setTextColor(resolveThemeAttr(R.attr.alkalineEarthMetalColor));
                            text5.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text6.setTextColor(resolveThemeAttr(R.attr.textColorBody));

                            // images
                            active1.setImageResource(R.drawable.baseline_north_24);
                            active2.setImageResource(R.drawable.baseline_south_24);
                            active3.setImageResource(R.drawable.baseline_north_24);
                            active4.setImageResource(R.drawable.arrow_down_alkaline_earth);
                            active5.setImageResource(R.drawable.baseline_north_24);
                            active6.setImageResource(R.drawable.baseline_south_24);
                        } else if (value != null && value == 4) { // name ascending
                            // text colors
                            text1.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text2.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text3.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text4.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text5.setTextColor(resolveThemeAttr(R.attr.lanthanidesColor));
                            text6.setTextColor(resolveThemeAttr(R.attr.textColorBody));

                            // images
                            active1.setImageResource(R.drawable.baseline_north_24);
                            active2.setImageResource(R.drawable.baseline_south_24);
                            active3.setImageResource(R.drawable.baseline_north_24);
                            active4.setImageResource(R.drawable.baseline_south_24);
                            active5.setImageResource(R.drawable.arrow_up_lanthanides);
                            active6.setImageResource(R.drawable.baseline_south_24);
                        } else if (value != null && value == 5) { // name descending
                            // text colors
                            text1.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text2.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text3.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text4.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text5.setTextColor(resolveThemeAttr(R.attr.textColorBody));
                            text6.setTextColor(resolveThemeAttr(R.attr.actinidesColor));

                            // images
                            active1.setImageResource(R.drawable.baseline_north_24);
                            active2.setImageResource(R.drawable.baseline_south_24);
                            active3.setImageResource(R.drawable.baseline_north_24);
                            active4.setImageResource(R.drawable.baseline_south_24);
                            active5.setImageResource(R.drawable.baseline_north_24);
                            active6.setImageResource(R.drawable.arrow_down_actinides);
                        }
                    }
                });

                // Inside this SortOptionsHolder, this is the holder, which carries the fragment.
                // Options 0–5 match the sortOrder values handled by the observer above.
                button1.setOnClickListener(new SortOptionClickListener(0, this, dialog));
                button2.setOnClickListener(new SortOptionClickListener(1, this, dialog));
                button3.setOnClickListener(new SortOptionClickListener(2, this, dialog));
                button4.setOnClickListener(new SortOptionClickListener(3, this, dialog));
                button5.setOnClickListener(new SortOptionClickListener(4, this, dialog));
                button6.setOnClickListener(new SortOptionClickListener(5, this, dialog));
            }
        });

        // Owned by the view. upgraded is read by later runs of observeSortOrder's callback, so
        // a change here affects the next data delivery; this callback does not rebuild the list
        // itself.
        mainViewModel.isUpgraded.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isUpgraded1212) {
                // Stored for the gated branches in observeSortOrder and for onResume; this
                // callback neither rebuilds the list nor calls observeSortOrder.
                upgraded = isUpgraded1212;
                if (!upgraded) {
                    // The modes left alone, 888, 18, 7 and 8, are the switch cases with no upgrade
                    // check, so a reset always lands on a mode that renders without upgrading.
                    // Example: sortMode 21 becomes 888, while 7 stays 7. Only the field changes;
                    // observers already registered keep the mode they were given.
                    if (sortMode != 888 && sortMode != 18 && sortMode != 7 && sortMode != 8 && sortMode != 7) {
                        sortMode = 888;
                    }
                }
            }
        });

        // On first creation both this call and the next one register observers; with the default
        // sortMode of 888, both build the same atomic weight list on every delivery.
        if (firstLoad) {
            observeSortOrder(888);
            firstLoad = false;
        }

        // On later view creations only this call runs, so whatever sortMode holds at that point,
        // including a reset from onResume or the upgrade observer, decides the list.
        observeSortOrder(sortMode);


        ConstraintLayout infoButton = view.findViewById(R.id.yoooo);
        // The fragment is passed along with the number 1, so that listener can reach fragment
        // state when tapped.
        infoButton.setOnClickListener(new InfoClickListener(1, this));

        // The adapter calls this with the tapped row view, its item and its position; position is
        // not used.
        listAdapter.onItemClickListener = (row, elementItem, position) -> {

            // Pass the element id to the details screen
            Integer id = Objects.requireNonNull(elementItem != null ? elementItem.id : null);
            // The details screen receives the element under the key "id".
            Bundle bundle = BundleKt.bundleOf(
                    new Pair<>("id", id)
            );

            // Use the item layout as shared element
            ConstraintLayout sharedLayout = row != null ? row.findViewById(R.id.parent101) : null;
            FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(
                    new Pair<>(sharedLayout, "shared_element_container_element_details")
            );

            // Looked up on each click, so it reflects the current back stack.
            NavController navController = NavHostFragment.findNavController(ElementListFragment.this);
            NavDestination currentDestination = navController.getCurrentDestination();

            // The action exists only from this destination. A second quick tap after navigation
            // has begun would otherwise call navigate from the details destination, where the
            // Navigation component throws because the action cannot be found there.
            if (currentDestination != null && currentDestination.getId() == R.id.elementListFragment) {
                // The extras map the tapped row's layout to the transition name the details screen
                // must use for the container transform to match.
                navController.navigate(R.id.action_elementListFragment_to_elementDetails, bundle, null, extras);
            }
        };
        // Holds the enter transition so it does not start before the list has content to show; it
        // must be released, or the screen never finishes its enter animation.
        postponeEnterTransition();

        recyclerView.post(() -> {

            // Runs on the RecyclerView's message queue after its attachment, so the postponed
            // transition starts once the list can draw.
            startPostponedEnterTransition();
        });

        drawerLayout = requireActivity().findViewById(R.id.drawer_layout);
        // Unlocked so the drawer can be swiped or opened here, whatever lock mode it was left in.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * value is captured by the observer created here, so later changes to sortMode do not affect
     * observers that are already registered; only a new call picks up a new mode.
     */
    public final void observeSortOrder(int value) {
        // The observer is tied to this fragment's view, so it goes with the view. Every call to
        // this method registers one more.
        elementDetailsViewModel.elementDataList.observe(getViewLifecycleOwner(), new SortObservers(this) {
            // Runs on every emission of elementDataList while the view is at least started, and
            // again for each registered observer. Each run rebuilds elementItems from scratch for
            // the captured mode.
            @Override
            public void onChanged(List<ElementData> elementDataList) {
                // Sized for 118 elements. Every branch reads indices 0 to 117, so the delivered
                // list must hold at least 118 entries; the second loop of each branch calls get(i)
                // outside any catch.
                float[] values = new float[118]; // Array to store the numeric values
                // A mode with no matching case does nothing: no texts, no icon, no rebuild and no
                // list-order observer.
                switch (value) {
                    case 0: // atomic number
                        // Returning here happens before elementItems is cleared, so the rows from
                        // the last successful build stay on screen while the upgrade dialog opens.
                        if (!upgraded) {
                            showUpgradeDialog();
                            return;
                        }

                        // Sets the caption above the list so it names the property shown in the
                        // rows.
                        infoText.setText(R.string.atomic_no);
                        dotImage.setImageDrawable(electronAffinityIcon);
                        for (int i = 0; i <= 117; i++) {
                            // Any failure in reading or parsing one entry, including a null string
                            // (which fails when unboxed into a float), stores 0 for that element
                            // instead of ending the loop.
                            try {
                                String value1 = elementDataList.get(i).getAtomicNumber();
                                float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                values[i] = numericValue;
                            } catch (Exception e) {
                                values[i] = 0f;
                            }
                        }
                        // maxOf and minOf return NaN if any stored value is NaN, which makes every
                        // percentage below NaN too.
                        float maxValue = maxOf(values);
                        // shift lifts the smallest value to zero when it is negative. When all
                        // values are positive it raises the floor instead, so the smallest element
                        // gets more than 0 percent.
                        float shift = Math.abs(minOf(values));
                        elementItems.clear();
                        for (int i = 0; i <= 117; i++) {
                            // Example: with atomic numbers 1 to 118, the shift is 1 and the
                            // maximum is 118. Element 1 gets (1+1)/(118+1)*100 ≈ 1.68 and element
                            // 118 gets exactly 100.
                            float percentage = ((values[i] + shift) / (maxValue + shift)) * 100;
                            // Create ElementItem object with sort mode and percentage value included
                            ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(),
                                    elementDataList.get(i).getCategory(), elementDataList.get(i).getAtomicNumber(), "", String.valueOf(percentage), value);
                            // Rows are added in data-list order, not ordered by the property value
                            // here.
                            elementItems.add(elementItem);
                        }
                        // Inside the SortObservers, this is the observer, which carries the
                        // fragment. A new SortChangeObserver is registered on getListOrder() each
                        // time this branch runs.
                        mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(17, this));
                        // Leaves the switch after a successful build; the break is needed or the
                        // next case would overwrite the list.
                        break;
                    // The default mode. It has no upgrade check and leaves dotImage as it was,
                    // unlike case 18, which also shows atomic weight.
                    case 888: // atomic weight
                        infoText.setText(R.string.atomic_weight);

                        // There is no catch here, so a null or non-numeric weight for any of the
                        // 118 elements throws out of the callback instead of becoming 0.
                        for (int i = 0; i <= 117; i++) {
                            String value1 = elementDataList.get(i).getAtomicWeight();
                            float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                            values[i] = numericValue;
                        }
                        float maxValue2 = maxOf(values);
                        float shift2 = Math.abs(minOf(values));

                        elementItems.clear();
                        for (int i = 0; i <= 117; i++) {
                            // Example: if the lightest weight were 1 and the heaviest 294, the
                            // shift is 1, so the lightest gets 2/295*100 ≈ 0.68 and the heaviest
                            // 100.
                            float percentage = ((values[i] + shift2) / (maxValue2 + shift2)) * 100;
                            elementDataList.get(i).getAtomicWeight();
                            // Create ElementItem object with sort mode and percentage value included
                            ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                    elementDataList.get(i).getAtomicWeight(), "g/mol", String.valueOf(percentage), value);
                            elementItems.add(elementItem);
                        }
                        mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(13, this));
                        break;
                    // Gated like most cases. Unparsable or missing radii count as 0, so they get
                    // the lowest percentage of the range.
                    case 21: // atomic radius
                        if (!upgraded) {
                            showUpgradeDialog();
                            return;
                        }
                        infoText.setText(R.string.atomic_radius);
                        dotImage.setImageDrawable(valencyIcon);

                        for (int i = 0; i <= 117; i++) {
                            try {
                                String value1 = elementDataList.get(i).getAtomicRadius();
                                float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                values[i] = numericValue;
                            } catch (Exception e) {
                                values[i] = 0;
                            }
                        }
                        float maxValue3 = maxOf(values);
                        float shift3 = Math.abs(minOf(values));

                        elementItems.clear();
                        for (int i = 0; i <= 117; i++) {
                            // Example: with radii from 0 for a missing entry up to 300, the shift
                            // is 0, so a radius of 150 maps to 150/300*100 = 50.
                            float percentage = ((values[i] + shift3) / (maxValue3 + shift3)) * 100;
                            // Create ElementItem object with sort mode and percentage value included
                            ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                    elementDataList.get(i).getAtomicRadius(), "pm", String.valueOf(percentage), value);
                            elementItems.add(elementItem);
                        }
                        mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(19, this));
                        break;
                    // Same pattern as the atomic radius case, but it reads the covalent radius,
                    // shows covalentRadiusIcon and registers its list-order observer with 20.
                    case 22: // covalent radius
                        if (!upgraded) {
                            showUpgradeDialog();
                            return;
                        }
                        infoText.setText(R.string.covalent_radius);
                        dotImage.setImageDrawable(covalentRadiusIcon);

                        for (int i = 0; i <= 117; i++) {
                            try {
                                String value1 = elementDataList.get(i).getCovalentRadius();
                                float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                values[i] = numericValue;
                            } catch (Exception e) {
                                values[i] = 0;
                            }
                        }
                        float maxValue5 = maxOf(values);
                        float shift5 = Math.abs(minOf(values));
                        elementItems.clear();
                        for (int i = 0; i <= 117; i++) {
                            float percentage = ((values[i] + shift5) / (maxValue5 + shift5)) * 100;
                            // Create ElementItem object with sort mode and percentage value included
                            ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                    elementDataList.get(i).getCovalentRadius(), "pm", String.valueOf(percentage), value);
                            elementItems.add(elementItem);
                        }
                        mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(20, this));
                        break;
                    // Van der Waals radius, also in "pm". Missing values again fall to 0 and so to
                    // the bottom of the bar range.
                    case 23: // van der Waals radius
                        if (!upgraded) {
                            showUpgradeDialog();
                            return;
                        }
                        infoText.setText(R.string.vander_waal_radius);
                        dotImage.setImageDrawable(vanDerWaalsIcon);

                        for (int i = 0; i <= 117; i++) {
                            try {
                                String value1 = elementDataList.get(i).getVanDerWaalsRadius();
                                float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                values[i] = numericValue;
                            } catch (Exception e) {
                                values[i] = 0;
                            }
                        }
                        float maxValue6 = maxOf(values);
                        float shift6 = Math.abs(minOf(values));

                        elementItems.clear();
                        for (int i = 0; i <= 117; i++) {
                            float percentage = ((values[i] + shift6) / (maxValue6 + shift6)) * 100;
                            // Create ElementItem object with sort mode and percentage value included
                            ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                    elementDataList.get(i).getVanDerWaalsRadius(), "pm", String.valueOf(percentage), value);
                            elementItems.add(elementItem);
                        }
                        mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(0, this));
                        break;
                    // Melting points can be negative, and that is where shift matters. Example: if
                    // the lowest were -200 and the highest 3000, the shift is 200, so -200 maps to
                    // 0 percent and 0 maps to 200/3200*100 = 6.25.
                    case 26: // melting point
                        if (!upgraded) {
                            showUpgradeDialog();
                            return;
                        }
                        infoText.setText(R.string.melting_point);
                        dotImage.setImageDrawable(meltingPointIcon);

                        for (int i = 0; i <= 117; i++) {
                            try {
                                String value1 = elementDataList.get(i).getMeltingPoint();
                                float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                values[i] = numericValue;
                            } catch (Exception e) {
                                values[i] = 0;
                            }
                        }
                        float maxValue7 = maxOf(values);
                        float shift7 = Math.abs(minOf(values));

                        elementItems.clear();
                        for (int i = 0; i <= 117; i++) {
                            float percentage = ((values[i] + shift7) / (maxValue7 + shift7)) * 100;
                            // Create ElementItem object with sort mode and percentage value included
                            ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                    elementDataList.get(i).getMeltingPoint(), "°C", String.valueOf(percentage), value);
                            elementItems.add(elementItem);
                        }
                        mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(1, this));
                        break;
                    // Same conversion as melting point, in "°C", with boilingPointIcon.
                    case 27: // boiling point
                        if (!upgraded) {
                            showUpgradeDialog();
                            return;
                        }
                        infoText.setText(R.string.boiling_point);
                        dotImage.setImageDrawable(boilingPointIcon);

                        for (int i = 0; i <= 117; i++) {
                            try {
                                String value1 = elementDataList.get(i).getBoilingPoint();
                                float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                values[i] = numericValue;
                            } catch (Exception e) {
                                values[i] = 0;
                            }
                        }
                        float maxValue8 = maxOf(values);
                        float shift8 = Math.abs(minOf(values));

                        elementItems.clear();
                        for (int i = 0; i <= 117; i++) {
                            float percentage = ((values[i] + shift8) / (maxValue8 + shift8)) * 100;
                            // Create ElementItem object with sort mode and percentage value included
                            ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                    elementDataList.get(i).getBoilingPoint(), "°C", String.valueOf(percentage), value);
                            elementItems.add(elementItem);
                        }
                        mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(2, this));
                        break;
                    // The unit text is passed to the item exactly as written, character reference
                    // included.
                    case 47: // resistivity
                        if (!upgraded) {
                            showUpgradeDialog();
                            return;
                        }
                        infoText.setText(R.string.resistivity);
                        dotImage.setImageDrawable(protonIcon);

                        for (int i = 0; i <= 117; i++) {
                            try {
                                String value1 = elementDataList.get(i).getResistivity();
                                float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                values[i] = numericValue;
                            } catch (Exception e) {
                                values[i] = 0;
                            }
                        }
                        float maxValue9 = maxOf(values);
                        float shift9 = Math.abs(minOf(values));

                        elementItems.clear();
                        for (int i = 0; i <= 117; i++) {
                            float percentage = ((values[i] + shift9) / (maxValue9 + shift9)) * 100;
                            // Create ElementItem object with sort mode and percentage value included
                            ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                    elementDataList.get(i).getResistivity(), "m &#8486;", String.valueOf(percentage), value);
                            elementItems.add(elementItem);
                        }
                        mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(4, this));
                        break;
                    // No unit is passed. If all 118 entries parse as 0 or fail to parse, both
                    // maximum and shift are 0, so each percentage is 0/0, and String.valueOf turns
                    // the resulting NaN into the text "NaN".
                    case 48: // superconducting point
                        if (!upgraded) {
                            showUpgradeDialog();
                            return;
                        }
                        infoText.setText(R.string.superconducting_point);
                        dotImage.setImageDrawable(superconductingIcon);

                        for (int i = 0; i <= 117; i++) {
                            try {
                                String value1 = elementDataList.get(i).getSuperconductingPoint();
                                float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                values[i] = numericValue;
                            } catch (Exception e) {
                                values[i] = 0;
                            }
                        }
                        float maxValue10 = maxOf(values);
                        float shift10 = Math.abs(minOf(values));

                        elementItems.clear();
                        for (int i = 0; i <= 117; i++) {
                            float percentage = ((values[i] + shift10) / (maxValue10 + shift10)) * 100;
                            // Create ElementItem object with sort mode and percentage value included
                            ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                    elementDataList.get(i).getSuperconductingPoint(), "", String.valueOf(percentage), value);
                            elementItems.add(elementItem);
                        }
                        mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(5, this));
                        break;
                    // Valency reuses valencyIcon, the same drawable the atomic radius case shows.
                    case 50: // valency
                        if (!upgraded) {
                            showUpgradeDialog();
                            return;
                        }
                        infoText.setText(R.string.valency);
                        dotImage.setImageDrawable(valencyIcon);

                        for (int i = 0; i <= 117; i++) {
                            try {
                                String value1 = elementDataList.get(i).getValency();
                                float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                values[i] = numericValue;
                            } catch (Exception e) {
                                values[i] = 0;
                            }
                        }
                        float maxValue11 = maxOf(values);
                        float shift11 = Math.abs(minOf(values));

                        elementItems.clear();
                        for (int i = 0; i <= 117; i++) {
                            float percentage = ((values[i] + shift11) / (maxValue11 + shift11)) * 100;
                            // Create ElementItem object with sort mode and percentage value included
                            ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                    elementDataList.get(i).getValency(), "", String.valueOf(percentage), value);
                            elementItems.add(elementItem);
                        }
                        mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(6, this));
                        break;
                    // Ungated, so it still renders after a downgrade; it is one of the modes the
                    // resets keep.
                    case 7: // electrons
                        infoText.setText(R.string.electrons);
                        dotImage.setImageDrawable(meltingPointIcon);

                        // As with atomic weight, there is no catch, so each electron count must be
                        // non-null numeric text.
                        for (int i = 0; i <= 117; i++) {
                            String value1 = elementDataList.get(i).getElectrons();
                            float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                            values[i] = numericValue;
                        }
                        float maxValue12 = maxOf(values);
                        float shift12 = Math.abs(minOf(values));

                        elementItems.clear();
                        for (int i = 0; i <= 117; i++) {
                            float percentage = ((values[i] + shift12) / (maxValue12 + shift12)) * 100;
                            elementDataList.get(i).getElectrons();
                            // Create ElementItem object with sort mode and percentage value included
                            ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                    elementDataList.get(i).getElectrons(), "", String.valueOf(percentage), value);
                            elementItems.add(elementItem);
                        }
                        mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(14, this));
                        break;
                    // Protons: ungated and without a catch, like electrons; it shows protonIcon,
                    // the same drawable as resistivity.
                    case 8: // protons
                        infoText.setText(R.string.proton);
                        dotImage.setImageDrawable(protonIcon);

                        for (int i = 0; i <= 117; i++) {
                            String value1 = elementDataList.get(i).getProtons();
                            float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                            values[i] = numericValue;
                        }
                        float maxValue13 = maxOf(values);
                        float shift13 = Math.abs(minOf(values));

                        elementItems.clear();
                        for (int i = 0; i <= 117; i++) {
                            float percentage = ((values[i] + shift13) / (maxValue13 + shift13)) * 100;
                            elementDataList.get(i).getProtons();
                            // Create ElementItem object with sort mode and percentage value included
                            ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                    elementDataList.get(i).getProtons(), "", String.valueOf(percentage), value);
                            elementItems.add(elementItem);
                        }
                        mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(15, this));
                        break;
                    // Neutrons is gated, unlike electrons and protons, and tolerates bad entries
                    // by storing 0.
                    case 9: // neutrons
                        if (!upgraded) {
                            showUpgradeDialog();
                            return;
                        }
                        infoText.setText(R.string.nuetrons);
                        dotImage.setImageDrawable(boilingPointIcon);

                        for (int i = 0; i <= 117; i++) {
                            try {
                                String value1 = elementDataList.get(i).getNeutrons();
                                float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                values[i] = numericValue;
                            } catch (Exception e) {
                                values[i] = 0;
                            }
                        }
                        float maxValue14 = maxOf(values);
                        float shift14 = Math.abs(minOf(values));

                        elementItems.clear();
                        for (int i = 0; i <= 117; i++) {
                            float percentage = ((values[i] + shift14) / (maxValue14 + shift14)) * 100;
                            elementDataList.get(i).getNeutrons();
                            // Create ElementItem object with sort mode and percentage value included
                            ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                    elementDataList.get(i).getNeutrons(), "", String.valueOf(percentage), value);
                            elementItems.add(elementItem);
                        }
                        mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(16, this));
                        break;
                    // Atomic mass number, gated, with electronegativityIcon; its list-order
                    // observer gets 18.
                    case 17: // atomic mass number
                        if (!upgraded) {
                            showUpgradeDialog();
                            return;
                        }
                        infoText.setText(R.string.atomic_mass_no);
                        dotImage.setImageDrawable(electronegativityIcon);

                        for (int i = 0; i <= 117; i++) {
                            try {
                                String value1 = elementDataList.get(i).getAtomicMassNumber();
                                float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                values[i] = numericValue;
                            } catch (Exception e) {
                                values[i] = 0;
                            }
                        }
                        float maxValue15 = maxOf(values);
                        float shift15 = Math.abs(minOf(values));

                        elementItems.clear();
                        for (int i = 0; i <= 117; i++) {
                            float percentage = ((values[i] + shift15) / (maxValue15 + shift15)) * 100;
                            // Create ElementItem object with sort mode and percentage value included
                            ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                    elementDataList.get(i).getAtomicMassNumber(), "", String.valueOf(percentage), value);
                            elementItems.add(elementItem);
                        }
                        mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(18, this));
                        break;
                    // Young's modulus in "GPa". Entries that fail to parse become 0 and so sit at
                    // the lowest percentage.
                    case 38: // young's modulus
                        if (!upgraded) {
                            showUpgradeDialog();
                            return;
                        }
                        infoText.setText(R.string.youngs_modulus);
                        dotImage.setImageDrawable(meltingPointIcon);

                        for (int i = 0; i <= 117; i++) {
                            try {
                                String value1 = elementDataList.get(i).getYoungsModulus();
                                float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                values[i] = numericValue;
                            } catch (Exception e) {
                                values[i] = 0;
                            }
                        }
                        float maxValue16 = maxOf(values);
                        float shift16 = Math.abs(minOf(values));

                        elementItems.clear();
                        for (int i = 0; i <= 117; i++) {
                            float percentage = ((values[i] + shift16) / (maxValue16 + shift16)) * 100;
                            // Create ElementItem object with sort mode and percentage value included
                            ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                    elementDataList.get(i).getYoungsModulus(), "GPa", String.valueOf(percentage), value);
                            elementItems.add(elementItem);
                        }
                        mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(11, this));
                        break;
                    // The gate is written as if/else with a break instead of an early return, but
                    // the result is the same: when not upgraded the list is left untouched and
                    // only the upgrade dialog appears.
                    case 49: // electronegativity
                        if (upgraded) {
                            infoText.setText(R.string.electronegativity);
                            dotImage.setImageDrawable(electronegativityIcon);

                            for (int i = 0; i <= 117; i++) {
                                try {
                                    String value1 = elementDataList.get(i).getElectronegativity();
                                    float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                    values[i] = numericValue;
                                } catch (Exception e) {
                                    values[i] = 0;
                                }
                            }
                            float maxValue17 = maxOf(values);
                            float shift17 = Math.abs(minOf(values));

                            elementItems.clear();
                            for (int i = 0; i <= 117; i++) {
                                float percentage = ((values[i] + shift17) / (maxValue17 + shift17)) * 100;
                                // Create ElementItem object with sort mode and percentage value included
                                ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                        elementDataList.get(i).getElectronegativity(), "", String.valueOf(percentage), value);
                                elementItems.add(elementItem);
                            }
                            mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(12, this));
                        } else {
                            showUpgradeDialog();
                        }
                        break;
                    // Electron affinity values may be negative. Example: values from -50 to 350
                    // give a shift of 50, so 0 maps to 50/400*100 = 12.5.
                    case 51: // electron affinity
                        if (upgraded) {
                            infoText.setText(R.string.electron_affinity);
                            dotImage.setImageDrawable(electronAffinityIcon);

                            for (int i = 0; i <= 117; i++) {
                                try {
                                    String value1 = elementDataList.get(i).getElectronAffinity();
                                    float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                    values[i] = numericValue;
                                } catch (Exception e) {
                                    values[i] = 0;
                                }
                            }
                            float maxValue18 = maxOf(values);
                            float shift18 = Math.abs(minOf(values));

                            elementItems.clear();
                            for (int i = 0; i <= 117; i++) {
                                float percentage = ((values[i] + shift18) / (maxValue18 + shift18)) * 100;
                                // Create ElementItem object with sort mode and percentage value included
                                ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                        elementDataList.get(i).getElectronAffinity(), "KJ/Mol", String.valueOf(percentage), value);
                                elementItems.add(elementItem);
                            }
                            mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(7, this));
                        } else {
                            showUpgradeDialog();
                        }
                        break;
                    // Electrical conductivity in "S/m". Its raw text goes into the item unchanged,
                    // while only the parsed copy feeds the percentage.
                    case 43: // electrical conductivity
                        if (upgraded) {
                            infoText.setText(R.string.electrical_conductivity);
                            dotImage.setImageDrawable(electronAffinityIcon);

                            for (int i = 0; i <= 117; i++) {
                                try {
                                    String value1 = elementDataList.get(i).getElectricalConductivity();
                                    float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                    values[i] = numericValue;
                                } catch (Exception e) {
                                    values[i] = 0;
                                }
                            }
                            float maxValue19 = maxOf(values);
                            float shift19 = Math.abs(minOf(values));

                            elementItems.clear();
                            for (int i = 0; i <= 117; i++) {
                                float percentage = ((values[i] + shift19) / (maxValue19 + shift19)) * 100;
                                // Create ElementItem object with sort mode and percentage value included
                                ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                        elementDataList.get(i).getElectricalConductivity(), "S/m", String.valueOf(percentage), value);
                                elementItems.add(elementItem);
                            }
                            mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(3, this));
                        } else {
                            showUpgradeDialog();
                        }
                        break;
                    // Bulk modulus shares "GPa" and meltingPointIcon with Young's modulus but
                    // registers its list-order observer with 9.
                    case 36: // bulk modulus
                        if (upgraded) {
                            infoText.setText(R.string.bulk_modulus);
                            dotImage.setImageDrawable(meltingPointIcon);

                            for (int i = 0; i <= 117; i++) {
                                try {
                                    String value1 = elementDataList.get(i).getBulkModulus();
                                    float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                    values[i] = numericValue;
                                } catch (Exception e) {
                                    values[i] = 0;
                                }
                            }
                            float maxValue20 = maxOf(values);
                            float shift20 = Math.abs(minOf(values));

                            elementItems.clear();
                            for (int i = 0; i <= 117; i++) {
                                float percentage = ((values[i] + shift20) / (maxValue20 + shift20)) * 100;
                                // Create ElementItem object with sort mode and percentage value included
                                ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                        elementDataList.get(i).getBulkModulus(), "GPa", String.valueOf(percentage), value);
                                elementItems.add(elementItem);
                            }
                            mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(9, this));
                        } else {
                            showUpgradeDialog();
                        }
                        break;
                    // Brinell hardness, gated through the if/else form; its list-order observer
                    // gets 8.
                    case 35: // brinell hardness
                        if (upgraded) {
                            infoText.setText(R.string.birnell_hardness);
                            dotImage.setImageDrawable(electronegativityIcon);

                            for (int i = 0; i <= 117; i++) {
                                try {
                                    String value1 = elementDataList.get(i).getBrinellHardness();
                                    float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                                    values[i] = numericValue;
                                } catch (Exception e) {
                                    values[i] = 0;
                                }
                            }
                            float maxValue21 = maxOf(values);
                            float shift21 = Math.abs(minOf(values));

                            elementItems.clear();
                            for (int i = 0; i <= 117; i++) {
                                float percentage = ((values[i] + shift21) / (maxValue21 + shift21)) * 100;
                                // Create ElementItem object with sort mode and percentage value included
                                ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                        elementDataList.get(i).getBrinellHardness(), "Mpa", String.valueOf(percentage), value);
                                elementItems.add(elementItem);
                            }
                            mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(8, this));
                        } else {
                            showUpgradeDialog();
                        }
                        break;
                    // Same data and unit as case 888, but this case also sets dotImage and passes
                    // a different number to SortChangeObserver.
                    case 18: // atomic weight
                        // Ungated, so after a downgrade a list in this mode keeps rendering atomic
                        // weight with vanDerWaalsIcon.
                        infoText.setText(R.string.atomic_weight);
                        dotImage.setImageDrawable(vanDerWaalsIcon);

                        // No catch, so every weight must parse; a null entry throws out of the
                        // callback.
                        for (int i = 0; i <= 117; i++) {
                            String value1 = elementDataList.get(i).getAtomicWeight();
                            float numericValue = value1 != null ? Float.parseFloat(value1) : null;
                            values[i] = numericValue;
                        }
                        float maxValue22 = maxOf(values);
                        float shift22 = Math.abs(minOf(values));

                        elementItems.clear();
                        for (int i = 0; i <= 117; i++) {
                            float percentage = ((values[i] + shift22) / (maxValue22 + shift22)) * 100;
                            elementDataList.get(i).getAtomicWeight();
                            // Create ElementItem object with sort mode and percentage value included
                            ElementItem elementItem = new ElementItem(i, elementDataList.get(i).getName(), elementDataList.get(i).getSymbol(), elementDataList.get(i).getAtomicNumber(), elementDataList.get(i).getCategory(),
                                    elementDataList.get(i).getAtomicWeight(), "g/mol", String.valueOf(percentage), value);
                            elementItems.add(elementItem);
                        }
                        mainViewModel.getListOrder().observe(getViewLifecycleOwner(), new SortChangeObserver<>(10, this));
                        break;
                }
            }
        });
    }

    /**
     * Returns the largest value, or NaN as soon as an element after the first is NaN. A NaN first
     * element also stays the result, because every comparison against NaN is false. Example: {3,
     * -1, 7} gives 7.
     */
    private float maxOf(float[] values) {
        // Guards the values[0] read below; the arrays built here always have 118 entries, so this
        // check never throws for them.
        checkArgument(values.length != 0, "Array cannot be empty.");

        float maxValue = values[0];
        for (int i = 1; i < values.length; i++) {
            // The NaN test must come before the comparison, since NaN > x is always false and
            // would otherwise be skipped silently.
            if (Float.isNaN(values[i])) {
                maxValue = Float.NaN;
                break; // Stop searching if any float is NaN
            } else if (values[i] > maxValue) {
                maxValue = values[i];
            }
        }
        return maxValue;
    }

    /**
     * Throws IllegalArgumentException with the given message when condition is false, and does
     * nothing otherwise.
     */
    private static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Mirror of maxOf with the comparison reversed. Example: {3, -1, 7} gives -1, which the
     * callers turn into a shift of 1.
     */
    private float minOf(float[] values) {
        checkArgument(values.length != 0, "Array cannot be empty.");

        float minValue = values[0];
        for (int i = 1; i < values.length; i++) {
            // Same NaN rule as maxOf, so either helper returning NaN makes every percentage NaN.
            if (Float.isNaN(values[i])) {
                minValue = Float.NaN;
                break; // Stop searching if any float is NaN
            } else if (values[i] < minValue) {
                minValue = values[i];
            }
        }
        return minValue;
    }

    /**
     * Builds and shows a new dialog on every call, so each blocked data delivery opens another
     * one.
     */
    private void showUpgradeDialog() {
        final Dialog dialog = new Dialog(requireActivity());
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_upgrade);
        dialog.setCancelable(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        windowParams.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        windowParams.width = -2;
        windowParams.height = -2;
        dialog.show();
        // access and implement the onclick listeners
        MaterialTextView maybe_later;
        MaterialButton isotopes;
        // Both views must exist in dialog_upgrade; if either is missing, findViewById returns null
        // and setting its listener throws.
        maybe_later = dialog.findViewById(R.id.maybeLater);
        isotopes = dialog.findViewById(R.id.btn_isotopes);
        // Each listener receives the dialog, and the upgrade one also receives this fragment, so
        // they can act on both.
        maybe_later.setOnClickListener(new MaybeLaterClickListener(dialog));
        isotopes.setOnClickListener(new UpgradeClickListener(this, dialog));
    }

    /**
     * Runs after onViewCreated whenever the view is created, so a reset here changes only sortMode
     * for the next onViewCreated, not the observers already registered.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!upgraded) {
            // Same reset rule as the isUpgraded observer: anything other than 888, 18, 7 or 8
            // falls back to 888 while not upgraded.
            if (sortMode != 888 && sortMode != 18 && sortMode != 7 && sortMode != 8 && sortMode != 7) {
                sortMode = 888;
            }
        }
    }

    /**
     * Resolves a theme attribute to its colour through the activity theme, following references
     * because the last argument is true.
     */
    private int resolveThemeAttr(int attr) {

        TypedValue value = new TypedValue();
        // When the fragment is not added, nothing is resolved and TypedValue.data stays 0, which
        // as a colour is fully transparent.
        if (isAdded()) {
            requireActivity().getTheme().resolveAttribute(attr, value, true);
        }
        // For a colour attribute this is the packed ARGB int that setTextColor expects.
        return value.data;
    }

    /**
     * Plain accessor for the fragment-scoped view model of the given fragment; it is null before
     * that fragment's onViewCreated.
     */
    public static MainViewModel getMainViewModel(ElementListFragment fragment) {
        return fragment.mainViewModel;
    }

    /**
     * Null until the given fragment's onViewCreated has built the adapter.
     */
    public static ElementListAdapter getListAdapter(ElementListFragment fragment) {
        return fragment.listAdapter;
    }

    /**
     * Returns the activity's drawer as last looked up in the given fragment's onViewCreated.
     */
    public static DrawerLayout getDrawerLayout(ElementListFragment fragment) {
        return fragment.drawerLayout;
    }
}
