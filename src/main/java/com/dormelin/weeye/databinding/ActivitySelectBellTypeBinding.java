/*
 * Holds typed references to the views of the activity_select_bell_type layout: a RecyclerView and
 * a SimpleDraweeView under a LinearLayout root. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up the two views by ID and then either returns a binding or throws
 * an exception that names the first ID it could not find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ActivitySelectBellTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView frameRateList;

  @NonNull
  public final SimpleDraweeView ivDoorbellView;

  private ActivitySelectBellTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView frameRateList, @NonNull SimpleDraweeView ivDoorbellView) {
    this.rootView = rootView;
    this.frameRateList = frameRateList;
    this.ivDoorbellView = ivDoorbellView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBellTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no container to turn them into layout
    // params, and the root is attached nowhere. The caller must add getRoot() to a window or view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBellTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater, so parent only supplies layout params here and
    // the addView below does the attaching. A null parent combined with attachToParent true fails
    // at that addView call.
    View root = inflater.inflate(R.layout.activity_select_bell_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBellTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameRateList;
      RecyclerView frameRateList = rootView.findViewById(id);
      if (frameRateList == null) {
        break missingId;
      }

      id = R.id.iv_doorbell_view;
      SimpleDraweeView ivDoorbellView = rootView.findViewById(id);
      if (ivDoorbellView == null) {
        break missingId;
      }

      return new ActivitySelectBellTypeBinding((LinearLayout) rootView, frameRateList,
          ivDoorbellView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
