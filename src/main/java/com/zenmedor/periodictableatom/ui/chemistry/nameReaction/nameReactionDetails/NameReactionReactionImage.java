/*
 * Shows one name reaction's mechanism image full-screen in a zoomable view. The title comes from
 * the "name" argument. The image comes from the "mechanismImage" argument, which is resolved as a
 * Firebase Storage reference and loaded into the view by Glide. The back icon navigates up, and
 * shared elements enter with the platform move transition.
 */
package com.zenmedor.periodictableatom.ui.chemistry.nameReaction.nameReactionDetails;

import androidx.navigation.fragment.NavHostFragment;
import androidx.transition.TransitionInflater;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.jsibbold.zoomage.ZoomageView;
import com.zenmedor.periodictableatom.R;

import java.util.Locale;


public final class NameReactionReactionImage extends Fragment {
    public ImageView menuIcon;
    public TextView titleText;
    public ZoomageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.getContext();
        // getContext is called in onCreate, when the fragment is already attached, so the
        // transition inflater has a context to load the move transition from.
        this.setSharedElementEnterTransition(TransitionInflater.from(context).inflateTransition(android.R.transition.move));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_element_image, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View found = view.findViewById(R.id.titleText);
        this.titleText = (android.widget.TextView) found;
        found = view.findViewById(R.id.menu);
        this.menuIcon = (android.widget.ImageView) found;
        found = view.findViewById(R.id.element_image);
        this.imageView = (com.jsibbold.zoomage.ZoomageView) found;

        Bundle arguments = this.getArguments();
        String name;
        // Without arguments the title is set to null, which a TextView shows as empty text.
        if (arguments != null) {
            name = arguments.getString("name");
        } else {
            name = null;
        }

        this.titleText.setText(name);
        this.menuIcon.setImageResource(R.drawable.ic_back);
        this.menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NavHostFragment.findNavController(NameReactionReactionImage.this).navigateUp();
            }
        });

        String lowerName;
        if ((arguments = this.getArguments()) != null && (name = arguments.getString("name")) != null) {
            Locale locale = Locale.ROOT;
            lowerName = name.toLowerCase(locale);
        } else {
            lowerName = null;
        }

        // The lower-cased name is computed but not used.
        String.valueOf(lowerName);
        // The default Firebase app is initialized from the activity before
        // FirebaseStorage.getInstance, which depends on it.
        FirebaseApp.initializeApp(this.requireActivity());
        arguments = this.getArguments();
        String mechanismImage;
        if (arguments != null) {
            mechanismImage = arguments.getString("mechanismImage");
        } else {
            mechanismImage = null;
        }

        FirebaseStorage storage = FirebaseStorage.getInstance();
        // String.valueOf turns a missing argument into the text "null" instead of passing null.
        // getReferenceFromUrl parses the value as a storage URL into a bucket and a path, so the
        // argument has to be a full URL.
        StorageReference reference = storage.getReferenceFromUrl(String.valueOf(mechanismImage));
        // Glide is tied to the activity, so the request follows the activity's lifecycle rather
        // than this fragment's view.
        RequestBuilder<Drawable> request = Glide.with(this.requireActivity()).load(reference);
        request.into(this.imageView);
    }
}
