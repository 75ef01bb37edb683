/*
 * Wraps the view tree of the activity_main_arenti layout in typed, final fields. The inflate
 * methods build the tree and pass its root to bind, and bind can also be called alone on a root
 * that is already inflated. bind looks up each required child by ID and only then calls the
 * private constructor, so every field of a returned binding is non-null. A missing child or a root
 * that is not a RelativeLayout fails inside bind rather than later.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.next.easynavigation.view.EasyNavigationBar;
import com.dormelin.weeye.R;

public final class ActivityMainArentiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyNavigationBar bottomBar;

  @NonNull
  public final View grayLayout;

  /**
   * Same object as the root view: bind casts rootView itself instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final View toolbar;

  private ActivityMainArentiBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyNavigationBar bottomBar, @NonNull View grayLayout,
      @NonNull RelativeLayout rlMain, @NonNull View toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.grayLayout = grayLayout;
    this.rlMain = rlMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainArentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach set to false, so the root gets layout params
   * from the parent but is only added when attachToParent is true. Passing true with a null parent
   * throws on addView.
   */
  @NonNull
  public static ActivityMainArentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_arenti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainArentiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was missing. For example, if bottom_bar is found but gray_layout is not, id stays at
    // R.id.gray_layout.
    missingId: {
      id = R.id.bottom_bar;
      EasyNavigationBar bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.gray_layout;
      View grayLayout = rootView.findViewById(id);
      if (grayLayout == null) {
        break missingId;
      }

      // There is no lookup here, so a root that is not a RelativeLayout throws ClassCastException
      // at this line instead of giving the missing-ID message.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainArentiBinding((RelativeLayout) rootView, bottomBar, grayLayout,
          rlMain, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
