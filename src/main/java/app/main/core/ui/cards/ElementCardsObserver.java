/*
 * Receives the observed element list and turns each ElementData into an ElementItem. It rebuilds
 * the fragment's full list and its filtered list, then hands the filtered list to the adapter,
 * which copies it.
 */
package app.main.core.ui.cards;

import androidx.lifecycle.Observer;

import com.atomapp.core.data.list.ElementItem;
import com.zenmedor.periodictableatom.data.elementdetails.ElementData;
import com.zenmedor.periodictableatom.ui.elementCards.ElementCardsFragment;

import java.util.List;

/**
 * Hears the element data on the card screen: makes a card of each element and shows them all.
 */
public class ElementCardsObserver<T> implements Observer<T> {

    private final ElementCardsFragment fragment;

    public ElementCardsObserver(ElementCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T value) {
        // The cast is not checked. A value that is not a list of ElementData throws
        // ClassCastException.
        List<?> elements = (List<?>) value;
        fragment.allElements.clear();
        for (int i = 0; i < elements.size(); i++) {
            ElementData element = (ElementData) elements.get(i);
            // The list index becomes the item's id, so ids follow list order, starting at 0. The
            // unit is always "g/mol" and the last two fields are always "0" and 0.
            fragment.allElements.add(new ElementItem(i, element.getName(), element.getSymbol(), element.getAtomicNumber(),
                    element.getCategory(), element.getAtomicWeight(), "g/mol", "0", 0));
        }
        fragment.filteredElements.clear();
        // Every update resets the filtered list to all elements, so any earlier narrowing is
        // dropped.
        fragment.filteredElements.addAll(fragment.allElements);
        fragment.adapter.updateItems(fragment.filteredElements);
    }
}
