/*
 * Binds the activity_cloud_select_device layout: eight views under a LinearLayout root are looked
 * up by id once and kept as public final fields, so callers read them without further lookups.
 * inflate builds the view tree and hands it to bind. bind checks the ids one after another and
 * either returns a fully populated object or throws, so no instance exists with a null field.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;

public final class ActivityCloudSelectDeviceBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same view object that was passed to bind, not a new
   * inflation of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final Button btnSubscribe10;

  @NonNull
  public final LinearLayout layoutCloud10;

  @NonNull
  public final LinearLayout layoutCloudBg10;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvServiceDevice;

  private ActivityCloudSelectDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView apply, @NonNull Button btnSubscribe, @NonNull Button btnSubscribe10, @NonNull LinearLayout layoutCloud10, @NonNull LinearLayout layoutCloudBg10, @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView recyclerView, @NonNull TextView tvServiceDevice) {
    this.rootView = rootView;
    this.apply = apply;
    this.btnSubscribe = btnSubscribe;
    this.btnSubscribe10 = btnSubscribe10;
    this.layoutCloud10 = layoutCloud10;
    this.layoutCloudBg10 = layoutCloudBg10;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.tvServiceDevice = tvServiceDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudSelectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cloud_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudSelectDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. id always holds the
    // resource id of the lookup in progress, so the message reports exactly that view.
    missingId: {
      id = R.id.apply;
      // findChildViewById's result is cast to the declared type at the assignment. A view that has
      // this id but is of another class, such as an ImageView, throws ClassCastException here
      // instead of taking the null break.
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }
      id = R.id.btn_subscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }
      id = R.id.btn_subscribe10;
      Button btnSubscribe10 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe10 == null) {
        break missingId;
      }
      id = R.id.layout_cloud10;
      LinearLayout layoutCloud10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloud10 == null) {
        break missingId;
      }
      id = R.id.layout_cloud_bg10;
      LinearLayout layoutCloudBg10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudBg10 == null) {
        break missingId;
      }
      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tv_service_device;
      TextView tvServiceDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDevice == null) {
        break missingId;
      }

      return new ActivityCloudSelectDeviceBinding((LinearLayout) rootView, apply, btnSubscribe, btnSubscribe10, layoutCloud10, layoutCloudBg10, layoutEmpty, recyclerView, tvServiceDevice);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, if apply and recycler_view are both absent, only apply is reported, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
