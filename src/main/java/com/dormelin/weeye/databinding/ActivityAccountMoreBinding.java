/*
 * Binds the account-more settings layout and keeps its sixteen child views as final fields next to
 * the LinearLayout root. Both inflate overloads inflate the layout unattached, optionally add it
 * to a parent, and then call bind. bind looks the views up by id in field order and passes them
 * all to the private constructor. The first id that findViewById cannot resolve ends the lookups
 * and is reported in a NullPointerException, so no instance is built with a view missing. Field
 * types follow the views in the layout, not the name prefixes.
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
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityAccountMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout appVersionLayout;

  @NonNull
  public final LinearLayout clearCacheLayout;

  @NonNull
  public final ImageView ivUpdateDot;

  @NonNull
  public final LinearLayout keepaliveLayout;

  /**
   * Typed as TextView to match the lookup of line_above_about_layout; changing that element's
   * class in the layout means changing this field and its lookup together.
   */
  @NonNull
  public final TextView lineAboveAboutLayout;

  @NonNull
  public final TextView lineKeepalive;

  @NonNull
  public final LinearLayout openMqttpushLayout;

  @NonNull
  public final LinearLayout permissionTipsLayout;

  /**
   * SwitchButton is a widget class from an imported library; the lookup assigns it directly, so
   * the element under switch_keep_alive must be that class or a subclass.
   */
  @NonNull
  public final SwitchButton switchKeepAlive;

  @NonNull
  public final SwitchButton switchOpenMqttpush;

  @NonNull
  public final SwitchButton switchWindowPreview;

  @NonNull
  public final TextView tvCacheSize;

  /**
   * Despite the tv prefix, this field is a LinearLayout, and the lookup of tv_delete assigns it as
   * one; a TextView under that id would fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout tvDelete;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout windowLayout;

  /**
   * Takes the root and the sixteen views in the order bind resolves them; only bind calls it,
   * after each lookup has succeeded.
   */
  private ActivityAccountMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutLayout, @NonNull LinearLayout appVersionLayout,
      @NonNull LinearLayout clearCacheLayout, @NonNull ImageView ivUpdateDot,
      @NonNull LinearLayout keepaliveLayout, @NonNull TextView lineAboveAboutLayout,
      @NonNull TextView lineKeepalive, @NonNull LinearLayout openMqttpushLayout,
      @NonNull LinearLayout permissionTipsLayout, @NonNull SwitchButton switchKeepAlive,
      @NonNull SwitchButton switchOpenMqttpush, @NonNull SwitchButton switchWindowPreview,
      @NonNull TextView tvCacheSize, @NonNull LinearLayout tvDelete, @NonNull TextView tvVersion,
      @NonNull LinearLayout windowLayout) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.appVersionLayout = appVersionLayout;
    this.clearCacheLayout = clearCacheLayout;
    this.ivUpdateDot = ivUpdateDot;
    this.keepaliveLayout = keepaliveLayout;
    this.lineAboveAboutLayout = lineAboveAboutLayout;
    this.lineKeepalive = lineKeepalive;
    this.openMqttpushLayout = openMqttpushLayout;
    this.permissionTipsLayout = permissionTipsLayout;
    this.switchKeepAlive = switchKeepAlive;
    this.switchOpenMqttpush = switchOpenMqttpush;
    this.switchWindowPreview = switchWindowPreview;
    this.tvCacheSize = tvCacheSize;
    this.tvDelete = tvDelete;
    this.tvVersion = tvVersion;
    this.windowLayout = windowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the returned
    // root is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the call returns the inflated root itself; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_account_more, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountMoreBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.about_layout;
      // The generic result of findViewById is assigned to the declared type, so a view of another
      // class under this id throws a ClassCastException here instead of reaching the missing-id
      // path.
      LinearLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.app_version_layout;
      LinearLayout appVersionLayout = rootView.findViewById(id);
      if (appVersionLayout == null) {
        break missingId;
      }

      id = R.id.clear_cache_layout;
      LinearLayout clearCacheLayout = rootView.findViewById(id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.iv_update_dot;
      ImageView ivUpdateDot = rootView.findViewById(id);
      if (ivUpdateDot == null) {
        break missingId;
      }

      id = R.id.keepalive_layout;
      LinearLayout keepaliveLayout = rootView.findViewById(id);
      if (keepaliveLayout == null) {
        break missingId;
      }

      id = R.id.line_above_about_layout;
      TextView lineAboveAboutLayout = rootView.findViewById(id);
      if (lineAboveAboutLayout == null) {
        break missingId;
      }

      id = R.id.line_keepalive;
      TextView lineKeepalive = rootView.findViewById(id);
      if (lineKeepalive == null) {
        break missingId;
      }

      id = R.id.open_mqttpush_layout;
      LinearLayout openMqttpushLayout = rootView.findViewById(id);
      if (openMqttpushLayout == null) {
        break missingId;
      }

      id = R.id.permission_tips_layout;
      LinearLayout permissionTipsLayout = rootView.findViewById(id);
      if (permissionTipsLayout == null) {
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

      id = R.id.tv_delete;
      LinearLayout tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.window_layout;
      LinearLayout windowLayout = rootView.findViewById(id);
      if (windowLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly: many parameters
      // share a type, for example nine LinearLayouts including the root, so a swapped pair would
      // still compile.
      return new ActivityAccountMoreBinding((LinearLayout) rootView, aboutLayout, appVersionLayout,
          clearCacheLayout, ivUpdateDot, keepaliveLayout, lineAboveAboutLayout, lineKeepalive,
          openMqttpushLayout, permissionTipsLayout, switchKeepAlive, switchOpenMqttpush,
          switchWindowPreview, tvCacheSize, tvDelete, tvVersion, windowLayout);
    }
    // Because lookups run in field order, when both clear_cache_layout and window_layout are
    // absent only clear_cache_layout is named; the next missing id shows up only once that one
    // resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
