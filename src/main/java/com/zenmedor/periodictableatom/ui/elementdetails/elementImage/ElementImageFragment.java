/*
 * Shows a zoomable picture of one element, chosen at runtime from the "name" argument. The same
 * argument titles the toolbar, the back icon pops the screen, and a move transition carries a
 * shared element in from the previous screen.
 */
package com.zenmedor.periodictableatom.ui.elementdetails.elementImage;

import androidx.navigation.fragment.NavHostFragment;
import androidx.transition.TransitionInflater;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jsibbold.zoomage.ZoomageView;
import com.zenmedor.periodictableatom.R;

import java.util.Locale;


public final class ElementImageFragment extends Fragment {

    public ZoomageView imageView;
    public TextView titleText;
    public ImageView menuIcon;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_element_image, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText = view.findViewById(R.id.titleText);
        menuIcon = view.findViewById(R.id.menu);
        // With no arguments the title is set to null, which a TextView shows as empty text.
        titleText.setText(getArguments() != null ? getArguments().getString("name") : null);
        menuIcon.setImageResource(R.drawable.ic_back);
        menuIcon.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());

        imageView = view.findViewById(R.id.element_image);
        String name = getArguments() != null ? getArguments().getString("name") : null;
        String nameText = name != null ? name.toLowerCase(Locale.ROOT) : null;
        // String.valueOf turns a missing name into the text "null", so the lookup below runs on a
        // non-null string instead of throwing.
        nameText = String.valueOf(nameText);
        Resources res = requireActivity().getResources();
        String mDrawableName = nameText.toLowerCase(Locale.ROOT);
        // Drawables are looked up by lowercased name: "Hydrogen" becomes "hydrogen" and resolves
        // to R.drawable.hydrogen if such a drawable is bundled. getIdentifier returns 0 when
        // nothing matches, and that case falls back to the noimage placeholder.
        int resID = res.getIdentifier(mDrawableName, "drawable", requireActivity().getPackageName());
        if (resID == 0) {
            imageView.setImageResource(R.drawable.noimage);
        } else {
            imageView.setImageResource(resID);
        }
    }
}
