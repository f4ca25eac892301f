/*
 * Handles a tap on one of nine category chips of the element cards screen. It toggles that chip's
 * flag in the fragment and clears the other eight, rebuilds the fragment's filtered list from all
 * its elements, sets the title, updates the adapter, then restyles every chip. The constructor's
 * index picks the entry at the same position in CATEGORIES, TITLES, MARKS and the fragment's flag,
 * chip and text arrays, so all of these must keep the same order.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.atomapp.core.data.list.ElementItem;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.ui.elementCards.ElementCardsFragment;

/**
 * A category chip of the element cards (0 to 8, in the order of its flags): marks that category and shows
 * its cards only, or, tapped again, shows all the cards. The mark is kept in the screen's flags, which its
 * view applies again when it is made anew.
 */
public class CategoryClickListener implements View.OnClickListener {

    /**
     * Matched exactly, case included, against each item's category; index 3 matches "Metal" while
     * its title reads Post Transition Metals.
     */
    private static final String[] CATEGORIES = {"Alkali metal", "Alkaline earth metal", "Transition metal", "Metal",
            "Metalloid", "Non-metal", "Noble gas", "Lanthanide", "Actinide"};
    private static final String[] TITLES = {"Alkali Metals", "Alkaline Earth Metals", "Transition Metals",
            "Post Transition Metals", "Metalloids", "Non-metal", "Noble Gases", "Lanthanides", "Actinides"};
    private static final int[] MARKS = {R.drawable.border_ele_li_v2, R.drawable.border_ele_be_v2, R.drawable.border_ele_au_v2,
            R.drawable.border_ele_pb_v2, R.drawable.border_ele_si_v2, R.drawable.border_ele_h1_v2, R.drawable.border_ele_ar_v2,
            R.drawable.border_ele_la_v2, R.drawable.border_ele_ac_v2};

    private final int index;
    private final ElementCardsFragment fragment;

    public CategoryClickListener(int index, ElementCardsFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ElementCardsFragment f = fragment;
        boolean[] selected = {f.alkaliSelected, f.alkalineEarthSelected, f.transitionSelected, f.postTransitionSelected,
                f.metalloidsSelected, f.nonMetalsSelected, f.nobleGasesSelected, f.lanthanidesSelected, f.actinidesSelected};
        // Tapping the marked chip again gives false: for example, index 2 with transitionSelected
        // set clears every flag, keeps all items and titles them All Elements.
        boolean mark = !selected[index];
        // At most one flag ends true, so choosing a chip unmarks the previous one.
        f.alkaliSelected = mark && index == 0;
        f.alkalineEarthSelected = mark && index == 1;
        f.transitionSelected = mark && index == 2;
        f.postTransitionSelected = mark && index == 3;
        f.metalloidsSelected = mark && index == 4;
        f.nonMetalsSelected = mark && index == 5;
        f.nobleGasesSelected = mark && index == 6;
        f.lanthanidesSelected = mark && index == 7;
        f.actinidesSelected = mark && index == 8;

        // The same list object is cleared, refilled and passed to the adapter.
        f.filteredElements.clear();
        for (ElementItem item : f.allElements) {
            if (!mark || CATEGORIES[index].equals(item.category)) f.filteredElements.add(item);
        }
        f.titleText.setText(mark ? TITLES[index] : "All Elements");
        f.adapter.updateItems(f.filteredElements);

        ConstraintLayout[] chips = {f.alkaliLayout, f.alkalineEarthLayout, f.transitionLayout, f.postTransitionLayout,
                f.metalloidsLayout, f.nonMetalsLayout, f.nobleGasesLayout, f.lanthanidesLayout, f.actinidesLayout};
        TextView[] texts = {f.alkaliText, f.alkalineEarthText, f.transitionText, f.postTransitionText, f.metalloidsText,
                f.nonMetalsText, f.nobleGasesText, f.lanthanidesText, f.actinidesText};
        for (int i = 0; i < chips.length; i++) {
            boolean marked = mark && i == index;
            // A null background removes the mark drawable from the chip.
            chips[i].setBackground(marked ? f.requireActivity().getDrawable(MARKS[i]) : null);
            texts[i].setTextColor(color(marked ? R.attr.surfaceColor : R.attr.textColorBody));
        }
    }

    /**
     * Reads a colour from the activity theme, resolving references to the final value.
     */
    private int color(int attr) {
        TypedValue value = new TypedValue();
        fragment.requireActivity().getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
