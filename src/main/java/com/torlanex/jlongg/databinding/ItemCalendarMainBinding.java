/*
 * View binding for the tile layout with a RelativeLayout root. inflate builds the view tree and
 * may add it to a parent, then bind looks up the six children and passes them to the private
 * constructor. A binding therefore exists only when every child is found, so its final fields are
 * never null. The lookups run in field order, and a view whose type differs from its field fails
 * with ClassCastException.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;

/**
 * Binds R.layout.item_calendar_main, one function tile. menuLayout sits directly in the
 * RelativeLayout root, so its layout params are RelativeLayout.LayoutParams.
 */
public final class ItemCalendarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView menu;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * redDot is typed as a plain View, so a view of any type with this id binds.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView redTips;

  @NonNull
  public final TextView value;

  private ItemCalendarMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGif,
      @NonNull TextView menu, @NonNull LinearLayout menuLayout, @NonNull View redDot,
      @NonNull TextView redTips, @NonNull TextView value) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.menu = menu;
    this.menuLayout = menuLayout;
    this.redDot = redDot;
    this.redTips = redTips;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still gives the root the parent's layout params, and the parent then
    // receives it through addView.
    View root = inflater.inflate(R.layout.item_calendar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.iv_gif;
      // findChildViewById searches each child's whole subtree but not the root itself, so ids at
      // any depth below the root are found.
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.red_tips;
      TextView redTips = ViewBindings.findChildViewById(rootView, id);
      if (redTips == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemCalendarMainBinding((RelativeLayout) rootView, ivGif, menu, menuLayout, redDot,
          redTips, value);
    }
    // id still holds the id of the lookup that failed, because each step sets it first. If menu is
    // absent, the message names the resource of R.id.menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
