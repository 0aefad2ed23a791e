/*
 * Wraps one inflated item_contact_record_list row, rooted at a FrameLayout, as a set of typed view
 * references so row code can fill in text, images, buttons and the native banner ad view without
 * repeated id lookups. An instance comes either from inflate, which inflates the layout and hands
 * the new root to bind, or from bind on a root that already exists. bind resolves every required
 * child in a fixed order and calls the private constructor only once all of them are found, so a
 * returned object never carries a null reference. Each reference is final, tying the object to the
 * one view tree it was bound from.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;
import com.torlanex.library.base.custom.DrawableTextView;
import com.torlanex.workimpl.ui.findwork.view.WorkTypeTagView;
import com.torlanex.workimpl.widget.CompanyPhotosContainer;
import com.jz.ad.nativelist.widget.NativeBannerAdView;
import com.jz.common.widget.MoneyTextViewForWork;
import com.jz.scaffold.jgjui.JGJUIRadiusImageView;
import com.jz.scaffold.jgjui.layout.JGJUITextView;
import com.jz.scaffold.textview.CustomBoldTextView;

/**
 * Implements ViewBinding, whose only obligation here is getRoot; there is no public constructor,
 * so inflate and bind are the only ways to get an instance.
 */
public final class ItemContactRecordListBinding implements ViewBinding {
  /**
   * Private so callers reach the row root only through getRoot, which narrows its type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookup in bind casts to com.torlanex.library.base.custom.DrawableTextView, so the layout
   * element with this id must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView btnCall;

  @NonNull
  public final DrawableTextView btnGetPhone;

  @NonNull
  public final AppCompatButton btnMessage;

  @NonNull
  public final DrawableTextView btnMore;

  @NonNull
  public final JGJUITextView contactBoss;

  /**
   * Declared as plain TextView, so any TextView subclass in the layout satisfies the cast in bind.
   */
  @NonNull
  public final TextView contactTime;

  @NonNull
  public final JGJUITextView contactWorkers;

  @NonNull
  public final RelativeLayout flItemContent;

  @NonNull
  public final AppCompatImageView ivFullIcon;

  /**
   * Typed as JGJUITextView; bind casts the view found under ll_auth_name to that type.
   */
  @NonNull
  public final JGJUITextView llAuthName;

  @NonNull
  public final LinearLayoutCompat llExpectWorkFullTime;

  @NonNull
  public final LinearLayoutCompat llExpectWorkPartTime;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayoutCompat llWorkerExperience;

  @NonNull
  public final CustomBoldTextView nickName;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvExpectWorkFullTime;

  @NonNull
  public final AppCompatTextView tvExpectWorkPartTime;

  @NonNull
  public final AppCompatTextView tvExpectWorkTitleFullTime;

  @NonNull
  public final AppCompatTextView tvExpectWorkTitlePartTime;

  @NonNull
  public final JGJUITextView tvHaveImg;

  @NonNull
  public final AppCompatTextView tvIntroduce;

  @NonNull
  public final AppCompatTextView tvJobAddress;

  /**
   * The cast in bind requires the view under tv_job_salary to be a MoneyTextViewForWork, not just
   * any text view.
   */
  @NonNull
  public final MoneyTextViewForWork tvJobSalary;

  @NonNull
  public final AppCompatTextView tvJobTime;

  @NonNull
  public final AppCompatTextView tvJobTitle;

  @NonNull
  public final AppCompatTextView tvLabelNotConnect;

  @NonNull
  public final AppCompatTextView tvOnlineStatus;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  @NonNull
  public final AppCompatTextView tvWorkerAddress;

  @NonNull
  public final AppCompatTextView tvWorkerExperience;

  @NonNull
  public final JGJUIRadiusImageView userHead;

  @NonNull
  public final CompanyPhotosContainer viewCompanyPhotos;

  /**
   * Declared as plain View, so bind accepts any view type under view_content_line; only its
   * presence is checked.
   */
  @NonNull
  public final View viewContentLine;

  /**
   * Required like every other field, so removing view_native_banner_ad from the layout makes bind
   * throw rather than leaving this null.
   */
  @NonNull
  public final NativeBannerAdView viewNativeBannerAd;

  @NonNull
  public final WorkTypeTagView workTagView;

