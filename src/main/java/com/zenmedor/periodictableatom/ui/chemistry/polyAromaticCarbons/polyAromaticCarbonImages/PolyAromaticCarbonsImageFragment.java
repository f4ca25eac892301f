/*
 * Shows a drawable chosen by name in a zoomable view, with the given name as its title. The
 * "image" argument names a drawable resource, which is looked up at run time in the app's package.
 * The "name" argument becomes the title with its first letter upper-cased. The back icon navigates
 * up, and the activity's drawer is locked closed while this screen is set up.
 */
package com.zenmedor.periodictableatom.ui.chemistry.polyAromaticCarbons.polyAromaticCarbonImages;

import androidx.navigation.fragment.NavHostFragment;
import androidx.transition.TransitionInflater;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.jsibbold.zoomage.ZoomageView;
import com.zenmedor.periodictableatom.R;


public final class PolyAromaticCarbonsImageFragment extends Fragment {
    public ZoomageView imageView;
    public ImageView menuIcon;
    public TextView titleText;
    public DrawerLayout drawerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.getContext();
        // The platform move transition animates shared elements from the previous screen into
        // place on entry.
        this.setSharedElementEnterTransition(TransitionInflater.from(context).inflateTransition(android.R.transition.move));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_poly_aromatic_carbons_image, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.titleText = view.findViewById(R.id.titleText);
        this.menuIcon = view.findViewById(R.id.menu);
        this.imageView = view.findViewById(R.id.imageView);
        this.menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NavHostFragment.findNavController(PolyAromaticCarbonsImageFragment.this).navigateUp();
            }
        });
        this.drawerLayout = this.requireActivity().findViewById(R.id.drawer_layout);
        // Swiping the drawer open is disabled here. The lock remains after this screen closes.
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        Bundle arguments = this.getArguments();
        String name;
        String image;
        if (arguments != null) {
            image = arguments.getString("image");
        } else {
            image = null;
        }

        arguments = this.getArguments();
        if (arguments != null) {
            name = arguments.getString("name");
        } else {
            name = null;
        }

        Resources resources = this.requireActivity().getResources();
        Activity packageActivity = this.requireActivity();
        // getIdentifier turns text into a resource id at run time. For example, an argument "x"
        // finds R.drawable.x, and the call returns 0 when no drawable of that name exists in the
        // package.
        int identifier = resources.getIdentifier(image, "drawable", packageActivity.getPackageName());
        this.imageView.setImageResource(identifier);

        // Capitalize the first letter of the name for the title.
        String firstLetter;
        if (name != null) {
            // For a name "abc" the title becomes "A" + "bc". An empty name makes substring(0, 1)
            // throw. toUpperCase uses the default locale.
            String first = name.substring(0, 1);
            firstLetter = first.toUpperCase();
        } else {
            firstLetter = null;
        }

        String rest;
        if (name != null) {
            rest = name.substring(1);
        } else {
            rest = null;
        }

        this.titleText.setText(firstLetter + rest);
        // The back icon replaces whatever image the layout gave the menu view; its click listener
        // was already attached above.
        this.menuIcon.setImageResource(R.drawable.ic_back);
    }
}
