package com.zenmedor.periodictableatom.model;

/**
 * A name reaction of the older list: what it does, and its name.
 */
public class NameReactionsList {

    public String description;
    public String name;

    public NameReactionsList(String description, String name) {
        this.description = description;
        this.name = name;
    }
}
