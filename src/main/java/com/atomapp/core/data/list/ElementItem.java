package com.atomapp.core.data.list;

/**
 * A row of the element list or a card of the element cards: an element with one chosen property.
 * id is the element's index in the atomic-number order; percentage places the value on the table's range.
 */
public class ElementItem {

    public final int id;
    public final String name;
    public final String symbol;
    public final String atomicNumber;
    public final String category;
    public final String value;
    public final String unit;
    public final String percentage;
    public final int sortMode;

    public ElementItem(int id, String name, String symbol, String atomicNumber, String category, String value,
                       String unit, String percentage, int sortMode) {
        this.id = id;
        this.name = name;
        this.symbol = symbol;
        this.atomicNumber = atomicNumber;
        this.category = category;
        this.value = value;
        this.unit = unit;
        this.percentage = percentage;
        this.sortMode = sortMode;
    }
}
