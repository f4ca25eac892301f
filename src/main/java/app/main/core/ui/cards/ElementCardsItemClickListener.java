/*
 * Handles a tap on a card. It moves from the card screen to the element details screen, passes the
 * element's id, and pairs the tapped card view with the details container's transition name so the
 * card grows into the new screen.
 */
package app.main.core.ui.cards;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.navigation.fragment.NavHostFragment;

import com.atomapp.core.data.list.ElementItem;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.ui.elementCards.ElementCardsFragment;

import kotlin.Pair;

/**
 * A tap on an element card: opens the element's details, the card growing into them.
 */
public class ElementCardsItemClickListener implements ElementCardsAdapter.ItemClickListener {

    private final ElementCardsFragment fragment;

    public ElementCardsItemClickListener(ElementCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View card, ElementItem item, int position) {
        NavController navController = NavHostFragment.findNavController(fragment);
        // Acts only while the card screen is still the current destination. A second fast tap,
        // made after navigation has already begun, would otherwise run the action from the wrong
        // destination, where the NavController throws.
        if (navController.getCurrentDestination() == null || navController.getCurrentDestination().getId() != R.id.elementCardsFragment) {
            return;
        }
        // The details screen reads the element under the key "id". The card view is mapped to
        // "shared_element_container_element_details" for the shared-element transition.
        navController.navigate(R.id.action_elementCardsFragment_to_elementDetails, BundleKt.bundleOf(new Pair<>("id", item.id)), null,
                FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair<>(card, "shared_element_container_element_details")));
    }
}
