/*
 * Binds the activity_light_edit screen by inflating that layout or taking a root that is already
 * inflated. It finds each named child view once and keeps it in a public final field, so callers
 * avoid repeated findViewById calls. inflate always goes through bind, which walks the ids in a
 * fixed order inside a labeled block and jumps to one error path at the first lookup that returns
 * null. The root must be a LinearLayout and also serves as parentLayout. The toolbar child is kept
 * as its own ActivityActionbarBinding rather than as a view.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.device.light.view.ColorSeekbarView;

public final class ActivityLightEditBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; it is the same object that is later stored in
   * parentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final TextView changeImg;

  @NonNull
  public final TextView changeType;

  /**
   * Both colour bars are typed as ColorSeekbarView, so the layout entries for colorbar_colorful
   * and colorbar_temperature must be that class or bind fails on the cast.
   */
  @NonNull
  public final ColorSeekbarView colorbarColorful;

  @NonNull
  public final ColorSeekbarView colorbarTemperature;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final SimpleDraweeView headImg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout layoutBrightness;

  @NonNull
  public final RelativeLayout layoutColorChange;

  @NonNull
  public final RelativeLayout layoutCommit;

  @NonNull
  public final LinearLayout layoutModify;

  @NonNull
  public final LinearLayout layoutSaturability;

  @NonNull
  public final RelativeLayout layoutSceneName;

  @NonNull
  public final LinearLayout layoutValue;

  @NonNull
  public final RelativeLayout modeColorful;

  @NonNull
  public final RelativeLayout modeTemperture;

  /**
   * Not a separate child: bind stores the root itself here, so parentLayout == getRoot().
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView rightTypeArrow;

  @NonNull
  public final ImageView rlBack;

  @NonNull
  public final TextView rlTvTitle;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final SeekBar sbChangeSpeed;

  @NonNull
  public final SeekBar sbSaturability;

  @NonNull
  public final SeekBar sbValue;

  @NonNull
  public final TextView sceneName;

  /**
   * Holds a nested binding built from the view with id toolbar rather than the view itself, so
   * that layout's inner views are reached through this object.
   */
  @NonNull
  public final ActivityActionbarBinding toolbar;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvSaturability;

  @NonNull
  public final TextView tvValue;

  /**
   * Private so that instances come only from bind, which has already checked each looked-up view
   * for null; arguments are stored as given, in the same order as the fields.
   */
  private ActivityLightEditBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull TextView changeImg, @NonNull TextView changeType,
      @NonNull ColorSeekbarView colorbarColorful, @NonNull ColorSeekbarView colorbarTemperature,
      @NonNull LinearLayout delete, @NonNull SimpleDraweeView headImg, @NonNull ImageView ivSetting,
      @NonNull LinearLayout layoutBrightness, @NonNull RelativeLayout layoutColorChange,
      @NonNull RelativeLayout layoutCommit, @NonNull LinearLayout layoutModify,
      @NonNull LinearLayout layoutSaturability, @NonNull RelativeLayout layoutSceneName,
      @NonNull LinearLayout layoutValue, @NonNull RelativeLayout modeColorful,
      @NonNull RelativeLayout modeTemperture, @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout reset,
      @NonNull ImageView rightArrow, @NonNull ImageView rightTypeArrow, @NonNull ImageView rlBack,
      @NonNull TextView rlTvTitle, @NonNull SeekBar sbBrightness, @NonNull SeekBar sbChangeSpeed,
      @NonNull SeekBar sbSaturability, @NonNull SeekBar sbValue, @NonNull TextView sceneName,
      @NonNull ActivityActionbarBinding toolbar, @NonNull TextView tvBrightness,
      @NonNull TextView tvSaturability, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.changeImg = changeImg;
    this.changeType = changeType;
    this.colorbarColorful = colorbarColorful;
    this.colorbarTemperature = colorbarTemperature;
    this.delete = delete;
    this.headImg = headImg;
    this.ivSetting = ivSetting;
    this.layoutBrightness = layoutBrightness;
    this.layoutColorChange = layoutColorChange;
    this.layoutCommit = layoutCommit;
    this.layoutModify = layoutModify;
    this.layoutSaturability = layoutSaturability;
    this.layoutSceneName = layoutSceneName;
    this.layoutValue = layoutValue;
    this.modeColorful = modeColorful;
    this.modeTemperture = modeTemperture;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.reset = reset;
    this.rightArrow = rightArrow;
    this.rightTypeArrow = rightTypeArrow;
    this.rlBack = rlBack;
    this.rlTvTitle = rlTvTitle;
    this.sbBrightness = sbBrightness;
    this.sbChangeSpeed = sbChangeSpeed;
    this.sbSaturability = sbSaturability;
    this.sbValue = sbValue;
    this.sceneName = sceneName;
    this.toolbar = toolbar;
    this.tvBrightness = tvBrightness;
    this.tvSaturability = tvSaturability;
    this.tvValue = tvValue;
  }

  /**
   * Returns LinearLayout rather than View, which narrows the ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from it while still returning the layout root rather than parent. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_light_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Any missing child surfaces from bind as a NullPointerException after the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLightEditBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that came back
    // null. The labeled block lets every check share one error path below.
    missingId: {
      id = R.id.actionbar;
      // findViewById searches rootView and its descendants. The assignment to a typed local casts
      // the result, so a view of another class with this id throws ClassCastException instead of
      // reaching the null check.
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      // Order decides what is reported: if change_img and delete were both absent, lookups stop at
      // change_img and only that name appears. Reordering these steps changes which id is named.
      id = R.id.change_img;
      TextView changeImg = rootView.findViewById(id);
      if (changeImg == null) {
        break missingId;
      }

      id = R.id.change_type;
      TextView changeType = rootView.findViewById(id);
      if (changeType == null) {
        break missingId;
      }

      id = R.id.colorbar_colorful;
      ColorSeekbarView colorbarColorful = rootView.findViewById(id);
      if (colorbarColorful == null) {
        break missingId;
      }

      id = R.id.colorbar_temperature;
      ColorSeekbarView colorbarTemperature = rootView.findViewById(id);
      if (colorbarTemperature == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.head_img;
      SimpleDraweeView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_brightness;
      LinearLayout layoutBrightness = rootView.findViewById(id);
      if (layoutBrightness == null) {
        break missingId;
      }

      id = R.id.layout_color_change;
      RelativeLayout layoutColorChange = rootView.findViewById(id);
      if (layoutColorChange == null) {
        break missingId;
      }

      id = R.id.layout_commit;
      RelativeLayout layoutCommit = rootView.findViewById(id);
      if (layoutCommit == null) {
        break missingId;
      }

      id = R.id.layout_modify;
      LinearLayout layoutModify = rootView.findViewById(id);
      if (layoutModify == null) {
        break missingId;
      }

      id = R.id.layout_saturability;
      LinearLayout layoutSaturability = rootView.findViewById(id);
      if (layoutSaturability == null) {
        break missingId;
      }

      id = R.id.layout_scene_name;
      RelativeLayout layoutSceneName = rootView.findViewById(id);
      if (layoutSceneName == null) {
        break missingId;
      }

      id = R.id.layout_value;
      LinearLayout layoutValue = rootView.findViewById(id);
      if (layoutValue == null) {
        break missingId;
      }

      id = R.id.mode_colorful;
      RelativeLayout modeColorful = rootView.findViewById(id);
      if (modeColorful == null) {
        break missingId;
      }

      id = R.id.mode_temperture;
      RelativeLayout modeTemperture = rootView.findViewById(id);
      if (modeTemperture == null) {
        break missingId;
      }

      // The root is taken as parentLayout directly, with no lookup and no null check, so this cast
      // fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      LinearLayout reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.right_type_arrow;
      ImageView rightTypeArrow = rootView.findViewById(id);
      if (rightTypeArrow == null) {
        break missingId;
      }

      id = R.id.rl_back;
      ImageView rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_tv_title;
      TextView rlTvTitle = rootView.findViewById(id);
      if (rlTvTitle == null) {
        break missingId;
      }

      id = R.id.sb_brightness;
      SeekBar sbBrightness = rootView.findViewById(id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.sb_change_speed;
      SeekBar sbChangeSpeed = rootView.findViewById(id);
      if (sbChangeSpeed == null) {
        break missingId;
      }

      id = R.id.sb_saturability;
      SeekBar sbSaturability = rootView.findViewById(id);
      if (sbSaturability == null) {
        break missingId;
      }

      id = R.id.sb_value;
      SeekBar sbValue = rootView.findViewById(id);
      if (sbValue == null) {
        break missingId;
      }

      id = R.id.scene_name;
      TextView sceneName = rootView.findViewById(id);
      if (sceneName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, since only its nested binding is kept.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound partway through the sequence, so any failure inside
      // ActivityActionbarBinding.bind happens before the later ids are checked.
      ActivityActionbarBinding binding_toolbar = ActivityActionbarBinding.bind(toolbar);

      id = R.id.tv_brightness;
      TextView tvBrightness = rootView.findViewById(id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_saturability;
      TextView tvSaturability = rootView.findViewById(id);
      if (tvSaturability == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the rootView
      // field, which is the same object as parentLayout.
      return new ActivityLightEditBinding((LinearLayout) rootView, actionbar, changeImg, changeType,
          colorbarColorful, colorbarTemperature, delete, headImg, ivSetting, layoutBrightness,
          layoutColorChange, layoutCommit, layoutModify, layoutSaturability, layoutSceneName,
          layoutValue, modeColorful, modeTemperture, parentLayout, recyclerView, reset, rightArrow,
          rightTypeArrow, rlBack, rlTvTitle, sbBrightness, sbChangeSpeed, sbSaturability, sbValue,
          sceneName, binding_toolbar, tvBrightness, tvSaturability, tvValue);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so a missing delete view yields a message ending in id/delete.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never partly built: throwing here leaves no instance, and the views found so
    // far are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
