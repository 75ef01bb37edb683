/*
 * Wraps item_image_guide, a RelativeLayout root with one required SimpleDraweeView child. inflate
 * builds the view tree and calls bind. bind looks up sdv_sketch and either returns an instance
 * holding the root and that view, or throws NullPointerException naming the missing ID.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemImageGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvSketch;

  private ItemImageGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvSketch) {
    this.rootView = rootView;
    this.sdvSketch = sdvSketch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only lookup, so on failure id can only be R.id.sdv_sketch.
      id = R.id.sdv_sketch;
      SimpleDraweeView sdvSketch = rootView.findViewById(R.id.sdv_sketch);
      if (sdvSketch == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child is found. A non-RelativeLayout
      // root with a present child then fails here with ClassCastException.
      return new ItemImageGuideBinding((RelativeLayout) rootView, sdvSketch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
