/*
 * Binds element items to card views for a RecyclerView or ViewPager2. It keeps its own private
 * copy of the items. updateItems replaces that copy and redraws every card. Taps and long presses
 * on a card go to the public listener fields, which may be null. Each card gets a background
 * colour for its category and a transition name, which the tap handler uses for the shared-element
 * transition.
 */
package app.main.core.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.atomapp.core.data.list.ElementItem;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.ui.periodicTable.PeriodicTableFragmentKt;

import java.util.ArrayList;

/**
 * The element cards of the card pager: one card an element, in its category's colour.
 */
public class ElementCardsAdapter extends RecyclerView.Adapter<ElementCardsAdapter.Card> {

    public interface ItemClickListener {
        void onItemClick(View card, ElementItem item, int position);
    }

    public interface ItemLongClickListener {
        void onItemLongClick(View card, ElementItem item, int position);
    }

    /**
     * These are public fields set from outside. Either one may stay null, and then that gesture is
     * ignored.
     */
    public ItemClickListener itemClickListener;
    public ItemLongClickListener itemLongClickListener;

    private final FragmentActivity activity;
    private final ArrayList<ElementItem> items = new ArrayList<>();

    public ElementCardsAdapter(FragmentActivity activity, ArrayList<ElementItem> items, ViewPager2 viewPager2) {
        this.activity = activity;
        // Copies the list, so later changes to the caller's list are not shown until updateItems
        // is called.
        this.items.addAll(items);
    }

    /**
     * Looks up the card's text views once, when the card is made, so binding a card only sets
     * their text.
     */
    static class Card extends RecyclerView.ViewHolder {
        final TextView symbol, name, number, weight, category;

        Card(View view) {
            super(view);
            symbol = view.findViewById(R.id.symbol);
            name = view.findViewById(R.id.name);
            number = view.findViewById(R.id.number);
            weight = view.findViewById(R.id.weight);
            category = view.findViewById(R.id.categoryText);
        }
    }

    /**
     * Clears the list and refills it in place, then calls notifyDataSetChanged. This rebinds every
     * card, because the adapter does not know which items changed.
     */
    public void updateItems(ArrayList<ElementItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Card onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Card(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_element_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Card card, int position) {
        ElementItem item = items.get(position);
        // The name must be unique to each card for the shared-element transition to find the right
        // view. For example, atomic number 8 gives "element_card_8".
        card.itemView.setTransitionName("element_card_" + item.atomicNumber);
        card.itemView.setBackgroundColor(PeriodicTableFragmentKt.categoryColor(activity, item.category));
        card.symbol.setText(item.symbol);
        card.name.setText(item.name);
        card.number.setText(item.atomicNumber);
        // Joins the weight and its unit with a space. For example, value "15.999" and unit "g/mol"
        // give "15.999 g/mol".
        card.weight.setText(item.value + " " + item.unit);
        card.category.setText(item.category);
        card.itemView.setOnClickListener(v -> {
            // Reads the position when the tap happens, not the position passed in at bind time,
            // because the card may have moved since it was bound.
            if (itemClickListener != null) itemClickListener.onItemClick(v, item, card.getBindingAdapterPosition());
        });
        card.itemView.setOnLongClickListener(v -> {
            if (itemLongClickListener != null) itemLongClickListener.onItemLongClick(v, item, card.getBindingAdapterPosition());
            // Returns true, so the long press is consumed, only when a long-click listener is set.
            // Otherwise it returns false and the press stays unhandled.
            return itemLongClickListener != null;
        });
    }
}
