/*
 * Holds typed references to the views of the activity_device_share_type_new layout, whose root is
 * a LinearLayout, so callers reach fifteen child views without repeated lookups. Both inflate
 * overloads build the view tree and hand its root to bind, and bind is the only caller of the
 * private constructor. bind either returns an instance with every field filled or throws, so each
 * public field is non-null once a caller holds the object. Instances keep no state beyond these
 * final references.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivityDeviceShareTypeNewBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card0;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivProCheck;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  /**
   * Typed as ConstraintLayout. A view of another type at tv_account_share makes the assignment in
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout tvAccountShare;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final ConstraintLayout tvQrCodeShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityDeviceShareTypeNewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView card0, @NonNull CardView card1, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivProCheck, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvHistory, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tv0, @NonNull TextView tv1, @NonNull ConstraintLayout tvAccountShare,
      @NonNull TextView tvDes, @NonNull ConstraintLayout tvQrCodeShare, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.card0 = card0;
    this.card1 = card1;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivProCheck = ivProCheck;
    this.llEmpty = llEmpty;
    this.rvHistory = rvHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvAccountShare = tvAccountShare;
    this.tvDes = tvDes;
    this.tvQrCodeShare = tvQrCodeShare;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind was given, not a new inflation.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceShareTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams generated by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceShareTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for parent
    // without adding the view. The value returned is therefore the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_device_share_type_new, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so a failing bind still leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceShareTypeNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Only the success path returns from inside the block, so the code after it runs only after a
    // break. The label shares its name with the later local String, which Java allows because
    // labels have their own namespace.
    missingId: {
      // Lookup order decides which id is reported. If both card_0 and tv_des are absent, only
      // card_0 is named, and no later lookups run.
      id = R.id.card_0;
      CardView card0 = ViewBindings.findChildViewById(rootView, id);
      if (card0 == null) {
        break missingId;
      }

      id = R.id.card_1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_pro_check;
      ImageView ivProCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivProCheck == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_account_share;
      ConstraintLayout tvAccountShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountShare == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_share;
      ConstraintLayout tvQrCodeShare = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. It runs only after all fifteen lookups
      // succeed, so a wrong root type shows up here as ClassCastException.
      return new ActivityDeviceShareTypeNewBinding((LinearLayout) rootView, card0, card1, ivIcon,
          ivIcon2, ivProCheck, llEmpty, rvHistory, swipeRefreshLayout, tv0, tv1, tvAccountShare,
          tvDes, tvQrCodeShare, tvTitle, tvTitle2);
    }
    // getResourceName gives the full package:type/entry name. A missing tv_des yields a message
    // ending in "id/tv_des".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload get this same exception when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
