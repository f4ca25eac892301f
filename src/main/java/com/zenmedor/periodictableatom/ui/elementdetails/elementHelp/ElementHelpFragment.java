/*
 * Sets up the help screen opened from an element's details. The screen slides in and out along the
 * Z axis, turns the toolbar into a titled back button, keeps the navigation drawer shut, and fills
 * five unit labels with HTML-formatted text. Its one piece of shared state is the activity-scoped
 * ElementDetailsViewModel, whose updateUI flag it sets each time its view is built.
 */
package com.zenmedor.periodictableatom.ui.elementdetails.elementHelp;

import androidx.navigation.fragment.NavHostFragment;
import androidx.core.text.HtmlCompat;
import com.google.android.material.transition.MaterialSharedAxis;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenmedor.periodictableatom.R;

import com.zenmedor.periodictableatom.data.elementdetails.ElementDetailsViewModel;



public final class ElementHelpFragment extends Fragment {

    public TextView titleText;
    public ImageView menuIcon;
    public DrawerLayout drawerLayout;
    public ElementDetailsViewModel parentViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The forward flag is true for entering and false for returning, so the screen moves one
        // way on the way in and the opposite way on the way out.
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_element_help, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText = view.findViewById(R.id.titleText);
        menuIcon = view.findViewById(R.id.menu);
        titleText.setText("Help");
        menuIcon.setImageResource(R.drawable.ic_back);
        // The icon is swapped to a back arrow, and tapping it pops this destination through the
        // NavController.
        menuIcon.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());

        drawerLayout = requireActivity().findViewById(R.id.drawer_layout);
        // Locked closed so an edge swipe cannot open the drawer over the help page; nothing in
        // this fragment unlocks it again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Scoped to the activity, so this is the same instance any other fragment of this activity
        // gets from this provider, and they see the flag set next.
        parentViewModel = new ViewModelProvider(requireActivity()).get(ElementDetailsViewModel.class);
        parentViewModel.updateUI = true;
        TextView picometer = view.findViewById(R.id.picometer);
        TextView covalentRadius = view.findViewById(R.id.covalentRadius);
        TextView vanderwaalsradius = view.findViewById(R.id.vanderwallsradius);
        TextView masssmagmeticsuseptibility = view.findViewById(R.id.masssmagmeticsuseptibility);
        TextView molarmagneticsuceptibility = view.findViewById(R.id.molarmagneticsuceptibility);
        // The three radius labels share one string resource, parsed as HTML so its tags render as
        // styling rather than as text. Compact mode on the Van der Waals label separates block
        // elements with one line break, where legacy mode uses two.
        picometer.setText(HtmlCompat.fromHtml(getString(R.string.picometre), HtmlCompat.FROM_HTML_MODE_LEGACY));
        covalentRadius.setText(HtmlCompat.fromHtml(getString(R.string.picometre), HtmlCompat.FROM_HTML_MODE_LEGACY));
        vanderwaalsradius.setText(HtmlCompat.fromHtml(getString(R.string.picometre), HtmlCompat.FROM_HTML_MODE_COMPACT));
        // The sup and small tags render the 3 as a reduced superscript, so the label reads m³/Kg.
        masssmagmeticsuseptibility.setText(HtmlCompat.fromHtml("m<sup><small>3</small></sup>/Kg  (metre cube per Kilogram)", HtmlCompat.FROM_HTML_MODE_LEGACY));
        molarmagneticsuceptibility.setText(HtmlCompat.fromHtml("m<sup><small>3</small></sup>/mol  (metre cube per mole)", HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
