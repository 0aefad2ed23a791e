/*
 * Holds typed references to the views of the monthly work summary layout, so callers read fields
 * instead of repeating findViewById lookups. inflate adds the layout's views straight into a
 * caller-supplied parent and then binds that parent, so the parent becomes the root returned by
 * getRoot. bind resolves twenty-one required view IDs in a fixed order. It builds the binding only
 * when every one is found, and otherwise throws naming the first missing ID. Fields are final and
 * set once, so they reflect the view tree as it was at bind time.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.main.custom.ImageViewTouchChangeAlpha;
import com.torlanex.jlongg.main.custom.TextViewTouchChangeAlpha;
import com.torlanex.jongg.widget.MoneyTextView;

import java.util.Objects;

/**
 * Every public field is set once by the private constructor after a successful bind, so none is
 * null afterward; instances come only through inflate or bind.
 */
public final class MonthlyWorkBriefInfoViewBinding implements ViewBinding {
  /**
   * The exact view passed to bind; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final ImageViewTouchChangeAlpha imgLeftArrowsOfMonthCalendar;

  @NonNull
  public final ImageViewTouchChangeAlpha imgRightArrowsOfMonthCalendar;

  @NonNull
  public final ConstraintLayout layoutCalendarDate;

  @NonNull
  public final LinearLayout llMonthNormalWorkValue;

  @NonNull
  public final LinearLayout llMonthOvertimeWorkValue;

  @NonNull
  public final LinearLayout llMonthWork;

  @NonNull
  public final ConstraintLayout llRoleInfo;

  @NonNull
  public final FrameLayout rlRoleInfo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNoRole;

  @NonNull
  public final TextView tvOvertimeUnit;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvWorkUnit;

  @NonNull
  public final TextView txtMonthNormalWork;

  @NonNull
  public final MoneyTextView txtMonthNormalWorkValue;

  @NonNull
  public final TextViewTouchChangeAlpha txtMonthOfMonthCalendar;

  @NonNull
  public final TextView txtMonthOvertimeWork;

  @NonNull
  public final MoneyTextView txtMonthOvertimeWorkValue;

  @NonNull
  public final TextView txtYearOfMonthCalendar;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * it only stores references and does no lookups.
   */
  private MonthlyWorkBriefInfoViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton ibBack,
      @NonNull ImageViewTouchChangeAlpha imgLeftArrowsOfMonthCalendar,
      @NonNull ImageViewTouchChangeAlpha imgRightArrowsOfMonthCalendar,
      @NonNull ConstraintLayout layoutCalendarDate, @NonNull LinearLayout llMonthNormalWorkValue,
      @NonNull LinearLayout llMonthOvertimeWorkValue, @NonNull LinearLayout llMonthWork,
      @NonNull ConstraintLayout llRoleInfo, @NonNull FrameLayout rlRoleInfo,
      @NonNull TextView tvDesc, @NonNull TextView tvNoRole, @NonNull TextView tvOvertimeUnit,
      @NonNull TextView tvRole, @NonNull TextView tvSwitch, @NonNull TextView tvWorkUnit,
      @NonNull TextView txtMonthNormalWork, @NonNull MoneyTextView txtMonthNormalWorkValue,
      @NonNull TextViewTouchChangeAlpha txtMonthOfMonthCalendar,
      @NonNull TextView txtMonthOvertimeWork, @NonNull MoneyTextView txtMonthOvertimeWorkValue,
      @NonNull TextView txtYearOfMonthCalendar) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.imgLeftArrowsOfMonthCalendar = imgLeftArrowsOfMonthCalendar;
    this.imgRightArrowsOfMonthCalendar = imgRightArrowsOfMonthCalendar;
    this.layoutCalendarDate = layoutCalendarDate;
    this.llMonthNormalWorkValue = llMonthNormalWorkValue;
    this.llMonthOvertimeWorkValue = llMonthOvertimeWorkValue;
    this.llMonthWork = llMonthWork;
    this.llRoleInfo = llRoleInfo;
    this.rlRoleInfo = rlRoleInfo;
    this.tvDesc = tvDesc;
    this.tvNoRole = tvNoRole;
    this.tvOvertimeUnit = tvOvertimeUnit;
    this.tvRole = tvRole;
    this.tvSwitch = tvSwitch;
    this.tvWorkUnit = tvWorkUnit;
    this.txtMonthNormalWork = txtMonthNormalWork;
    this.txtMonthNormalWorkValue = txtMonthNormalWorkValue;
    this.txtMonthOfMonthCalendar = txtMonthOfMonthCalendar;
    this.txtMonthOvertimeWork = txtMonthOvertimeWork;
    this.txtMonthOvertimeWorkValue = txtMonthOvertimeWorkValue;
    this.txtYearOfMonthCalendar = txtYearOfMonthCalendar;
  }

  /**
   * Returns the stored root with no lookup; after inflate this is the parent, which may also hold
   * children that are not part of this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag here: the layout is always attached to parent, and parent is what gets
   * bound, so parent must be a ViewGroup that can take the layout's children directly.
   */
  @NonNull
  public static MonthlyWorkBriefInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflation with an NPE whose message is "parent", since a null parent would
    // leave nothing to attach the views to or bind against.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent when parent is non-null and
    // returns parent, so its return value is not needed here.
    inflater.inflate(R.layout.monthly_work_brief_info_view, parent);
    // Lookups run over parent's children in child order, so an ID already present in an earlier
    // child of parent would be found before the newly inflated view.
    return bind(parent);
  }

  /**
   * Works on any already-inflated view; each ID is searched among rootView's descendants through
   * ViewBindings.findChildViewById, and the method either returns a fully populated binding or
   * throws.
   */
  @NonNull
  public static MonthlyWorkBriefInfoViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so on a break it holds exactly the ID that failed. The
    // lookup order decides which ID is reported when several are missing: if both ib_back and
    // tv_desc are absent, only ib_back is named.
    missingId: {
      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.img_left_arrows_of_month_calendar;
      ImageViewTouchChangeAlpha imgLeftArrowsOfMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftArrowsOfMonthCalendar == null) {
        break missingId;
      }

      id = R.id.img_right_arrows_of_month_calendar;
      ImageViewTouchChangeAlpha imgRightArrowsOfMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowsOfMonthCalendar == null) {
        break missingId;
      }

      id = R.id.layout_calendar_date;
      ConstraintLayout layoutCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarDate == null) {
        break missingId;
      }

      id = R.id.ll_month_normal_work_value;
      LinearLayout llMonthNormalWorkValue = ViewBindings.findChildViewById(rootView, id);
      if (llMonthNormalWorkValue == null) {
        break missingId;
      }

      id = R.id.ll_month_overtime_work_value;
      LinearLayout llMonthOvertimeWorkValue = ViewBindings.findChildViewById(rootView, id);
      if (llMonthOvertimeWorkValue == null) {
        break missingId;
      }

      id = R.id.ll_month_work;
      LinearLayout llMonthWork = ViewBindings.findChildViewById(rootView, id);
      if (llMonthWork == null) {
        break missingId;
      }

      id = R.id.ll_role_info;
      ConstraintLayout llRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRoleInfo == null) {
        break missingId;
      }

      id = R.id.rl_role_info;
      FrameLayout rlRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRoleInfo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_role;
      TextView tvNoRole = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRole == null) {
        break missingId;
      }

      id = R.id.tv_overtime_unit;
      TextView tvOvertimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_work_unit;
      TextView tvWorkUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkUnit == null) {
        break missingId;
      }

      id = R.id.txt_month_normal_work;
      TextView txtMonthNormalWork = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthNormalWork == null) {
        break missingId;
      }

      id = R.id.txt_month_normal_work_value;
      MoneyTextView txtMonthNormalWorkValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthNormalWorkValue == null) {
        break missingId;
      }

      id = R.id.txt_month_of_month_calendar;
      TextViewTouchChangeAlpha txtMonthOfMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthOfMonthCalendar == null) {
        break missingId;
      }

      id = R.id.txt_month_overtime_work;
      TextView txtMonthOvertimeWork = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthOvertimeWork == null) {
        break missingId;
      }

      id = R.id.txt_month_overtime_work_value;
      MoneyTextView txtMonthOvertimeWorkValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthOvertimeWorkValue == null) {
        break missingId;
      }

      id = R.id.txt_year_of_month_calendar;
      TextView txtYearOfMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (txtYearOfMonthCalendar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, which is what lets the constructor
      // treat its parameters as non-null.
      return new MonthlyWorkBriefInfoViewBinding(rootView, ibBack, imgLeftArrowsOfMonthCalendar,
          imgRightArrowsOfMonthCalendar, layoutCalendarDate, llMonthNormalWorkValue,
          llMonthOvertimeWorkValue, llMonthWork, llRoleInfo, rlRoleInfo, tvDesc, tvNoRole,
          tvOvertimeUnit, tvRole, tvSwitch, tvWorkUnit, txtMonthNormalWork, txtMonthNormalWorkValue,
          txtMonthOfMonthCalendar, txtMonthOvertimeWork, txtMonthOvertimeWorkValue,
          txtYearOfMonthCalendar);
    }
    // getResourceName gives "package:type/entry". For a missing back button that reads like
    // "com.torlanex.jlongg:id/ib_back", which is clearer than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout lacking a required view fails at once instead of later, at
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
