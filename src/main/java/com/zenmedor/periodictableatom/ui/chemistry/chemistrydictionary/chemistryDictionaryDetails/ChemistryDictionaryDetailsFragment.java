/*
 * Shows one chemistry dictionary entry from the fragment arguments: its word, a two-letter symbol
 * built from the word, its description and five tab labels. onCreate picks shared-axis transitions
 * from the slide argument. onCreateView inflates the layout and caches its views in fields, and
 * onViewCreated fills them, so those fields are null until onCreateView has run. The back icon
 * navigates up, and a view model scoped to the activity feeds a BundleObserver that shares one
 * Bundle with the five tab click listeners. requireViewModel gives other code that view model once
 * onViewCreated has set it.
 */
package com.zenmedor.periodictableatom.ui.chemistry.chemistrydictionary.chemistryDictionaryDetails;

import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.transition.MaterialSharedAxis;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.zenmedor.periodictableatom.R;

import com.zenmedor.periodictableatom.data.chemistrydictionary.ChemistryDictionaryViewModel;
import app.periodic.table.ui.chemistry.dictionary.details.BundleObserver;
import app.periodic.table.ui.chemistry.dictionary.details.Tab1ClickListener;
import app.periodic.table.ui.chemistry.dictionary.details.Tab2ClickListener;
import app.periodic.table.ui.chemistry.dictionary.details.Tab3ClickListener;
import app.periodic.table.ui.chemistry.dictionary.details.Tab4ClickListener;
import app.periodic.table.ui.chemistry.dictionary.details.Tab5ClickListener;

import java.util.ArrayList;
import java.util.Locale;



public final class ChemistryDictionaryDetailsFragment extends Fragment {

    /**
     * View references assigned in onCreateView; they point into the current view hierarchy only.
     */
    public TextView symbolText;
    public TextView wordText;
    public TextView descriptionText;
    public TextView titleText;
    public ImageView menuIcon;
    public RelativeLayout tab1Layout;
    public RelativeLayout tab2Layout;
    public RelativeLayout tab3Layout;
    public RelativeLayout tab4Layout;
    public RelativeLayout tab5Layout;
    public TextView text1View;
    public TextView text2View;
    public TextView text3View;
    public TextView text4View;
    public TextView text5View;
    public DrawerLayout drawerLayout;
    /**
     * Assigned in onViewCreated; requireViewModel throws while it is still null.
     */
    public ChemistryDictionaryViewModel chemistryDictionaryViewModel;

