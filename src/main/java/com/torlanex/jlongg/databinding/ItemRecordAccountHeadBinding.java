/*
 * Wraps the item_record_account_head layout, rooted at a LinearLayout, as typed references to its
 * calendar container, banner container, navigation grid and its guide, two native banner ad views
 * and a nested binding for the ad_layout section. inflate produces the root and delegates to bind;
 * bind looks up each child in a fixed order, building the nested ItemAdFindWorkBinding as soon as
 * its view is found, and constructs this object only when all lookups succeed. Each reference is
 * final and set once in the private constructor.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.account.widget.monthlyWorkProInfo.MonthlyWorkProInfoView;
import com.torlanex.jongg.widget.DrawableTextView;
import com.torlanex.jongg.widget.LineGridView;
import com.jz.ad.nativelist.widget.NativeBannerAdView;
import com.jz.bookkeepingimpl.monthlycalendar.MonthlyCalendarViewContainer;
import com.jz.scaffold.banner.common.CommonBannerViewContainer;

public final class ItemRecordAccountHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object, not a view: bind finds the view under ad_layout and wraps it with
   * ItemAdFindWorkBinding.bind before storing it here.
   */
  @NonNull
  public final ItemAdFindWorkBinding adLayout;

  @NonNull
  public final ImageView imgGridGuide;

  @NonNull
  public final MonthlyWorkProInfoView layoutProchange;

  @NonNull
  public final LinearLayout llNavigationGridview;

  @NonNull
  public final LineGridView navigationGridview;

  @NonNull
  public final CommonBannerViewContainer recordBanner;

  /**
   * This DrawableTextView is com.torlanex.jongg.widget.DrawableTextView, a different class from
   * com.torlanex.library.base.custom.DrawableTextView. A layout using the other class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final DrawableTextView txtGridGuide;

  /**
   * Two fields share the NativeBannerAdView type; they differ only by id,
   * view_bottom_native_banner_ad versus view_middle_native_banner_ad in bind.
   */
  @NonNull
  public final NativeBannerAdView viewBottomNativeBannerAd;

  @NonNull
  public final NativeBannerAdView viewMiddleNativeBannerAd;

  @NonNull
  public final MonthlyCalendarViewContainer viewMonthlyCalendarContainer;

  private ItemRecordAccountHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAdFindWorkBinding adLayout, @NonNull ImageView imgGridGuide,
      @NonNull MonthlyWorkProInfoView layoutProchange, @NonNull LinearLayout llNavigationGridview,
      @NonNull LineGridView navigationGridview, @NonNull CommonBannerViewContainer recordBanner,
      @NonNull DrawableTextView txtGridGuide, @NonNull NativeBannerAdView viewBottomNativeBannerAd,
      @NonNull NativeBannerAdView viewMiddleNativeBannerAd,
      @NonNull MonthlyCalendarViewContainer viewMonthlyCalendarContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.imgGridGuide = imgGridGuide;
    this.layoutProchange = layoutProchange;
    this.llNavigationGridview = llNavigationGridview;
    this.navigationGridview = navigationGridview;
    this.recordBanner = recordBanner;
    this.txtGridGuide = txtGridGuide;
    this.viewBottomNativeBannerAd = viewBottomNativeBannerAd;
    this.viewMiddleNativeBannerAd = viewMiddleNativeBannerAd;
    this.viewMonthlyCalendarContainer = viewMonthlyCalendarContainer;
  }

  /**
   * Returns the LinearLayout bind received, typed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordAccountHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordAccountHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the single-argument inflate, parent only supplies layout params here; when
    // attachToParent is true parent must be non-null, and the root is added before bind runs, so
    // it remains attached if bind throws.
    View root = inflater.inflate(R.layout.item_record_account_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordAccountHeadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // Fetched as plain View, with no cast, since the field stores the nested binding built from
      // it rather than the view itself.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining lookups, so any exception it throws
      // leaves this method before later missing views are checked.
      ItemAdFindWorkBinding binding_adLayout = ItemAdFindWorkBinding.bind(adLayout);

      id = R.id.img_grid_guide;
      ImageView imgGridGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGridGuide == null) {
        break missingId;
      }

      id = R.id.layout_prochange;
      MonthlyWorkProInfoView layoutProchange = ViewBindings.findChildViewById(rootView, id);
      if (layoutProchange == null) {
        break missingId;
      }

      id = R.id.ll_navigation_gridview;
      LinearLayout llNavigationGridview = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationGridview == null) {
        break missingId;
      }

      id = R.id.navigation_gridview;
      LineGridView navigationGridview = ViewBindings.findChildViewById(rootView, id);
      if (navigationGridview == null) {
        break missingId;
      }

      id = R.id.recordBanner;
      CommonBannerViewContainer recordBanner = ViewBindings.findChildViewById(rootView, id);
      if (recordBanner == null) {
        break missingId;
      }

      id = R.id.txt_grid_guide;
      DrawableTextView txtGridGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtGridGuide == null) {
        break missingId;
      }

      id = R.id.view_bottom_native_banner_ad;
      NativeBannerAdView viewBottomNativeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomNativeBannerAd == null) {
        break missingId;
      }

      id = R.id.view_middle_native_banner_ad;
      NativeBannerAdView viewMiddleNativeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleNativeBannerAd == null) {
        break missingId;
      }

      id = R.id.view_monthly_calendar_container;
      MonthlyCalendarViewContainer viewMonthlyCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthlyCalendarContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup, so a root of another type throws
      // ClassCastException here, not the missing-view exception.
      return new ItemRecordAccountHeadBinding((LinearLayout) rootView, binding_adLayout, imgGridGuide,
          layoutProchange, llNavigationGridview, navigationGridview, recordBanner, txtGridGuide,
          viewBottomNativeBannerAd, viewMiddleNativeBannerAd, viewMonthlyCalendarContainer);
    }
    // id holds the first id in lookup order that was not found; with ad_layout absent, for
    // instance, the message ends in id/ad_layout and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
