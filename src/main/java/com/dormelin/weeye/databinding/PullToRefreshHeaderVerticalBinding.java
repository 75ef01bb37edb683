/*
 * Binds the pull_to_refresh_header_vertical layout, exposing an inner RelativeLayout, a
 * FrameLayout, two ImageViews and two TextViews. inflate requires a parent, attaches the layout
 * into it and binds against that parent, so getRoot returns the caller's container. bind looks up
 * the six ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. Only after all six are found does the private constructor run.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

import java.util.Objects;

public final class PullToRefreshHeaderVerticalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout flInner;

  /**
   * Found under layout_aniam; it is looked up second, right after fl_inner.
   */
  @NonNull
  public final FrameLayout layoutAniam;

  @NonNull
  public final ImageView pullToRefreshImage;

  @NonNull
  public final ImageView pullToRefreshProgress;

  /**
   * The two TextViews are found last, pull_to_refresh_sub_text before pull_to_refresh_text.
   */
  @NonNull
  public final TextView pullToRefreshSubText;

  @NonNull
  public final TextView pullToRefreshText;

  private PullToRefreshHeaderVerticalBinding(@NonNull View rootView,
      @NonNull RelativeLayout flInner, @NonNull FrameLayout layoutAniam,
      @NonNull ImageView pullToRefreshImage, @NonNull ImageView pullToRefreshProgress,
      @NonNull TextView pullToRefreshSubText, @NonNull TextView pullToRefreshText) {
    this.rootView = rootView;
    this.flInner = flInner;
    this.layoutAniam = layoutAniam;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshProgress = pullToRefreshProgress;
    this.pullToRefreshSubText = pullToRefreshSubText;
    this.pullToRefreshText = pullToRefreshText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeaderVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message parent before inflating, since the method
    // cannot work without a container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind run
    // against parent.
    inflater.inflate(R.layout.pull_to_refresh_header_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static PullToRefreshHeaderVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break carries the failing id to the message. If only
    // pull_to_refresh_sub_text is absent, four lookups pass and it is the one named.
    missingId: {
      id = R.id.fl_inner;
      RelativeLayout flInner = rootView.findViewById(id);
      if (flInner == null) {
        break missingId;
      }

      id = R.id.layout_aniam;
      FrameLayout layoutAniam = rootView.findViewById(id);
      if (layoutAniam == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_image;
      ImageView pullToRefreshImage = rootView.findViewById(id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      ImageView pullToRefreshProgress = rootView.findViewById(id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_sub_text;
      TextView pullToRefreshSubText = rootView.findViewById(id);
      if (pullToRefreshSubText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = rootView.findViewById(id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      // rootView goes in uncast, and the six children follow the constructor's parameter order.
      return new PullToRefreshHeaderVerticalBinding(rootView, flInner, layoutAniam,
          pullToRefreshImage, pullToRefreshProgress, pullToRefreshSubText, pullToRefreshText);
    }
    // The resource name makes the message show the id's name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
