/*
 * Binds the pull_to_refresh_header_horizontal layout by inflating it directly into a required
 * parent, then searching that parent for an inner RelativeLayout and two ImageViews. The binding's
 * root is the parent that was passed in, not a freshly inflated view, so getRoot hands back the
 * caller's container. bind throws on the first of the three ids it cannot find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

import java.util.Objects;

public final class PullToRefreshHeaderHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout flInner;

  @NonNull
  public final ImageView pullToRefreshImage;

  @NonNull
  public final ImageView pullToRefreshProgress;

  private PullToRefreshHeaderHorizontalBinding(@NonNull View rootView,
      @NonNull RelativeLayout flInner, @NonNull ImageView pullToRefreshImage,
      @NonNull ImageView pullToRefreshProgress) {
    this.rootView = rootView;
    this.flInner = flInner;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshProgress = pullToRefreshProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeaderHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException carrying the message parent, before the inflater
    // runs.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent, so bind searches parent and its
    // descendants rather than a detached view.
    inflater.inflate(R.layout.pull_to_refresh_header_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static PullToRefreshHeaderHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the current lookup. If pull_to_refresh_progress is absent,
    // fl_inner and pull_to_refresh_image pass and the message names pull_to_refresh_progress.
    missingId: {
      id = R.id.fl_inner;
      RelativeLayout flInner = rootView.findViewById(id);
      if (flInner == null) {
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

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new PullToRefreshHeaderHorizontalBinding(rootView, flInner, pullToRefreshImage,
          pullToRefreshProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
