/*
 * Holds typed references to the LinearLayout root and twenty-two required child views of
 * R.layout.activity_my_setting: seven LinearLayout, three RelativeLayout, seven SwitchButton, four
 * TextView and one plain View. Either inflate overload creates the tree and passes its root to
 * bind. bind resolves the IDs one by one in a fixed order and builds the object only when all are
 * found; otherwise it throws with the name of the first missing ID. The instance keeps no other
 * state, and its final fields point into the single tree bound at creation.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityMySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clearCacheLayout;

  @NonNull
  public final LinearLayout comPrivacyPolicy;

  @NonNull
  public final LinearLayout comUserAgreement;

  /**
   * bind requires the elements behind the three RelativeLayout fields to be RelativeLayout or a
   * subclass. A LinearLayout in their place throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layout12HourFormat;

  @NonNull
  public final LinearLayout layoutCallRing;

  @NonNull
  public final LinearLayout layoutHardDecoding;

  @NonNull
  public final RelativeLayout layoutPushSound;

  @NonNull
  public final LinearLayout permissionTipsLayout;

  /**
   * Typed as plain View, so bind accepts any view class under settingTitles. A caller needing a
   * subclass method must cast it.
   */
  @NonNull
  public final View settingTitles;

  @NonNull
  public final SwitchButton switch12HourFormat;

  @NonNull
  public final SwitchButton switchCallRing;

  @NonNull
  public final SwitchButton switchHardDecoding;

  @NonNull
  public final SwitchButton switchKeepAlive;

  @NonNull
  public final SwitchButton switchOpenMqttpush;

  @NonNull
  public final SwitchButton switchPushSound;

  @NonNull
  public final SwitchButton switchWindowPreview;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvContentPirDes;

  /**
   * bind requires the element with ID tv_delete to be a LinearLayout or a subclass. A TextView
   * there would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout tvDelete;

  @NonNull
  public final TextView tvLinePrivacyPolicy;

  @NonNull
  public final TextView tvLineUserAgreement;

  @NonNull
  public final RelativeLayout windowLayout;

  /**
   * Parameter order follows field order. Seven parameters share the SwitchButton type and four
   * share TextView, so a reordered call would still compile but put views in the wrong fields.
   */
  private ActivityMySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clearCacheLayout, @NonNull LinearLayout comPrivacyPolicy,
      @NonNull LinearLayout comUserAgreement, @NonNull RelativeLayout layout12HourFormat,
      @NonNull LinearLayout layoutCallRing, @NonNull LinearLayout layoutHardDecoding,
      @NonNull RelativeLayout layoutPushSound, @NonNull LinearLayout permissionTipsLayout,
      @NonNull View settingTitles, @NonNull SwitchButton switch12HourFormat,
      @NonNull SwitchButton switchCallRing, @NonNull SwitchButton switchHardDecoding,
      @NonNull SwitchButton switchKeepAlive, @NonNull SwitchButton switchOpenMqttpush,
      @NonNull SwitchButton switchPushSound, @NonNull SwitchButton switchWindowPreview,
      @NonNull TextView tvCacheSize, @NonNull TextView tvContentPirDes,
      @NonNull LinearLayout tvDelete, @NonNull TextView tvLinePrivacyPolicy,
      @NonNull TextView tvLineUserAgreement, @NonNull RelativeLayout windowLayout) {
    this.rootView = rootView;
    this.clearCacheLayout = clearCacheLayout;
    this.comPrivacyPolicy = comPrivacyPolicy;
    this.comUserAgreement = comUserAgreement;
    this.layout12HourFormat = layout12HourFormat;
    this.layoutCallRing = layoutCallRing;
    this.layoutHardDecoding = layoutHardDecoding;
    this.layoutPushSound = layoutPushSound;
    this.permissionTipsLayout = permissionTipsLayout;
    this.settingTitles = settingTitles;
    this.switch12HourFormat = switch12HourFormat;
    this.switchCallRing = switchCallRing;
    this.switchHardDecoding = switchHardDecoding;
    this.switchKeepAlive = switchKeepAlive;
    this.switchOpenMqttpush = switchOpenMqttpush;
    this.switchPushSound = switchPushSound;
    this.switchWindowPreview = switchWindowPreview;
    this.tvCacheSize = tvCacheSize;
    this.tvContentPirDes = tvContentPirDes;
    this.tvDelete = tvDelete;
    this.tvLinePrivacyPolicy = tvLinePrivacyPolicy;
    this.tvLineUserAgreement = tvLineUserAgreement;
    this.windowLayout = windowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The root gets no parent-derived LayoutParams
   * until the caller adds getRoot() to a container.
   */
  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent, which bind must
    // search. parent is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_setting, parent, false);
    // A true flag with a null parent throws NullPointerException before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs up to twenty-two findViewById searches over the subtree in the order below. The first
   * null result ends the block and skips the rest. A view of the wrong class throws
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityMySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clear_cache_layout;
      LinearLayout clearCacheLayout = rootView.findViewById(id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.com_privacy_policy;
      LinearLayout comPrivacyPolicy = rootView.findViewById(id);
      if (comPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.com_user_agreement;
      LinearLayout comUserAgreement = rootView.findViewById(id);
      if (comUserAgreement == null) {
        break missingId;
      }

      id = R.id.layout_12_hour_format;
      RelativeLayout layout12HourFormat = rootView.findViewById(id);
      if (layout12HourFormat == null) {
        break missingId;
      }

      id = R.id.layout_call_ring;
      LinearLayout layoutCallRing = rootView.findViewById(id);
      if (layoutCallRing == null) {
        break missingId;
      }

      id = R.id.layout_hard_decoding;
      LinearLayout layoutHardDecoding = rootView.findViewById(id);
      if (layoutHardDecoding == null) {
        break missingId;
      }

      id = R.id.layout_push_sound;
      RelativeLayout layoutPushSound = rootView.findViewById(id);
      if (layoutPushSound == null) {
        break missingId;
      }

      id = R.id.permission_tips_layout;
      LinearLayout permissionTipsLayout = rootView.findViewById(id);
      if (permissionTipsLayout == null) {
        break missingId;
      }

      // Because the type here is View, only absence can fail this lookup. Any class under the ID
      // is accepted.
      id = R.id.settingTitles;
      View settingTitles = rootView.findViewById(id);
      if (settingTitles == null) {
        break missingId;
      }

      id = R.id.switch_12_hour_format;
      // SwitchButton comes from com.fenrofen.base. The element with this ID must be that class or a
      // subclass, not a platform Switch.
      SwitchButton switch12HourFormat = rootView.findViewById(id);
      if (switch12HourFormat == null) {
        break missingId;
      }

      id = R.id.switch_call_ring;
      SwitchButton switchCallRing = rootView.findViewById(id);
      if (switchCallRing == null) {
        break missingId;
      }

      id = R.id.switch_hard_decoding;
      SwitchButton switchHardDecoding = rootView.findViewById(id);
      if (switchHardDecoding == null) {
        break missingId;
      }

      id = R.id.switch_keep_alive;
      SwitchButton switchKeepAlive = rootView.findViewById(id);
      if (switchKeepAlive == null) {
        break missingId;
      }

      id = R.id.switch_open_mqttpush;
      SwitchButton switchOpenMqttpush = rootView.findViewById(id);
      if (switchOpenMqttpush == null) {
        break missingId;
      }

      id = R.id.switch_push_sound;
      SwitchButton switchPushSound = rootView.findViewById(id);
      if (switchPushSound == null) {
        break missingId;
      }

      id = R.id.switch_window_preview;
      SwitchButton switchWindowPreview = rootView.findViewById(id);
      if (switchWindowPreview == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_content_pir_des;
      TextView tvContentPirDes = rootView.findViewById(id);
      if (tvContentPirDes == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      LinearLayout tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_line_privacy_policy;
      TextView tvLinePrivacyPolicy = rootView.findViewById(id);
      if (tvLinePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_line_user_agreement;
      TextView tvLineUserAgreement = rootView.findViewById(id);
      if (tvLineUserAgreement == null) {
        break missingId;
      }

      id = R.id.window_layout;
      RelativeLayout windowLayout = rootView.findViewById(id);
      if (windowLayout == null) {
        break missingId;
      }

      // All twenty-two references are non-null at this point. The root cast is the last check and
      // throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityMySettingBinding((LinearLayout) rootView, clearCacheLayout,
          comPrivacyPolicy, comUserAgreement, layout12HourFormat, layoutCallRing, layoutHardDecoding,
          layoutPushSound, permissionTipsLayout, settingTitles, switch12HourFormat, switchCallRing,
          switchHardDecoding, switchKeepAlive, switchOpenMqttpush, switchPushSound,
          switchWindowPreview, tvCacheSize, tvContentPirDes, tvDelete, tvLinePrivacyPolicy,
          tvLineUserAgreement, windowLayout);
    }
    // Example: if switch_keep_alive is absent, the lookups up to switch_hard_decoding pass and id
    // is left at R.id.switch_keep_alive. The message then ends with id/switch_keep_alive, and the
    // later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means neither bind nor inflate ever hands a caller a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
