/*
 * Gives typed access to the activity_intelligent_detection_for_multi layout: a LinearLayout root
 * holding a MagicIndicator, a ViewPager2 and an included toolbar wrapped as its own binding. Both
 * inflate overloads end in bind. bind calls the private constructor only after it finds every
 * required child, so each instance has all fields set.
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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityIntelligentDetectionForMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Built in bind from the tool_bar view, so the toolbar's own children are reached through this
   * nested binding.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityIntelligentDetectionForMultiBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ActivityActionbarBinding toolBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelligentDetectionForMultiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentDetectionForMultiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, even when attachToParent is true. The parent only supplies layout
    // params, and attaching below keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_intelligent_detection_for_multi, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelligentDetectionForMultiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, as this layout's root is; any other view
      // throws ClassCastException.
      return new ActivityIntelligentDetectionForMultiBinding((LinearLayout) rootView,
          magicIndicator, binding_toolBar, viewPager);
    }
    // Reached only by a break. If magic_indicator is found but tool_bar is not, id is still
    // R.id.tool_bar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
