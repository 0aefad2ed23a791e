/*
 * Binds a screen whose root view is itself a DrawerLayout to twelve typed view fields. The inflate
 * overloads create the layout without attaching it, optionally add it to a parent, and always hand
 * the new root to bind. bind resolves eleven child IDs in a fixed order, reuses the root itself as
 * the drawer, and throws on the first missing ID.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.account.widget.drawer.MainDrawerLayoutProView;
import com.torlanex.jlongg.account.widget.monthlyWorkBriefInfo.MonthlyWorkBriefInfoView;
import com.torlanex.jongg.widget.DrawableTextView;
import com.torlanex.jongg.widget.PageListView;
import com.torlanex.jongg.widget.common.FloatLayoutView;

public final class RecordWorkAccountFragmentBinding implements ViewBinding {
  /**
   * Typed as DrawerLayout, so getRoot hands callers the drawer without a cast at the call site.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Always the same instance as the root; bind takes it from the root rather than searching
   * children by ID.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final MainDrawerLayoutProView layoutDrawerChild;

  @NonNull
  public final FloatLayoutView layoutFloat;

  @NonNull
  public final LinearLayout layoutFloatRecordAccount;

  @NonNull
  public final MonthlyWorkBriefInfoView layoutMonthWork;

  @NonNull
  public final PageListView listView;

  @NonNull
  public final LinearLayout llFloatRecordWork;

  @NonNull
  public final RecyclerView rvHeaderFun;

  @NonNull
  public final DrawableTextView tvFloatKeepAccount;

  @NonNull
  public final DrawableTextView tvFloatPunchCardCamera;

  @NonNull
  public final TextView tvFloatRecordWork;

  private RecordWorkAccountFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull DrawerLayout layoutDrawer,
      @NonNull MainDrawerLayoutProView layoutDrawerChild, @NonNull FloatLayoutView layoutFloat,
      @NonNull LinearLayout layoutFloatRecordAccount,
      @NonNull MonthlyWorkBriefInfoView layoutMonthWork, @NonNull PageListView listView,
      @NonNull LinearLayout llFloatRecordWork, @NonNull RecyclerView rvHeaderFun,
      @NonNull DrawableTextView tvFloatKeepAccount,
      @NonNull DrawableTextView tvFloatPunchCardCamera, @NonNull TextView tvFloatRecordWork) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.layoutFloat = layoutFloat;
    this.layoutFloatRecordAccount = layoutFloatRecordAccount;
    this.layoutMonthWork = layoutMonthWork;
    this.listView = listView;
    this.llFloatRecordWork = llFloatRecordWork;
    this.rvHeaderFun = rvHeaderFun;
    this.tvFloatKeepAccount = tvFloatKeepAccount;
    this.tvFloatPunchCardCamera = tvFloatPunchCardCamera;
    this.tvFloatRecordWork = tvFloatRecordWork;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static RecordWorkAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordWorkAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, letting parent supply layout params while the new
    // root, not parent, is returned for binding.
    View root = inflater.inflate(R.layout.record_work_account_fragment, parent, false);
    // parent must be non-null when attachToParent is true. addView happens before bind, so if bind
    // then throws, the root has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a DrawerLayout because it is cast to one. Any other view type throws
   * ClassCastException, but only once the content_layout lookup has passed.
   */
  @NonNull
  public static RecordWorkAccountFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // As in the other bindings, id always holds the last ID tried, so a break reports the first
    // missing view in this order.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so a lookup by the drawer's own ID
      // would not find the root. id is left unchanged here because this step cannot fail.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      MainDrawerLayoutProView layoutDrawerChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.layout_float;
      FloatLayoutView layoutFloat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloat == null) {
        break missingId;
      }

      id = R.id.layout_float_record_account;
      LinearLayout layoutFloatRecordAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatRecordAccount == null) {
        break missingId;
      }

      id = R.id.layout_month_work;
      MonthlyWorkBriefInfoView layoutMonthWork = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthWork == null) {
        break missingId;
      }

      id = R.id.listView;
      PageListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_float_record_work;
      LinearLayout llFloatRecordWork = ViewBindings.findChildViewById(rootView, id);
      if (llFloatRecordWork == null) {
        break missingId;
      }

      id = R.id.rv_header_fun;
      RecyclerView rvHeaderFun = ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderFun == null) {
        break missingId;
      }

      id = R.id.tv_float_keep_account;
      DrawableTextView tvFloatKeepAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatKeepAccount == null) {
        break missingId;
      }

      id = R.id.tv_float_punch_card_camera;
      DrawableTextView tvFloatPunchCardCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatPunchCardCamera == null) {
        break missingId;
      }

      id = R.id.tv_float_record_work;
      TextView tvFloatRecordWork = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatRecordWork == null) {
        break missingId;
      }

      // The root is cast again for the root parameter; it is the same object as layoutDrawer, so
      // the two fields share one instance.
      return new RecordWorkAccountFragmentBinding((DrawerLayout) rootView, contentLayout,
          layoutDrawer, layoutDrawerChild, layoutFloat, layoutFloatRecordAccount, layoutMonthWork,
          listView, llFloatRecordWork, rvHeaderFun, tvFloatKeepAccount, tvFloatPunchCardCamera,
          tvFloatRecordWork);
    }
    // For example, a missing list would be reported by its qualified resource name ending in
    // id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