    public ChemistryDictionaryDetailsFragment() {
        new ArrayList<>();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        MaterialSharedAxis exitTransition;
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        boolean slide = false;
        // getInt returns 0 for a missing key, so only an explicit slide value of 1 chooses the
        // horizontal variant.
        if (arguments != null && arguments.getInt("slide") == 1) {
            slide = true;
        }
        if (slide) {
            // The slide variant changes only enter and reenter to MaterialSharedAxis(MaterialSharedAxis.X, true). Return and exit
            // are MaterialSharedAxis(MaterialSharedAxis.Z, false) either way.
            setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
            setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
            setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
            exitTransition = new MaterialSharedAxis(MaterialSharedAxis.Z, false);
        } else {
            setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
            setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
            setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
            exitTransition = new MaterialSharedAxis(MaterialSharedAxis.Z, false);
        }
        setExitTransition(exitTransition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_chemistry_dictionary_details, container, false);
        this.symbolText = view.findViewById(R.id.textView16);
        this.wordText = view.findViewById(R.id.textView17);
        this.descriptionText = view.findViewById(R.id.textView18);
        this.titleText = view.findViewById(R.id.titleText);
        this.menuIcon = view.findViewById(R.id.menu);
        this.tab1Layout = view.findViewById(R.id.tab1);
        this.tab2Layout = view.findViewById(R.id.tab2);
        this.tab3Layout = view.findViewById(R.id.tab3);
        this.tab4Layout = view.findViewById(R.id.tab4);
        this.tab5Layout = view.findViewById(R.id.tab5);
        this.text1View = view.findViewById(R.id.text1);
        this.text2View = view.findViewById(R.id.text2);
        this.text3View = view.findViewById(R.id.text3);
        this.text4View = view.findViewById(R.id.text4);
        this.text5View = view.findViewById(R.id.text5);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.titleText.setText("Meaning");
        this.menuIcon.setImageResource(R.drawable.ic_back);
        // The activity layout must contain drawer_layout; otherwise activityDrawer is null and the
        // lock call below throws.
        DrawerLayout activityDrawer = requireActivity().findViewById(R.id.drawer_layout);
        this.drawerLayout = activityDrawer;
        // The drawer belongs to the activity, and nothing in this fragment unlocks it again.
        activityDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        Bundle arguments = getArguments();
        // word is null if there are no arguments or no word key; description behaves the same way.
        String word = arguments != null ? arguments.getString("word") : null;
        Bundle arguments2 = getArguments();
        String description = arguments2 != null ? arguments2.getString("description") : null;
        // Locale.ROOT makes upper-casing the same on every device, so a Turkish default locale,
        // for example, does not turn 'i' into a dotted capital.
        Locale locale = Locale.ROOT;

        // Symbol: upper-cased first letter followed by the second letter
        StringBuilder symbolBuilder = new StringBuilder();
        String firstLetter = null;
        if (word != null) {
            // The symbol needs a word of two or more characters; a one-character word fails
            // substring(1, 2), and an empty one fails substring(0, 1).
            firstLetter = word.substring(0, 1);
        }
        String upperFirstLetter = String.valueOf(firstLetter).toUpperCase(locale);
        symbolBuilder.append(upperFirstLetter);
        String secondLetter = null;
        if (word != null) {
            secondLetter = word.substring(1, 2);
        }
        // For the word "acid" this gives "A" plus "c", so the symbol is "Ac". A null word gives
        // "NULL" from String.valueOf, then "null" is appended, making "NULLnull".
        String symbol = symbolBuilder.append(secondLetter).toString();

        // Word with its first letter upper-cased
        StringBuilder wordBuilder = new StringBuilder();
        String wordFirstLetter = null;
        if (word != null) {
            wordFirstLetter = word.substring(0, 1);
        }
        String upperWordFirstLetter = String.valueOf(wordFirstLetter).toUpperCase(locale);
        wordBuilder.append(upperWordFirstLetter);
        String wordRest = null;
        if (word != null) {
            // substring(1) of a one-character word is empty, so "a" becomes "A".
            wordRest = word.substring(1);
        }
        // For "acid" the word shown is "Acid"; a null word again yields "NULLnull".
        String capitalizedWord = wordBuilder.append(wordRest).toString();

        // These run only after both strings are built, so a substring failure above leaves all
        // three text views unchanged.
        this.wordText.setText(capitalizedWord);
        this.descriptionText.setText(description);
        this.symbolText.setText(symbol);

        // Tab labels: upper-cased first letter followed by the rest of the word
        Bundle arguments3 = getArguments();
        // Each tab label is the first character upper-cased plus the rest of the word. For example,
        // "acid" gives "Acid".
        String tab1Value = arguments3 != null ? arguments3.getString("tab1") : null;
        String tab1First = null;
        // A tab value needs one or more characters; an empty one fails substring(0, 1).
        if (tab1Value != null) {
            String tab1Letter = tab1Value.substring(0, 1);
            tab1First = tab1Letter.toUpperCase(locale);
        }
        String tab1Rest = null;
        if (tab1Value != null) {
            tab1Rest = tab1Value.substring(1);
        }
        // With a null tab value both parts are null, and String.valueOf plus concatenation give
        // the label "nullnull".
        String tab1Label = String.valueOf(tab1First) + tab1Rest;
        this.text1View.setText(tab1Label);

        // Tabs 2 to 5 repeat tab 1's steps with their own argument keys and text views; each
        // getArguments call returns the same bundle.
        Bundle arguments4 = getArguments();
        String tab2Value = arguments4 != null ? arguments4.getString("tab2") : null;
        String tab2First = null;
        if (tab2Value != null) {
            String tab2Letter = tab2Value.substring(0, 1);
            tab2First = tab2Letter.toUpperCase(locale);
        }
        String tab2Rest = null;
        if (tab2Value != null) {
            tab2Rest = tab2Value.substring(1);
        }
        String tab2Label = String.valueOf(tab2First) + tab2Rest;
        this.text2View.setText(tab2Label);

        Bundle arguments5 = getArguments();
        String tab3Value = arguments5 != null ? arguments5.getString("tab3") : null;
        String tab3First = null;
        if (tab3Value != null) {
            String tab3Letter = tab3Value.substring(0, 1);
            tab3First = tab3Letter.toUpperCase(locale);
        }
        String tab3Rest = null;
        if (tab3Value != null) {
            tab3Rest = tab3Value.substring(1);
        }
        String tab3Label = String.valueOf(tab3First) + tab3Rest;
        this.text3View.setText(tab3Label);

        Bundle arguments6 = getArguments();
        String tab4Value = arguments6 != null ? arguments6.getString("tab4") : null;
        String tab4First = null;
        if (tab4Value != null) {
            String tab4Letter = tab4Value.substring(0, 1);
            tab4First = tab4Letter.toUpperCase(locale);
        }
        String tab4Rest = null;
        if (tab4Value != null) {
            tab4Rest = tab4Value.substring(1);
        }
        String tab4Label = String.valueOf(tab4First) + tab4Rest;
        this.text4View.setText(tab4Label);

        Bundle arguments7 = getArguments();
        String tab5Value = arguments7 != null ? arguments7.getString("tab5") : null;
        String tab5First = null;
        if (tab5Value != null) {
            String tab5Letter = tab5Value.substring(0, 1);
            tab5First = tab5Letter.toUpperCase(locale);
        }
        String tab5Rest = null;
        if (tab5Value != null) {
            tab5Rest = tab5Value.substring(1);
        }
        String tab5Label = String.valueOf(tab5First) + tab5Rest;
        this.text5View.setText(tab5Label);

        // The menu icon shows the ic_back image set above, and tapping it navigates up the
        // navigation graph from this fragment.
        this.menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View clicked) {
                NavHostFragment.findNavController(ChemistryDictionaryDetailsFragment.this).navigateUp();
            }
        });
        // Scoping the provider to the activity returns the same view model instance to every
        // fragment of that activity that asks for it, and that instance outlives this fragment.
        this.chemistryDictionaryViewModel = new ViewModelProvider(requireActivity()).get(ChemistryDictionaryViewModel.class);
        // A single Bundle is passed to the observer and to all five tab listeners, so they all
        // hold the same instance.
        Bundle bundle = new Bundle();
        // Observing with the view lifecycle owner stops delivery when this fragment's view is
        // destroyed, so each new view adds only its own observer.
        this.chemistryDictionaryViewModel.dictionaryLiveData.observe(getViewLifecycleOwner(), new BundleObserver<>(bundle));
        this.tab1Layout.setOnClickListener(new Tab1ClickListener(this, bundle));
        this.tab2Layout.setOnClickListener(new Tab2ClickListener(this, bundle));
        this.tab3Layout.setOnClickListener(new Tab3ClickListener(this, bundle));
        this.tab4Layout.setOnClickListener(new Tab4ClickListener(this, bundle));
        this.tab5Layout.setOnClickListener(new Tab5ClickListener(this, bundle));
    }

    // Returns the fragment's view model, failing if it has not been set yet
    public static final ChemistryDictionaryViewModel requireViewModel(ChemistryDictionaryDetailsFragment fragment) {
        ChemistryDictionaryViewModel viewModel = fragment.chemistryDictionaryViewModel;
        if (viewModel == null) {
            // Intrinsics throws UninitializedPropertyAccessException naming the property; the
            // throw null after it never runs and only ends the branch for Java's reachability
            // rules.
            Intrinsics.throwUninitializedPropertyAccessException("chemistryDictionaryViewModel");
            throw null;
        }
        return viewModel;
    }

}
