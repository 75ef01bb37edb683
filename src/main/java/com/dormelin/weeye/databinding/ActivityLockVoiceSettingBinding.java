/*
 * Binds the views of the activity_lock_voice_setting layout, whose root is a ConstraintLayout, to
 * typed fields, including a nested binding for an included action bar layout. The inflate methods
 * inflate that layout and hand the root to bind. bind looks up each required ID in order and
 * breaks out on the first one it cannot find, then throws a NullPointerException naming that ID.
 * The tool bar is found as a plain View and wrapped with ActivityActionbarBinding.bind before the
 * remaining lookups continue.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityLockVoiceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlLockVoiceAlexa;

  @NonNull
  public final RelativeLayout rlLockVoiceGoogle;

  /**
   * Holds the included action bar's own binding rather than a raw View, so callers reach its inner
   * views through this field.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvLockVoiceAlexaText;

  @NonNull
  public final TextView tvLockVoiceGoogleText;

  private ActivityLockVoiceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlLockVoiceAlexa, @NonNull RelativeLayout rlLockVoiceGoogle,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvLockVoiceAlexaText,
      @NonNull TextView tvLockVoiceGoogleText) {
    this.rootView = rootView;
    this.rlLockVoiceAlexa = rlLockVoiceAlexa;
    this.rlLockVoiceGoogle = rlLockVoiceGoogle;
    this.toolBar = toolBar;
    this.tvLockVoiceAlexaText = tvLockVoiceAlexaText;
    this.tvLockVoiceGoogleText = tvLockVoiceGoogleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root comes back and can be passed to bind;
    // attaching, which needs a non-null parent, is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_lock_voice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockVoiceSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rl_lock_voice_alexa;
      RelativeLayout rlLockVoiceAlexa = ViewBindings.findChildViewById(rootView, id);
      if (rlLockVoiceAlexa == null) {
        break missingId;
      }

      id = R.id.rl_lock_voice_google;
      RelativeLayout rlLockVoiceGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rlLockVoiceGoogle == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because only its ID matters here; its inner views are resolved
      // by the nested bind call below.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the tool bar lookup succeeded; any exception thrown by this nested bind is
      // not caught here, so it ends the method before the two text views are looked up.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_lock_voice_alexa_text;
      TextView tvLockVoiceAlexaText = ViewBindings.findChildViewById(rootView, id);
      if (tvLockVoiceAlexaText == null) {
        break missingId;
      }

      id = R.id.tv_lock_voice_google_text;
      TextView tvLockVoiceGoogleText = ViewBindings.findChildViewById(rootView, id);
      if (tvLockVoiceGoogleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and the nested binding is
      // passed in place of the raw tool bar view.
      return new ActivityLockVoiceSettingBinding((ConstraintLayout) rootView, rlLockVoiceAlexa,
          rlLockVoiceGoogle, binding_toolBar, tvLockVoiceAlexaText, tvLockVoiceGoogleText);
    }
    // id holds the ID whose lookup broke out of the block, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
