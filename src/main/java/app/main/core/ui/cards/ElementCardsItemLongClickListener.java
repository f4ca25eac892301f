/*
 * Handles a long press on a card by showing a short toast with the element's name and category,
 * joined by " - ".
 */
package app.main.core.ui.cards;

import android.view.View;
import android.widget.Toast;

import com.atomapp.core.data.list.ElementItem;
import com.zenmedor.periodictableatom.ui.elementCards.ElementCardsFragment;

/**
 * A long press on an element card: tells the element's name and category.
 */
public class ElementCardsItemLongClickListener implements ElementCardsAdapter.ItemLongClickListener {

    private final ElementCardsFragment fragment;

    public ElementCardsItemLongClickListener(ElementCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(View card, ElementItem item, int position) {
        // requireContext throws if the fragment is no longer attached when the long press arrives.
        Toast.makeText(fragment.requireContext(), item.name + " - " + item.category, Toast.LENGTH_SHORT).show();
    }
}
