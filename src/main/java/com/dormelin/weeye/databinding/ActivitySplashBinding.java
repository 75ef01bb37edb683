/*
 * Collects the views of the activity_splash layout, whose root is a LinearLayout, into final
 * fields. Unlike the other views, llBgSplash is not searched for: bind takes it to be the root
 * itself, so llBgSplash and getRoot() return the same object. The other four views are found by ID
 * in order, and the first missing one is reported by its resource name.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSplash;

  /**
   * Refers to the same LinearLayout as rootView; changes made through either reference affect the
   * same view.
   */
  @NonNull
  public final LinearLayout llBgSplash;

  @NonNull
  public final SimpleDraweeView simpledraweeview;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RelativeLayout welcomeLayout;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSplash,
      @NonNull LinearLayout llBgSplash, @NonNull SimpleDraweeView simpledraweeview,
      @NonNull TextView tv, @NonNull RelativeLayout welcomeLayout) {
    this.rootView = rootView;
    this.imageSplash = imageSplash;
    this.llBgSplash = llBgSplash;
    this.simpledraweeview = simpledraweeview;
    this.tv = tv;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no layout params on its root until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so that the value returned is this layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_splash;
      ImageView imageSplash = rootView.findViewById(id);
      if (imageSplash == null) {
        break missingId;
      }

      // Taken as the root itself rather than looked up, so it cannot be missing and needs no null
      // check. id keeps the previous value, which does no harm because no break follows this step.
      // The cast throws if the root is not a LinearLayout.
      LinearLayout llBgSplash = (LinearLayout) rootView;

      id = R.id.simpledraweeview;
      // SimpleDraweeView is an image view type from the image library the app imports; the view
      // with this ID must be that class or a subclass.
      SimpleDraweeView simpledraweeview = rootView.findViewById(id);
      if (simpledraweeview == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.welcomeLayout;
      RelativeLayout welcomeLayout = rootView.findViewById(id);
      if (welcomeLayout == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as llBgSplash.
      return new ActivitySplashBinding((LinearLayout) rootView, imageSplash, llBgSplash,
          simpledraweeview, tv, welcomeLayout);
    }
    // For example, if image_splash is found but simpledraweeview is not, the message names
    // simpledraweeview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
