/*
 * Holds typed references to the four views of a detection item whose top view is a RelativeLayout.
 * Both inflate overloads build the layout, optionally attach it, and pass it to bind. bind
 * resolves the ids in order and throws, naming the first id it cannot find. The finished holder is
 * immutable, and getRoot returns the cast top view.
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
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class IntelligentDetectionItem3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final LinearLayout llAi;

  @NonNull
  public final TextView name1;

  @NonNull
  public final SwitchButton switchAi;

  private IntelligentDetectionItem3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon1, @NonNull LinearLayout llAi, @NonNull TextView name1,
      @NonNull SwitchButton switchAi) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.llAi = llAi;
    this.name1 = name1;
    this.switchAi = switchAi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntelligentDetectionItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the item receives no layout params from a parent during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntelligentDetectionItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is always done by the explicit addView
    // below, so bind receives the item's own top view either way. Passing attachToParent as true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.intelligent_detection_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntelligentDetectionItem3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run icon1, ll_ai, name1, switch_ai. If name1 is missing, icon1 and ll_ai still
    // resolve, and the exception names name1.
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.ll_ai;
      LinearLayout llAi = ViewBindings.findChildViewById(rootView, id);
      if (llAi == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.switch_ai;
      SwitchButton switchAi = ViewBindings.findChildViewById(rootView, id);
      if (switchAi == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout. Any other view fails
      // here with ClassCastException, after all four lookups have already succeeded.
      return new IntelligentDetectionItem3Binding((RelativeLayout) rootView, icon1, llAi, name1,
          switchAi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
