/*
 * Binds nine views of the fragment_device layout under a LinearLayout root: an empty-state group
 * (image, text and add-device text), a cloud hint row, a RecyclerView inside a SwipeRefreshLayout,
 * and a ViewPager with its indicator row. The inflate overloads only create the view tree and hand
 * it to bind. bind resolves each id in field order and succeeds only when all nine are present.
 * The binding keeps no other state than the final view references.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dormelin.weeye.R;

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoDevice;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final LinearLayout llCloudHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final ViewPager vpPlay;

  /**
   * The constructor is private, so bind is the only way to build an instance; this keeps the
   * non-null guarantee on all nine fields.
   */
  private FragmentDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNoDevice,
      @NonNull LinearLayout indicator, @NonNull RelativeLayout layoutEmpty,
      @NonNull LinearLayout llCloudHint, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAddDevice,
      @NonNull TextView tvNoDevice, @NonNull ViewPager vpPlay) {
    this.rootView = rootView;
    this.imgNoDevice = imgNoDevice;
    this.indicator = indicator;
    this.layoutEmpty = layoutEmpty;
    this.llCloudHint = llCloudHint;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddDevice = tvAddDevice;
    this.tvNoDevice = tvNoDevice;
    this.vpPlay = vpPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by addView, and a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in field order and stop at the first miss. For a layout that lacks only
    // vp_play, eight lookups pass, and the exception then names the vp_play id.
    missingId: {
      ImageView imgNoDevice = rootView.findViewById(R.id.img_no_device);
      if (imgNoDevice == null) {
        id = R.id.img_no_device;
        break missingId;
      }
      // View.findViewById also tests the view it is called on, so the root LinearLayout itself
      // would match if it carried the indicator id.
      LinearLayout indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        id = R.id.indicator;
        break missingId;
      }
      RelativeLayout layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        id = R.id.layout_empty;
        break missingId;
      }
      LinearLayout llCloudHint = rootView.findViewById(R.id.ll_cloud_hint);
      if (llCloudHint == null) {
        id = R.id.ll_cloud_hint;
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipe_refresh_layout;
        break missingId;
      }
      TextView tvAddDevice = rootView.findViewById(R.id.tv_add_device);
      if (tvAddDevice == null) {
        id = R.id.tv_add_device;
        break missingId;
      }
      TextView tvNoDevice = rootView.findViewById(R.id.tv_no_device);
      if (tvNoDevice == null) {
        id = R.id.tv_no_device;
        break missingId;
      }
      ViewPager vpPlay = rootView.findViewById(R.id.vp_play);
      if (vpPlay == null) {
        id = R.id.vp_play;
        break missingId;
      }
      // The cast makes the root a LinearLayout; a different root type throws a ClassCastException
      // only after all nine lookups have passed.
      return new FragmentDeviceBinding((LinearLayout) rootView, imgNoDevice, indicator, layoutEmpty,
          llCloudHint, recyclerView, swipeRefreshLayout, tvAddDevice, tvNoDevice, vpPlay);
    }
    // If the recorded id has no entry in the app's resources, getResourceName throws
    // Resources.NotFoundException instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
