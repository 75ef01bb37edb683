/*
 * Binds the item_chime_sd_record layout, whose root, unlike the other item bindings in this
 * package, is a LinearLayout. The root holds two ImageViews, a TextView, two LinearLayouts, a
 * SimpleDraweeView and a SwitchButton. The inflate overloads build the tree and call bind, which
 * finds the seven children in order. bind builds the binding only if all seven exist; otherwise it
 * throws a NullPointerException with the first missing id's name.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ItemChimeSdRecordBinding implements ViewBinding {
  /**
   * Because the root is a LinearLayout, getRoot returns LinearLayout, and bind's final cast
   * requires the layout's root element to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbAll;

  @NonNull
  public final ImageView cbEvent;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final SimpleDraweeView nvrImg;

  @NonNull
  public final SwitchButton recordButton;

  private ItemChimeSdRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbAll,
      @NonNull ImageView cbEvent, @NonNull TextView deviceName, @NonNull LinearLayout layoutVideo,
      @NonNull LinearLayout llType, @NonNull SimpleDraweeView nvrImg,
      @NonNull SwitchButton recordButton) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.cbEvent = cbEvent;
    this.deviceName = deviceName;
    this.layoutVideo = layoutVideo;
    this.llType = llType;
    this.nvrImg = nvrImg;
    this.recordButton = recordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChimeSdRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChimeSdRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns this layout's root. parent, when given, only
    // sets the root's layout params.
    View root = inflater.inflate(R.layout.item_chime_sd_record, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChimeSdRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_all;
      ImageView cbAll = (ImageView) rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cb_event;
      ImageView cbEvent = (ImageView) rootView.findViewById(id);
      if (cbEvent == null) {
        break missingId;
      }

      // deviceName, ll_type and nvr_img share ids with the alerts and network item layouts.
      // Lookups search only this rootView's subtree, so the shared ids do not clash.
      id = R.id.deviceName;
      TextView deviceName = (TextView) rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = (LinearLayout) rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = (LinearLayout) rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.nvr_img;
      SimpleDraweeView nvrImg = (SimpleDraweeView) rootView.findViewById(id);
      if (nvrImg == null) {
        break missingId;
      }

      id = R.id.record_button;
      SwitchButton recordButton = (SwitchButton) rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root element that is not a LinearLayout
      // makes this cast throw ClassCastException.
      return new ItemChimeSdRecordBinding((LinearLayout) rootView, cbAll, cbEvent, deviceName,
          layoutVideo, llType, nvrImg, recordButton);
    }
    // For example, if record_button is the only missing view, the six lookups before it pass, id
    // holds R.id.record_button, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
