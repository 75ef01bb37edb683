/*
 * Gives typed access to the views of the common_webview layout. Both inflate methods end in bind,
 * which looks up each required child by resource ID and passes them to the private constructor, so
 * an instance only exists once every view has been found. The included title bar is wrapped in its
 * own ActivityActionbarBinding.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.CompatWebView;

public final class CommonWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlWeb;

  /**
   * Nested binding whose root is the included title bar view found under the settingTitles ID.
   */
  @NonNull
  public final ActivityActionbarBinding settingTitles;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final CompatWebView webview;

  /**
   * Same object as the root, since bind takes it from rootView itself instead of from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout webviewParent;

  private CommonWebviewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlWeb, @NonNull ActivityActionbarBinding settingTitles,
      @NonNull TextView tvFeedback, @NonNull CompatWebView webview,
      @NonNull LinearLayout webviewParent) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.rlWeb = rlWeb;
    this.settingTitles = settingTitles;
    this.tvFeedback = tvFeedback;
    this.webview = webview;
    this.webviewParent = webviewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, then adds the view only if asked;
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step saves its ID in id before the lookup, so breaking out leaves id naming the first
    // missing view.
    missingId: {
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_web;
      RelativeLayout rlWeb = rootView.findViewById(id);
      if (rlWeb == null) {
        break missingId;
      }

      id = R.id.settingTitles;
      View settingTitles = rootView.findViewById(id);
      if (settingTitles == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_settingTitles = ActivityActionbarBinding.bind(settingTitles);

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.webview;
      CompatWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      LinearLayout webviewParent = (LinearLayout) rootView;

      // Both casts require the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CommonWebviewBinding((LinearLayout) rootView, rlBottom, rlWeb,
          binding_settingTitles, tvFeedback, webview, webviewParent);
    }
    // Reached only via break; the saved ID becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
