/*
 * Gives typed access to the activity_life_report layout, a LinearLayout root with a MagicIndicator
 * and a ViewPager2 and no toolbar. inflate builds the tree and defers to bind, which returns an
 * instance only when both children are found and throws otherwise.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLifeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLifeReportBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching, if asked, is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_life_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      // Searches only views below rootView, so the root itself never matches this id.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLifeReportBinding((LinearLayout) rootView, magicIndicator, viewPager);
    }
    // With magic_indicator present but view_pager absent, id is R.id.view_pager here and the
    // thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
