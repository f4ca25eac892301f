/*
 * Shows one row per MyListData in a RecyclerView, inflated from item_molar. Each row gives the
 * element symbol, its molecular weight and the total_x value as text. The adapter reads the public
 * items list on every bind and every count, so the rows reflect whatever that list holds when the
 * RecyclerView asks.
 */
package com.zenmedor.periodictableatom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmedor.periodictableatom.MyListData;
import com.zenmedor.periodictableatom.R;

import java.util.List;

public class AdapterMolarMassCalculator extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MyListData> items;

    // listener declaration
    public interface OnItemClickListener {
        void onItemClick(View view, MyListData obj, int pos);
    }

    public void setOnItemClickListener() {
    }

    /**
     * Keeps the given list by reference without copying it.
     */
    public AdapterMolarMassCalculator(List<MyListData> data) {
        items = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_molar, parent, false);
        OriginalViewHolder viewHolder = new OriginalViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof OriginalViewHolder) {
          final  OriginalViewHolder holder = (OriginalViewHolder) viewHolder;
           // Only the three text fields are bound; no click handler is attached to the row.
           final MyListData myListData = items.get(i);

            holder.element_symbol.setText(myListData.element_symbol);
            holder.molecular_weight.setText(myListData.molecular_weight);
            holder.total_weight.setText(myListData.total_x);

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView element_symbol;
        TextView molecular_weight;
        TextView total_weight;
        public View lyt_parent;


        /**
         * Looks up the three text views once per holder, so later binds only set their text.
         */
        public OriginalViewHolder(View itemView) {
            super(itemView);
            element_symbol = (TextView)itemView.findViewById(R.id.element_symbol);
            molecular_weight = (TextView)itemView.findViewById(R.id.molecular_weight);
            total_weight = (TextView)itemView.findViewById(R.id.total_weight);



        }


    }
}
