/*
 * An immutable choice in a single-choice list, holding its shown name, whether it is the selected
 * one, whether it is the last entry and its value, all fixed at construction.
 */
package com.torlanex.jlongg.main.bean;

/**
 * One choice of a single-choice list.
 */
public class SingleSelected {
    private final String name;
    private final boolean selected;
    private final boolean lastItem;
    private final String value;

    public SingleSelected(String name, boolean selected, boolean lastItem, String value) {
        this.name = name;
        this.selected = selected;
        this.lastItem = lastItem;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
