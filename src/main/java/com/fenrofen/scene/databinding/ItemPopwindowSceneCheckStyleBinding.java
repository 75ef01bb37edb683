/*
 * Binds the item_popwindow_scene_check_style layout, a LinearLayout root with two TextViews and a
 * ViewPager. inflate creates the tree and passes its root to bind, which finds the three children
 * by ID in order. It then either builds the object or throws a NullPointerException naming the
 * first missing ID.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.fenrofen.scene.R;

public final class ItemPopwindowSceneCheckStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutSelectColor;

  @NonNull
  public final TextView layoutSelectBg;

  /**
   * Only the ViewPager widget is held; this class sets no adapter or pages on it.
   */
  @NonNull
  public final ViewPager viewPager;

  private ItemPopwindowSceneCheckStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView layoutSelectColor, @NonNull TextView layoutSelectBg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutSelectColor = layoutSelectColor;
    this.layoutSelectBg = layoutSelectBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopwindowSceneCheckStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopwindowSceneCheckStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a given parent only supplies layout parameters. Attaching happens next,
    // and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_popwindow_scene_check_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopwindowSceneCheckStyleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are missing: with both
    // layout_select_bg and view_pager absent, only layout_select_bg is named.
    missingId: {
      id = R.id.layout_select_color;
      TextView layoutSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectColor == null) {
        break missingId;
      }

      id = R.id.layout_select_bg;
      TextView layoutSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all three lookups succeed.
      return new ItemPopwindowSceneCheckStyleBinding((LinearLayout) rootView, layoutSelectColor, layoutSelectBg, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
