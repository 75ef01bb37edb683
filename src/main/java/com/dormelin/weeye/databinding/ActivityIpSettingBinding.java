/*
 * Binds R.layout.activity_ip_setting, exposing IP, mask, gateway and MAC edit fields, their
 * labels, a tip, a selector and a submit view. inflate creates the tree and calls bind. bind
 * resolves the eleven children with findViewById and throws a NullPointerException naming the
 * first missing id, so callers never receive a partly filled binding. findViewById tests rootView
 * itself as well as its descendants.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

/**
 * Holds the LinearLayout root of R.layout.activity_ip_setting and the child views listed below. Each
 * field is non-null once bind returns.
 */
public final class ActivityIpSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGateway;

  @NonNull
  public final EditText etIp;

  @NonNull
  public final EditText etMac;

  @NonNull
  public final EditText etMask;

  @NonNull
  public final LinearLayout layoutMac;

  @NonNull
  public final TextView selectWay;

  @NonNull
  public final TextView tvGateway;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvIpTip;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; reached only from bind once all eleven lookups have succeeded.
   */
  private ActivityIpSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGateway,
      @NonNull EditText etIp,
      @NonNull EditText etMac,
      @NonNull EditText etMask,
      @NonNull LinearLayout layoutMac,
      @NonNull TextView selectWay,
      @NonNull TextView tvGateway,
      @NonNull TextView tvIp,
      @NonNull TextView tvIpTip,
      @NonNull TextView tvMask,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etGateway = etGateway;
    this.etIp = etIp;
    this.etMac = etMac;
    this.etMask = etMask;
    this.layoutMac = layoutMac;
    this.selectWay = selectWay;
    this.tvGateway = tvGateway;
    this.tvIp = tvIp;
    this.tvIpTip = tvIpTip;
    this.tvMask = tvMask;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, typed narrower than View.
    return rootView;
  }

  @NonNull
  public static ActivityIpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root, not the parent. Attaching,
    // if requested, happens through addView, which throws a NullPointerException when parent is
    // null.
    View root = inflater.inflate(R.layout.activity_ip_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and stops at the first one that is not in rootView's tree.
   */
  @NonNull
  public static ActivityIpSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before calling findViewById, so on break id holds the failing view's
    // resource id. For example, if et_mac is absent, et_gateway and et_ip pass and the error names
    // et_mac.
    missingId: {
      id = R.id.et_gateway;
      EditText etGateway = rootView.findViewById(id);
      if (etGateway == null) {
        break missingId;
      }

      id = R.id.et_ip;
      EditText etIp = rootView.findViewById(id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.et_mac;
      EditText etMac = rootView.findViewById(id);
      if (etMac == null) {
        break missingId;
      }

      id = R.id.et_mask;
      EditText etMask = rootView.findViewById(id);
      if (etMask == null) {
        break missingId;
      }

      id = R.id.layout_mac;
      LinearLayout layoutMac = rootView.findViewById(id);
      if (layoutMac == null) {
        break missingId;
      }

      id = R.id.select_way;
      TextView selectWay = rootView.findViewById(id);
      if (selectWay == null) {
        break missingId;
      }

      id = R.id.tv_gateway;
      TextView tvGateway = rootView.findViewById(id);
      if (tvGateway == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_ip_tip;
      TextView tvIpTip = rootView.findViewById(id);
      if (tvIpTip == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = rootView.findViewById(id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityIpSettingBinding((LinearLayout) rootView, etGateway, etIp, etMac, etMask, layoutMac, selectWay, tvGateway, tvIp, tvIpTip, tvMask, tvSubmit);
    }
    // Reached only via break; getResourceName turns the id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
