/*
 * Binds R.layout.activity_discount_select_device, exposing a subscribe button, a policy checkbox,
 * an empty-state layout, a RecyclerView and three text views on a LinearLayout root. Both inflate
 * paths end in bind, which looks up the seven children in a fixed order. It throws a
 * NullPointerException naming the first missing one, so a returned binding has all fields set. The
 * class keeps no state besides these final view references.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;

public final class ActivityDiscountSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final CheckBox cbxUserPolicy;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPriceDes;

  @NonNull
  public final TextView tvServiceDevice;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private ActivityDiscountSelectDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubscribe, @NonNull CheckBox cbxUserPolicy, @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView recyclerView, @NonNull TextView tvPriceDes, @NonNull TextView tvServiceDevice, @NonNull TextView tvUserPolicy) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cbxUserPolicy = cbxUserPolicy;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.tvPriceDes = tvPriceDes;
    this.tvServiceDevice = tvServiceDevice;
    this.tvUserPolicy = tvUserPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountSelectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; the parent still shapes the root's layout params. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_discount_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountSelectDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor. Because id is written just
    // before each lookup, it names the missing view: a layout without recycler_view gets past the
    // first three checks and reports recycler_view.
    missingId: {
      id = R.id.btn_subscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }
      id = R.id.cbx_user_policy;
      CheckBox cbxUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbxUserPolicy == null) {
        break missingId;
      }
      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tv_price_des;
      TextView tvPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDes == null) {
        break missingId;
      }
      id = R.id.tv_service_device;
      TextView tvServiceDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDevice == null) {
        break missingId;
      }
      id = R.id.tv_user_policy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityDiscountSelectDeviceBinding((LinearLayout) rootView, btnSubscribe, cbxUserPolicy, layoutEmpty, recyclerView, tvPriceDes, tvServiceDevice, tvUserPolicy);
    }
    // Only reached through break missingId, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
