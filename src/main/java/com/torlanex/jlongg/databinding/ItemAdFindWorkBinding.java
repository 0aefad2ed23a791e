/*
 * inflate builds the view tree and may add it to a parent, then bind wraps the root. The root is
 * cast to LinearLayout without a check, so a root of another type throws ClassCastException.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jlongg.R;

/**
 * Binds R.layout.item_ad_find_work, a LinearLayout with no views of its own to look up.
 */
public final class ItemAdFindWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAdFindWorkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdFindWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdFindWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still gives the root the parent's layout params, and the root is then
    // added by hand. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_ad_find_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdFindWorkBinding bind(@NonNull View rootView) {
    // Checked at run time, because @NonNull alone does not stop a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemAdFindWorkBinding((LinearLayout) rootView);
  }
}
