package com.zenmedor.periodictableatom;

/**
 * A word of the older dictionary (the glossary): the word and what it means (its icon is not shown).
 */
public class ExampleItem {

    private final String text1;
    private final String text2;

    public ExampleItem(int imageResource, String text1, String text2) {
        this.text1 = text1;
        this.text2 = text2;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
