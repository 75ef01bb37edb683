/*
 * Holds the LinearLayout root of the activity_advanced_settings layout together with ten of its
 * child views. These include a SwitchButton, one LinearLayout and two RelativeLayout containers.
 * getRoot and the cast in bind both use LinearLayout, so the layout's top element must be a
 * LinearLayout. inflate builds the tree and passes it to bind, which fills every field in one pass
 * or throws at the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityAdvancedSettingsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout to callers without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTour;

  /**
   * A LinearLayout, while the other two layout fields are RelativeLayouts. The declared types must
   * match the layout, or the lookups in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutEncodeMode;

  @NonNull
  public final RelativeLayout layoutOnvifSettings;

  @NonNull
  public final RelativeLayout layoutTour;

  /**
   * A plain View, so bind demands only that a view with id settingTitles is present.
   */
  @NonNull
  public final View settingTitles;

  /**
   * SwitchButton comes from com.fenrofen.base.view.widget, and the view under switch_encode_mode
   * must be of that class.
   */
  @NonNull
  public final SwitchButton switchEncodeMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnvif;

  @NonNull
  public final TextView tvTour;

  private ActivityAdvancedSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivTour,
      @NonNull LinearLayout layoutEncodeMode, @NonNull RelativeLayout layoutOnvifSettings,
      @NonNull RelativeLayout layoutTour, @NonNull View settingTitles,
      @NonNull SwitchButton switchEncodeMode, @NonNull TextView tvName, @NonNull TextView tvOnvif,
      @NonNull TextView tvTour) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivTour = ivTour;
    this.layoutEncodeMode = layoutEncodeMode;
    this.layoutOnvifSettings = layoutOnvifSettings;
    this.layoutTour = layoutTour;
    this.settingTitles = settingTitles;
    this.switchEncodeMode = switchEncodeMode;
    this.tvName = tvName;
    this.tvOnvif = tvOnvif;
    this.tvTour = tvTour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so its own
    // layout_width and layout_height attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advanced_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also serves callers that already hold a view tree; inflate only supplies a freshly
    // built one.
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_tour;
      ImageView ivTour = rootView.findViewById(id);
      if (ivTour == null) {
        break missingId;
      }

      id = R.id.layout_encode_mode;
      LinearLayout layoutEncodeMode = rootView.findViewById(id);
      if (layoutEncodeMode == null) {
        break missingId;
      }

      id = R.id.layout_onvif_settings;
      RelativeLayout layoutOnvifSettings = rootView.findViewById(id);
      if (layoutOnvifSettings == null) {
        break missingId;
      }

      id = R.id.layout_tour;
      RelativeLayout layoutTour = rootView.findViewById(id);
      if (layoutTour == null) {
        break missingId;
      }

      id = R.id.settingTitles;
      View settingTitles = rootView.findViewById(id);
      if (settingTitles == null) {
        break missingId;
      }

      id = R.id.switch_encode_mode;
      // If the view found here is not a SwitchButton, the assignment throws ClassCastException and
      // never reaches the missing-id path.
      SwitchButton switchEncodeMode = rootView.findViewById(id);
      if (switchEncodeMode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_onvif;
      TextView tvOnvif = rootView.findViewById(id);
      if (tvOnvif == null) {
        break missingId;
      }

      id = R.id.tv_tour;
      TextView tvTour = rootView.findViewById(id);
      if (tvTour == null) {
        break missingId;
      }

      // All ten checks have passed; the cast succeeds only if rootView really is a LinearLayout.
      return new ActivityAdvancedSettingsBinding((LinearLayout) rootView, ivArrow, ivTour,
          layoutEncodeMode, layoutOnvifSettings, layoutTour, settingTitles, switchEncodeMode, tvName,
          tvOnvif, tvTour);
    }
    // With settingTitles absent but the five earlier views present, id is R.id.settingTitles and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
