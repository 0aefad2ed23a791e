/*
 * Describes a tile whose name, tag and icon are fixed at construction, while the value line, its
 * colour and red_tips can be set afterwards.
 */
package com.torlanex.jlongg.main.bean;

import android.graphics.drawable.Drawable;

/**
 * One function tile: its name, tag, icon, an optional value line and badges.
 */
public class HorizotalItemBean {
    private final String menu;
    private final int tag;
    private final Drawable menuDrawable;
    private String value;
    /**
     * Stays 0 until setValueColor is called.
     */
    private int valueColor;
    private String red_tips;

    public HorizotalItemBean(String menu, int tag, Drawable menuDrawable) {
        this.menu = menu;
        this.tag = tag;
        this.menuDrawable = menuDrawable;
    }

    public String getMenu() {
        return menu;
    }

    public Drawable getMenuDrawable() {
        return menuDrawable;
    }

    /**
     * Constant true: every tile reports itself clickable.
     */
    public boolean isClick() {
        return true;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getValueColor() {
        return valueColor;
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
    }

    public String getRed_tips() {
        return red_tips;
    }

    public void setRed_tips(String red_tips) {
        this.red_tips = red_tips;
    }

    /**
     * Constant false, like isShowActiveGifBadge below, so neither badge is turned on through this
     * bean; red_tips is the only badge text that varies from tile to tile.
     */
    public boolean isShow_little_red_dot() {
        return false;
    }

    public boolean isShowActiveGifBadge() {
        return false;
    }
}
