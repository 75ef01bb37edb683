/*
 * Binds the PIR test layout to typed fields; its root is a LinearLayout rather than a
 * RelativeLayout. The fields are a text view, two images, five linear groups, a relative group,
 * two seek bars, the tool bar and three more text views. inflate builds the tree, and bind
 * resolves each of the fifteen by id in a fixed order. bind builds the binding only when all
 * fifteen are found, and otherwise throws with the first missing id. There is no main field, so
 * the root is reachable only through getRoot().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityPirTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView even though its id is cb_light; any TextView subclass, such as a
   * CheckBox, passes the type check in bind.
   */
  @NonNull
  public final TextView cbLight;

  @NonNull
  public final ImageView ivPirPerson;

  @NonNull
  public final ImageView ivPlvImg;

  @NonNull
  public final LinearLayout layoutLevelNumber;

  @NonNull
  public final LinearLayout layoutLevelNumberSensitivity;

  @NonNull
  public final LinearLayout layoutMultiLevelPir;

  @NonNull
  public final LinearLayout layoutSensitivity;

  @NonNull
  public final LinearLayout llTesting;

  @NonNull
  public final RelativeLayout rlPir;

  @NonNull
  public final SeekBar seekBarPirLevel;

  @NonNull
  public final SeekBar seekBarPirSensitivity;

  /**
   * A nested binding for the included tool bar, not a View itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSeekLevel;

  /**
   * Private, so instances come only from bind once every view is found.
   */
  private ActivityPirTestBinding(@NonNull LinearLayout rootView, @NonNull TextView cbLight,
      @NonNull ImageView ivPirPerson, @NonNull ImageView ivPlvImg,
      @NonNull LinearLayout layoutLevelNumber, @NonNull LinearLayout layoutLevelNumberSensitivity,
      @NonNull LinearLayout layoutMultiLevelPir, @NonNull LinearLayout layoutSensitivity,
      @NonNull LinearLayout llTesting, @NonNull RelativeLayout rlPir,
      @NonNull SeekBar seekBarPirLevel, @NonNull SeekBar seekBarPirSensitivity,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvEnd, @NonNull TextView tvNext,
      @NonNull TextView tvSeekLevel) {
    this.rootView = rootView;
    this.cbLight = cbLight;
    this.ivPirPerson = ivPirPerson;
    this.ivPlvImg = ivPlvImg;
    this.layoutLevelNumber = layoutLevelNumber;
    this.layoutLevelNumberSensitivity = layoutLevelNumberSensitivity;
    this.layoutMultiLevelPir = layoutMultiLevelPir;
    this.layoutSensitivity = layoutSensitivity;
    this.llTesting = llTesting;
    this.rlPir = rlPir;
    this.seekBarPirLevel = seekBarPirLevel;
    this.seekBarPirSensitivity = seekBarPirSensitivity;
    this.toolBar = toolBar;
    this.tvEnd = tvEnd;
    this.tvNext = tvNext;
    this.tvSeekLevel = tvSeekLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPirTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPirTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_pir_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPirTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this block and leaves its id behind for the error message.
    missingId: {
      id = R.id.cb_light;
      // findChildViewById searches under rootView; a view with this id but the wrong class throws
      // ClassCastException on assignment.
      TextView cbLight = ViewBindings.findChildViewById(rootView, id);
      if (cbLight == null) {
        break missingId;
      }

      id = R.id.iv_pir_person;
      ImageView ivPirPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPirPerson == null) {
        break missingId;
      }

      id = R.id.iv_plv_img;
      ImageView ivPlvImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlvImg == null) {
        break missingId;
      }

      id = R.id.layout_level_number;
      LinearLayout layoutLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelNumber == null) {
        break missingId;
      }

      id = R.id.layout_level_number_sensitivity;
      LinearLayout layoutLevelNumberSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelNumberSensitivity == null) {
        break missingId;
      }

      id = R.id.layout_multi_level_pir;
      LinearLayout layoutMultiLevelPir = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiLevelPir == null) {
        break missingId;
      }

      id = R.id.layout_sensitivity;
      LinearLayout layoutSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensitivity == null) {
        break missingId;
      }

      id = R.id.ll_testing;
      LinearLayout llTesting = ViewBindings.findChildViewById(rootView, id);
      if (llTesting == null) {
        break missingId;
      }

      id = R.id.rl_pir;
      // Unlike the root, rlPir is a child RelativeLayout found by its own id.
      RelativeLayout rlPir = ViewBindings.findChildViewById(rootView, id);
      if (rlPir == null) {
        break missingId;
      }

      id = R.id.seek_bar_pir_level;
      SeekBar seekBarPirLevel = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPirLevel == null) {
        break missingId;
      }

      id = R.id.seek_bar_pir_sensitivity;
      SeekBar seekBarPirSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPirSensitivity == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View, because the next step binds it as its own layout.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The tool bar's typed fields come from ActivityActionbarBinding.bind, not from this class.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_seek_level;
      TextView tvSeekLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekLevel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeded, so a root of
      // another type fails with ClassCastException rather than a missing-id error.
      return new ActivityPirTestBinding((LinearLayout) rootView, cbLight, ivPirPerson, ivPlvImg,
          layoutLevelNumber, layoutLevelNumberSensitivity, layoutMultiLevelPir, layoutSensitivity,
          llTesting, rlPir, seekBarPirLevel, seekBarPirSensitivity, binding_toolBar, tvEnd, tvNext,
          tvSeekLevel);
    }
    // Example: if tv_next is the only id absent, every earlier lookup passes, and the message
    // names tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
