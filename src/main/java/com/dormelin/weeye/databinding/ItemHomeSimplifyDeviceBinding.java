/*
 * Gives callers typed, non-null references to the 22 named child views of one layout resource,
 * plus its RelativeLayout root. Callers either use an inflate overload, which inflates the layout
 * and then calls bind, or call bind directly on a view tree they already hold. bind resolves each
 * id, builds the object through the private constructor, and throws if any child is absent. All
 * references are final once set, so a binding stays tied to the one view tree it was created from.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

/**
 * Implementing ViewBinding lets shared code reach the root through getRoot without knowing this
 * concrete class.
 */
public final class ItemHomeSimplifyDeviceBinding implements ViewBinding {
  /**
   * Holds the view handed to bind; it is private, and callers get it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bgFog;

  /**
   * Bound to R.id.cv_main. Field names are camel-cased from the ids, so underscores in an id do
   * not appear here; llStatus, for example, comes from R.id.ll_status.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivCameraIcon;

  @NonNull
  public final ImageView ivCameraSetting;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivChimeIcon;

  @NonNull
  public final ImageView ivChimeSetting;

  @NonNull
  public final ImageView ivPlayCloudArenti;

  @NonNull
  public final ImageView ivStatusBattery;

  @NonNull
  public final ImageView ivStatusShared;

  @NonNull
  public final ConstraintLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutChime;

  @NonNull
  public final RelativeLayout layoutNvrExpand;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final RelativeLayout llStatus;

  @NonNull
  public final TextView tvCameraName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChimeName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvStatusOnline;

  @NonNull
  public final TextView tvStatusOnlineArenti;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it has already checked for null. The argument order matches the lookup order in bind.
   */
  private ItemHomeSimplifyDeviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView bgFog,
      @NonNull CardView cvMain, @NonNull ImageView ivCameraIcon, @NonNull ImageView ivCameraSetting,
      @NonNull ImageView ivCategory, @NonNull ImageView ivChimeIcon,
      @NonNull ImageView ivChimeSetting, @NonNull ImageView ivPlayCloudArenti,
      @NonNull ImageView ivStatusBattery, @NonNull ImageView ivStatusShared,
      @NonNull ConstraintLayout layoutCamera, @NonNull LinearLayout layoutCategory,
      @NonNull LinearLayout layoutChime, @NonNull RelativeLayout layoutNvrExpand,
      @NonNull LinearLayout layoutStatus, @NonNull RelativeLayout llStatus,
      @NonNull TextView tvCameraName, @NonNull TextView tvCategory, @NonNull TextView tvChimeName,
      @NonNull TextView tvRoomName, @NonNull TextView tvStatusOnline,
      @NonNull TextView tvStatusOnlineArenti) {
    this.rootView = rootView;
    this.bgFog = bgFog;
    this.cvMain = cvMain;
    this.ivCameraIcon = ivCameraIcon;
    this.ivCameraSetting = ivCameraSetting;
    this.ivCategory = ivCategory;
    this.ivChimeIcon = ivChimeIcon;
    this.ivChimeSetting = ivChimeSetting;
    this.ivPlayCloudArenti = ivPlayCloudArenti;
    this.ivStatusBattery = ivStatusBattery;
    this.ivStatusShared = ivStatusShared;
    this.layoutCamera = layoutCamera;
    this.layoutCategory = layoutCategory;
    this.layoutChime = layoutChime;
    this.layoutNvrExpand = layoutNvrExpand;
    this.layoutStatus = layoutStatus;
    this.llStatus = llStatus;
    this.tvCameraName = tvCameraName;
    this.tvCategory = tvCategory;
    this.tvChimeName = tvChimeName;
    this.tvRoomName = tvRoomName;
    this.tvStatusOnline = tvStatusOnline;
    this.tvStatusOnlineArenti = tvStatusOnlineArenti;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the root's layout attributes are not turned into LayoutParams,
   * and the view stays detached until a caller adds it somewhere.
   */
  @NonNull
  public static ItemHomeSimplifyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies LayoutParams; this method
   * adds the view itself when attachToParent is true. That path calls parent.addView, so passing
   * true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemHomeSimplifyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_simplify_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View but casts it to RelativeLayout at the end, so a root of another type can pass
   * every lookup and still fail with ClassCastException.
   */
  @NonNull
  public static ItemHomeSimplifyDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported.
    int id;
    // id is declared outside the labelled block so it still holds the last id tried after a break.
    // For example, if bgFog and cv_main are found but ivCameraIcon is not, id equals
    // R.id.ivCameraIcon when control reaches the error below.
    missingId: {
      id = R.id.bgFog;
      TextView bgFog = ViewBindings.findChildViewById(rootView, id);
      if (bgFog == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.ivCameraIcon;
      ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.ivCameraSetting;
      ImageView ivCameraSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSetting == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivChimeIcon;
      ImageView ivChimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChimeIcon == null) {
        break missingId;
      }

      id = R.id.ivChimeSetting;
      ImageView ivChimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivChimeSetting == null) {
        break missingId;
      }

      id = R.id.ivPlayCloudArenti;
      ImageView ivPlayCloudArenti = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCloudArenti == null) {
        break missingId;
      }

      id = R.id.ivStatusBattery;
      ImageView ivStatusBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusBattery == null) {
        break missingId;
      }

      id = R.id.ivStatusShared;
      ImageView ivStatusShared = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusShared == null) {
        break missingId;
      }

      id = R.id.layoutCamera;
      ConstraintLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layoutChime;
      LinearLayout layoutChime = ViewBindings.findChildViewById(rootView, id);
      if (layoutChime == null) {
        break missingId;
      }

      id = R.id.layoutNvrExpand;
      RelativeLayout layoutNvrExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutNvrExpand == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.ll_status;
      RelativeLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tvCameraName;
      TextView tvCameraName = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraName == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvChimeName;
      TextView tvChimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChimeName == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvStatusOnline;
      TextView tvStatusOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOnline == null) {
        break missingId;
      }

      id = R.id.tvStatusOnlineArenti;
      TextView tvStatusOnlineArenti = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOnlineArenti == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null, which is what keeps the constructor's
      // @NonNull parameters true.
      return new ItemHomeSimplifyDeviceBinding((RelativeLayout) rootView, bgFog, cvMain,
          ivCameraIcon, ivCameraSetting, ivCategory, ivChimeIcon, ivChimeSetting,
          ivPlayCloudArenti, ivStatusBattery, ivStatusShared, layoutCamera, layoutCategory,
          layoutChime, layoutNvrExpand, layoutStatus, llStatus, tvCameraName, tvCategory,
          tvChimeName, tvRoomName, tvStatusOnline, tvStatusOnlineArenti);
    }
    // getResourceName turns the integer id into its resource name, so the message names the
    // missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException. Callers of bind and of both
    // inflate overloads therefore get no compile-time warning about it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
