/*
 * Gives typed access to the activity_nvr_wifi layout: three text views plus a nested binding for
 * the view under R.id.toolbar. inflate builds the tree and hands its root, which must be a
 * LinearLayout, to bind. bind resolves each id in order and throws a NullPointerException naming
 * the first missing one.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityNvrWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConnect;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView editSsid;

  @NonNull
  public final TextView ssidText;

  /**
   * A nested binding wrapping the view found under R.id.toolbar, not the view itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolbar;

  private ActivityNvrWifiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConnect,
      @NonNull TextView editSsid, @NonNull TextView ssidText, @NonNull ActivityActionbarBinding toolbar) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.editSsid = editSsid;
    this.ssidText = ssidText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNvrWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNvrWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the new root, not the parent, comes back; attaching is done
    // below by addView.
    View root = inflater.inflate(R.layout.activity_nvr_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_connect, edit_ssid, ssid_text, then toolbar; the first null breaks out
   * with id still on that entry.
   */
  @NonNull
  public static ActivityNvrWifiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_connect;
      TextView btnConnect = rootView.findViewById(id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.edit_ssid;
      TextView editSsid = rootView.findViewById(id);
      if (editSsid == null) {
        break missingId;
      }

      id = R.id.ssid_text;
      TextView ssidText = rootView.findViewById(id);
      if (ssidText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the nested binding is kept; the toolbar view is not stored.
      ActivityActionbarBinding binding_toolbar = ActivityActionbarBinding.bind(toolbar);

      // The root is cast, so a root of another type throws ClassCastException here.
      return new ActivityNvrWifiBinding((LinearLayout) rootView, btnConnect, editSsid, ssidText,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
