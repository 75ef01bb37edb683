/*
 * Binds the item_scene_light_seekbar layout, which has a title, reduce and increase images, a
 * brightness SeekBar and an ok text. inflate builds the tree and passes its root to bind. bind
 * finds the five children in a fixed order and wraps them with the root. The first missing child
 * stops binding with an exception that names its resource.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.scene.R;

public final class ItemSceneLightSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final TextView ok;

  private ItemSceneLightSeekbarBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView reduce, @NonNull SeekBar sbBrightness, @NonNull ImageView increase, @NonNull TextView ok) {
    this.rootView = rootView;
    this.title = title;
    this.reduce = reduce;
    this.sbBrightness = sbBrightness;
    this.increase = increase;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneLightSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneLightSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating with false, so root is always the layout's
    // own root view, never the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_scene_light_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneLightSeekbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order title, reduce, sb_brightness, increase, ok. id always holds the ID
    // being checked, so if both reduce and ok are absent, the message names reduce.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.sb_brightness;
      SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.increase;
      ImageView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked. A root of another type throws ClassCastException
      // here, only after all five children were found.
      return new ItemSceneLightSeekbarBinding((LinearLayout) rootView, title, reduce, sbBrightness, increase, ok);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
