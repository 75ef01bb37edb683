/*
 * Binds the activity_splash_webview layout to final typed fields. Its LinearLayout root holds a
 * RelativeLayout named toolbar, two image views, two text views, a plain View and a WebView.
 * inflate builds the tree without attaching it, adds it to a parent only when asked, and passes
 * the root to bind. bind finds the seven IDs in a fixed order and throws NullPointerException
 * naming the first absent one. The WebView is returned as found: bind sets no settings, clients or
 * URL, so callers must configure it themselves.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivitySplashWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final View toolbarBottomLine;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvWebview;

  private ActivitySplashWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSubmit, @NonNull RelativeLayout toolbar,
      @NonNull View toolbarBottomLine, @NonNull TextView tvRightText, @NonNull TextView tvTitle,
      @NonNull WebView wvWebview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSubmit = ivSubmit;
    this.toolbar = toolbar;
    this.toolbarBottomLine = toolbarBottomLine;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no layout params until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step so that bind
    // receives this layout's root.
    View root = inflater.inflate(R.layout.activity_splash_webview, parent, false);
    // Requires a non-null parent; a null one throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view with this ID must be a RelativeLayout; otherwise the assignment throws
      // ClassCastException before the null check.
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_bottom_line;
      // Typed as plain View, so any widget with this ID satisfies the lookup.
      View toolbarBottomLine = rootView.findViewById(id);
      if (toolbarBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      WebView wvWebview = rootView.findViewById(id);
      if (wvWebview == null) {
        break missingId;
      }

      // All seven views were found; the root must be a LinearLayout for the cast to succeed.
      return new ActivitySplashWebviewBinding((LinearLayout) rootView, ivBack, ivSubmit, toolbar,
          toolbarBottomLine, tvRightText, tvTitle, wvWebview);
    }
    // For example, if tv_title is absent, the message names tv_title, and wv_webview is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
