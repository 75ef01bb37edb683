/*
 * Binds the layout activity_pic_door_bell_main to typed fields for nine views: a charge-warning
 * row, battery image and text, a close image, and two card layouts, each paired with a text view.
 * inflate builds the view tree, and bind looks up each ID in turn below the root, keeping every
 * view found. Binding either returns an instance whose fields are all non-null or throws, naming
 * the first ID it could not find. Callers reach the views only through the public fields and
 * getRoot.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.device.R;

public final class ActivityPicDoorBellMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChargeWarning;

  @NonNull
  public final ImageView ivBatteryPercent;

  @NonNull
  public final TextView tvBatteryPercent;

  @NonNull
  public final TextView tvChargeWarning;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout cardPreview;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final LinearLayout cardMsg;

  @NonNull
  public final TextView tvMsg;

  private ActivityPicDoorBellMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChargeWarning, @NonNull ImageView ivBatteryPercent, @NonNull TextView tvBatteryPercent, @NonNull TextView tvChargeWarning, @NonNull ImageView ivClose, @NonNull LinearLayout cardPreview, @NonNull TextView tvPreview, @NonNull LinearLayout cardMsg, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.llChargeWarning = llChargeWarning;
    this.ivBatteryPercent = ivBatteryPercent;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvChargeWarning = tvChargeWarning;
    this.ivClose = ivClose;
    this.cardPreview = cardPreview;
    this.tvPreview = tvPreview;
    this.cardMsg = cardMsg;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicDoorBellMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicDoorBellMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses inflate with false followed by an optional addView, so a non-null parent shapes layout
    // parameters even when not attaching. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pic_door_bell_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicDoorBellMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing view. id is assigned before each search, so
    // after a break it holds exactly the ID that failed.
    missingId: {
      // Lookup order follows the constructor's parameter order. When several views are missing,
      // only the first in this order, ll_charge_warning, is reported.
      id = R.id.ll_charge_warning;
      LinearLayout llChargeWarning = ViewBindings.findChildViewById(rootView, id);
      if (llChargeWarning == null) {
        break missingId;
      }

      id = R.id.iv_battery_percent;
      ImageView ivBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryPercent == null) {
        break missingId;
      }

      id = R.id.tv_battery_percent;
      TextView tvBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercent == null) {
        break missingId;
      }

      id = R.id.tv_charge_warning;
      TextView tvChargeWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeWarning == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.card_preview;
      LinearLayout cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.card_msg;
      LinearLayout cardMsg = ViewBindings.findChildViewById(rootView, id);
      if (cardMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ActivityPicDoorBellMainBinding((LinearLayout) rootView, llChargeWarning, ivBatteryPercent, tvBatteryPercent, tvChargeWarning, ivClose, cardPreview, tvPreview, cardMsg, tvMsg);
    }
    // getResourceName turns the integer ID into a readable name, for example one ending in
    // id/tv_msg when tv_msg is missing, so the exception points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
