/*
 * Exposes five required views of the activity_pager_image layout, including a FenrofenViewPager
 * and the TextView tvIndicator, as final fields under a RelativeLayout root. inflate builds the
 * tree without letting the inflater attach it, optionally adds it to the parent, and passes the
 * root to bind. bind then resolves every id or throws naming the first one absent.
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

import com.fenrofen.base.view.widget.FenrofenViewPager;
import com.dormelin.weeye.R;

public final class ActivityPagerImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShareImage;

  @NonNull
  public final RelativeLayout layoutShareImage;

  /**
   * Held as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View layoutTopView;

  @NonNull
  public final FenrofenViewPager fenrofenViewPager;

  @NonNull
  public final TextView tvIndicator;

  private ActivityPagerImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShareImage, @NonNull RelativeLayout layoutShareImage,
      @NonNull View layoutTopView, @NonNull FenrofenViewPager fenrofenViewPager,
      @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.ivShareImage = ivShareImage;
    this.layoutShareImage = layoutShareImage;
    this.layoutTopView = layoutTopView;
    this.fenrofenViewPager = fenrofenViewPager;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pager_image, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagerImageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still at the failing id: if
    // fenrofen_view_pager is absent, id stays R.id.fenrofen_view_pager and tv_indicator is never
    // looked up.
    missingId: {
      id = R.id.iv_share_image;
      ImageView ivShareImage = rootView.findViewById(id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.layout_share_image;
      RelativeLayout layoutShareImage = rootView.findViewById(id);
      if (layoutShareImage == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      View layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.fenrofen_view_pager;
      FenrofenViewPager fenrofenViewPager = rootView.findViewById(id);
      if (fenrofenViewPager == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityPagerImageBinding((RelativeLayout) rootView, ivShareImage,
          layoutShareImage, layoutTopView, fenrofenViewPager, tvIndicator);
    }
    // getResourceName gives the readable name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