  private ItemContactRecordListBinding(@NonNull FrameLayout rootView,
      @NonNull DrawableTextView btnCall, @NonNull DrawableTextView btnGetPhone,
      @NonNull AppCompatButton btnMessage, @NonNull DrawableTextView btnMore,
      @NonNull JGJUITextView contactBoss, @NonNull TextView contactTime,
      @NonNull JGJUITextView contactWorkers, @NonNull RelativeLayout flItemContent,
      @NonNull AppCompatImageView ivFullIcon, @NonNull JGJUITextView llAuthName,
      @NonNull LinearLayoutCompat llExpectWorkFullTime,
      @NonNull LinearLayoutCompat llExpectWorkPartTime, @NonNull LinearLayout llTags,
      @NonNull LinearLayoutCompat llWorkerExperience, @NonNull CustomBoldTextView nickName,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvExpectWorkFullTime,
      @NonNull AppCompatTextView tvExpectWorkPartTime,
      @NonNull AppCompatTextView tvExpectWorkTitleFullTime,
      @NonNull AppCompatTextView tvExpectWorkTitlePartTime, @NonNull JGJUITextView tvHaveImg,
      @NonNull AppCompatTextView tvIntroduce, @NonNull AppCompatTextView tvJobAddress,
      @NonNull MoneyTextViewForWork tvJobSalary, @NonNull AppCompatTextView tvJobTime,
      @NonNull AppCompatTextView tvJobTitle, @NonNull AppCompatTextView tvLabelNotConnect,
      @NonNull AppCompatTextView tvOnlineStatus, @NonNull AppCompatTextView tvUserInfo,
      @NonNull AppCompatTextView tvWorkerAddress, @NonNull AppCompatTextView tvWorkerExperience,
      @NonNull JGJUIRadiusImageView userHead, @NonNull CompanyPhotosContainer viewCompanyPhotos,
      @NonNull View viewContentLine, @NonNull NativeBannerAdView viewNativeBannerAd,
      @NonNull WorkTypeTagView workTagView) {
    // Plain assignments with no checks of their own; null safety rests entirely on bind.
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnGetPhone = btnGetPhone;
    this.btnMessage = btnMessage;
    this.btnMore = btnMore;
    this.contactBoss = contactBoss;
    this.contactTime = contactTime;
    this.contactWorkers = contactWorkers;
    this.flItemContent = flItemContent;
    this.ivFullIcon = ivFullIcon;
    this.llAuthName = llAuthName;
    this.llExpectWorkFullTime = llExpectWorkFullTime;
    this.llExpectWorkPartTime = llExpectWorkPartTime;
    this.llTags = llTags;
    this.llWorkerExperience = llWorkerExperience;
    this.nickName = nickName;
    this.tvDistance = tvDistance;
    this.tvExpectWorkFullTime = tvExpectWorkFullTime;
    this.tvExpectWorkPartTime = tvExpectWorkPartTime;
    this.tvExpectWorkTitleFullTime = tvExpectWorkTitleFullTime;
    this.tvExpectWorkTitlePartTime = tvExpectWorkTitlePartTime;
    this.tvHaveImg = tvHaveImg;
    this.tvIntroduce = tvIntroduce;
    this.tvJobAddress = tvJobAddress;
    this.tvJobSalary = tvJobSalary;
    this.tvJobTime = tvJobTime;
    this.tvJobTitle = tvJobTitle;
    this.tvLabelNotConnect = tvLabelNotConnect;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvUserInfo = tvUserInfo;
    this.tvWorkerAddress = tvWorkerAddress;
    this.tvWorkerExperience = tvWorkerExperience;
    this.userHead = userHead;
    this.viewCompanyPhotos = viewCompanyPhotos;
    this.viewContentLine = viewContentLine;
    this.viewNativeBannerAd = viewNativeBannerAd;
    this.workTagView = workTagView;
  }

  /**
   * Returns the FrameLayout bind received, narrowing ViewBinding.getRoot's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_* attributes on the layout's root, so
   * the returned root has no layout params until the caller adds it to a container.
   */
  @NonNull
  public static ItemContactRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ItemContactRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build the root's layout params from the parent's type,
    // while the false flag keeps it from attaching; attaching, when asked for, is done separately
    // by addView.
    View root = inflater.inflate(R.layout.item_contact_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent before bind runs, so if bind
    // throws, the root stays attached to parent.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a FrameLayout, and each id looked up below must resolve under
   * it to a view of the declared type. A missing id ends in the NullPointerException at the
   * bottom; a wrong child type throws ClassCastException at that lookup; a non-FrameLayout root
   * throws ClassCastException only after all lookups pass.
   */
  @NonNull
  public static ItemContactRecordListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // A labeled block rather than early returns lets all failures share the single throw after the
    // block, with the success path returning from inside it.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.btnCall;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent; its generic return type means the assignment itself casts to DrawableTextView.
      DrawableTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnGetPhone;
      DrawableTextView btnGetPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPhone == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      AppCompatButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnMore;
      DrawableTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.contactBoss;
      JGJUITextView contactBoss = ViewBindings.findChildViewById(rootView, id);
      if (contactBoss == null) {
        break missingId;
      }

      id = R.id.contactTime;
      TextView contactTime = ViewBindings.findChildViewById(rootView, id);
      if (contactTime == null) {
        break missingId;
      }

      id = R.id.contactWorkers;
      JGJUITextView contactWorkers = ViewBindings.findChildViewById(rootView, id);
      if (contactWorkers == null) {
        break missingId;
      }

      // The view under fl_item_content is cast to RelativeLayout here, and that type is what the
      // flItemContent field exposes.
      id = R.id.fl_item_content;
      RelativeLayout flItemContent = ViewBindings.findChildViewById(rootView, id);
      if (flItemContent == null) {
        break missingId;
      }

      id = R.id.iv_full_icon;
      AppCompatImageView ivFullIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFullIcon == null) {
        break missingId;
      }

