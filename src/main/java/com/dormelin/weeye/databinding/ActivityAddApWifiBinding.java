/*
 * Binds the add-AP-wifi layout, a RelativeLayout root with an image, five text views and a title
 * bar view, and exposes each as a final field. Callers either inflate through one of the overloads
 * or bind an existing root. bind resolves the seven ids in field order and builds the instance
 * only when all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityAddApWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView reconnect;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView title;

  /**
   * Held only as a plain View with no nested binding, so the titleBar element may be of any view
   * class, and callers must find anything inside it themselves.
   */
  @NonNull
  public final View titleBar;

  private ActivityAddApWifiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgWifi,
      @NonNull TextView next, @NonNull TextView reconnect, @NonNull TextView step1,
      @NonNull TextView step2, @NonNull TextView title, @NonNull View titleBar) {
    this.rootView = rootView;
    this.imgWifi = imgWifi;
    this.next = next;
    this.reconnect = reconnect;
    this.step1 = step1;
    this.step2 = step2;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddApWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddApWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so the inflater returns the new root; adding to the parent happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_ap_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddApWifiBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_wifi;
      ImageView imgWifi = rootView.findViewById(id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.reconnect;
      TextView reconnect = rootView.findViewById(id);
      if (reconnect == null) {
        break missingId;
      }

      id = R.id.step1;
      TextView step1 = rootView.findViewById(id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      // title and titleBar are separate ids: title must resolve to a TextView, while titleBar is
      // accepted as any View.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout; otherwise a
      // ClassCastException is thrown after all seven lookups.
      return new ActivityAddApWifiBinding((RelativeLayout) rootView, imgWifi, next, reconnect,
          step1, step2, title, titleBar);
    }
    // When step1 and step2 are both absent, only step1 is named, because the block exits at the
    // first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
