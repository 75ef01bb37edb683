/*
 * Wraps the view tree of the layout activity_cloud_select_device_2 and exposes its required
 * children as typed final fields. Callers obtain an instance through inflate, which builds the
 * tree and then hands it to bind, or by calling bind directly on an existing tree. bind looks up
 * each child by id in a fixed order and wraps the tool_bar include in its own binding. It either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find, so a returned instance never has a null field.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityCloudSelectDevice2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final CheckBox cbxUserPolicy;

  @NonNull
  public final ImageView ivTenDevicesCheck;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCloud10;

  @NonNull
  public final RelativeLayout layoutDiscount;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final LinearLayout layoutUserPolicy;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding rather than a View because tool_bar is an included layout; bind builds
   * it with ActivityActionbarBinding.bind on the found view.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvNoDeviceDes;

  @NonNull
  public final TextView tvPackageInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCompareTen;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvPricePayTen;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvServiceDevice;

  @NonNull
  public final TextView tvTenDevicesDes;

  @NonNull
  public final TextView tvTenDevicesTitle;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null values
   * found in the same tree.
   */
  private ActivityCloudSelectDevice2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull CheckBox cbxUserPolicy,
      @NonNull ImageView ivTenDevicesCheck, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutCloud10, @NonNull RelativeLayout layoutDiscount,
      @NonNull View layoutEmpty, @NonNull LinearLayout layoutUserPolicy,
      @NonNull RecyclerView recyclerView, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvNoDeviceDes, @NonNull TextView tvPackageInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceCompareTen, @NonNull TextView tvPriceDiscount,
      @NonNull TextView tvPricePayTen, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvServiceDevice, @NonNull TextView tvTenDevicesDes,
      @NonNull TextView tvTenDevicesTitle, @NonNull TextView tvUserPolicy) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cbxUserPolicy = cbxUserPolicy;
    this.ivTenDevicesCheck = ivTenDevicesCheck;
    this.layoutBottom = layoutBottom;
    this.layoutCloud10 = layoutCloud10;
    this.layoutDiscount = layoutDiscount;
    this.layoutEmpty = layoutEmpty;
    this.layoutUserPolicy = layoutUserPolicy;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvNoDeviceDes = tvNoDeviceDes;
    this.tvPackageInfo = tvPackageInfo;
    this.tvPrice = tvPrice;
    this.tvPriceCompareTen = tvPriceCompareTen;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPricePayTen = tvPricePayTen;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvServiceDevice = tvServiceDevice;
    this.tvTenDevicesDes = tvTenDevicesDes;
    this.tvTenDevicesTitle = tvTenDevicesTitle;
    this.tvUserPolicy = tvUserPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was given to bind, suitable for setContentView or for adding to a
    // container.
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root have nothing to be resolved against, so
   * they are dropped from the inflated root.
   */
  @NonNull
  public static ActivityCloudSelectDevice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudSelectDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is passed only so its layout params are applied to root.
    // Attaching is done by hand below, so a null parent with attachToParent true fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_cloud_select_device_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityCloudSelectDevice2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from this labeled block skips the return and reaches the throw, with id still
    // holding the id whose lookup returned null; with several ids missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cbx_user_policy;
      CheckBox cbxUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbxUserPolicy == null) {
        break missingId;
      }

      id = R.id.ivTenDevicesCheck;
      ImageView ivTenDevicesCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTenDevicesCheck == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCloud10;
      ConstraintLayout layoutCloud10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloud10 == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      RelativeLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_user_policy;
      LinearLayout layoutUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPolicy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because the included layout is wrapped in its own binding next;
      // that nested bind can fail on its own children.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_no_device_des;
      TextView tvNoDeviceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeviceDes == null) {
        break missingId;
      }

      id = R.id.tvPackageInfo;
      TextView tvPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceCompareTen;
      TextView tvPriceCompareTen = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCompareTen == null) {
        break missingId;
      }

      id = R.id.tvPriceDiscount;
      TextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvPricePayTen;
      TextView tvPricePayTen = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePayTen == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_service_device;
      TextView tvServiceDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDevice == null) {
        break missingId;
      }

      id = R.id.tvTenDevicesDes;
      TextView tvTenDevicesDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTenDevicesDes == null) {
        break missingId;
      }

      id = R.id.tvTenDevicesTitle;
      TextView tvTenDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTenDevicesTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all arguments are non-null; the root cast happens only
      // here.
      return new ActivityCloudSelectDevice2Binding((RelativeLayout) rootView, btnSubscribe,
          cbxUserPolicy, ivTenDevicesCheck, layoutBottom, layoutCloud10, layoutDiscount, layoutEmpty,
          layoutUserPolicy, recyclerView, binding_toolBar, tvNoDeviceDes, tvPackageInfo, tvPrice,
          tvPriceCompareTen, tvPriceDiscount, tvPricePayTen, tvPrivacyAgreement, tvServiceDevice,
          tvTenDevicesDes, tvTenDevicesTitle, tvUserPolicy);
    }
    // Converts the numeric id into its full resource name so the message is readable, for example
    // a name ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