      id = R.id.ll_auth_name;
      JGJUITextView llAuthName = ViewBindings.findChildViewById(rootView, id);
      if (llAuthName == null) {
        break missingId;
      }

      id = R.id.ll_expect_work_full_time;
      LinearLayoutCompat llExpectWorkFullTime = ViewBindings.findChildViewById(rootView, id);
      if (llExpectWorkFullTime == null) {
        break missingId;
      }

      id = R.id.ll_expect_work_part_time;
      LinearLayoutCompat llExpectWorkPartTime = ViewBindings.findChildViewById(rootView, id);
      if (llExpectWorkPartTime == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.ll_worker_experience;
      LinearLayoutCompat llWorkerExperience = ViewBindings.findChildViewById(rootView, id);
      if (llWorkerExperience == null) {
        break missingId;
      }

      id = R.id.nickName;
      CustomBoldTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_expect_work_full_time;
      AppCompatTextView tvExpectWorkFullTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectWorkFullTime == null) {
        break missingId;
      }

      id = R.id.tv_expect_work_part_time;
      AppCompatTextView tvExpectWorkPartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectWorkPartTime == null) {
        break missingId;
      }

      id = R.id.tv_expect_work_title_full_time;
      AppCompatTextView tvExpectWorkTitleFullTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectWorkTitleFullTime == null) {
        break missingId;
      }

      id = R.id.tv_expect_work_title_part_time;
      AppCompatTextView tvExpectWorkTitlePartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectWorkTitlePartTime == null) {
        break missingId;
      }

      id = R.id.tv_have_img;
      JGJUITextView tvHaveImg = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveImg == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      AppCompatTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_job_address;
      AppCompatTextView tvJobAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvJobAddress == null) {
        break missingId;
      }

      id = R.id.tv_job_salary;
      MoneyTextViewForWork tvJobSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvJobSalary == null) {
        break missingId;
      }

      id = R.id.tv_job_time;
      AppCompatTextView tvJobTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTime == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      AppCompatTextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_not_connect;
      AppCompatTextView tvLabelNotConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNotConnect == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      AppCompatTextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      AppCompatTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_worker_address;
      AppCompatTextView tvWorkerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerAddress == null) {
        break missingId;
      }

      id = R.id.tv_worker_experience;
      AppCompatTextView tvWorkerExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerExperience == null) {
        break missingId;
      }

      id = R.id.userHead;
      JGJUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.view_company_photos;
      CompanyPhotosContainer viewCompanyPhotos = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyPhotos == null) {
        break missingId;
      }

      id = R.id.view_content_line;
      View viewContentLine = ViewBindings.findChildViewById(rootView, id);
      if (viewContentLine == null) {
        break missingId;
      }

      id = R.id.view_native_banner_ad;
      NativeBannerAdView viewNativeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeBannerAd == null) {
        break missingId;
      }

      // Last check in the sequence; reaching the return below means every lookup in this block
      // found its view.
      id = R.id.work_tag_view;
      WorkTypeTagView workTagView = ViewBindings.findChildViewById(rootView, id);
      if (workTagView == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout happens only here, after every child lookup, so a
      // wrong root type is reported as ClassCastException rather than as a missing view.
      return new ItemContactRecordListBinding((FrameLayout) rootView, btnCall, btnGetPhone,
          btnMessage, btnMore, contactBoss, contactTime, contactWorkers, flItemContent, ivFullIcon,
          llAuthName, llExpectWorkFullTime, llExpectWorkPartTime, llTags, llWorkerExperience,
          nickName, tvDistance, tvExpectWorkFullTime, tvExpectWorkPartTime,
          tvExpectWorkTitleFullTime, tvExpectWorkTitlePartTime, tvHaveImg, tvIntroduce,
          tvJobAddress, tvJobSalary, tvJobTime, tvJobTitle, tvLabelNotConnect, tvOnlineStatus,
          tvUserInfo, tvWorkerAddress, tvWorkerExperience, userHead, viewCompanyPhotos,
          viewContentLine, viewNativeBannerAd, workTagView);
    }
    // Reached only through a break, so id holds the first id in the lookup order that was not
    // found; for example, if btnCall resolves but btnGetPhone does not, id is R.id.btnGetPhone and
    // getResourceName returns its full name in the package:id/btnGetPhone form. Later missing
    // views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so callers that catch
    // failures from bind must catch that type; the message is the fixed prefix followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
