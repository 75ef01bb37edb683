/*
 * Holds typed references to the seven views of a detection item showing an icon, name, enable and
 * help images, and a notice image and text, all under a RelativeLayout top view. Both inflate
 * overloads build the layout, optionally attach it, and pass it to bind. bind finds each id in a
 * fixed order and throws, naming the first one that is missing. getRoot returns the cast top view.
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

import com.dormelin.weeye.R;

public final class IntelligentDetectionItemNew2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEnable;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNotice;

  /**
   * A LinearLayout here, while the same id is bound as a RelativeLayout in
   * IntelligentDetectionItemNewBinding. Each binding's type must match its own layout.
   */
  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  private IntelligentDetectionItemNew2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEnable, @NonNull ImageView ivHelp, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNotice, @NonNull LinearLayout layoutBackground, @NonNull TextView tvName,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.ivEnable = ivEnable;
    this.ivHelp = ivHelp;
    this.ivIcon = ivIcon;
    this.ivNotice = ivNotice;
    this.layoutBackground = layoutBackground;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntelligentDetectionItemNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntelligentDetectionItemNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed to the inflater keeps the new view detached, with parent used only for
    // layout params. The explicit addView below attaches it on request, so bind always receives
    // the item's top view. Passing attachToParent as true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.intelligent_detection_item_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntelligentDetectionItemNew2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Seven lookups run from ivEnable to tvNotice. For example, if only ivNotice is missing, the
    // first three succeed, id holds R.id.ivNotice, and the thrown message names it.
    missingId: {
      id = R.id.ivEnable;
      ImageView ivEnable = ViewBindings.findChildViewById(rootView, id);
      if (ivEnable == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.layoutBackground;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout. Otherwise a ClassCastException is raised
      // after all seven lookups passed.
      return new IntelligentDetectionItemNew2Binding((RelativeLayout) rootView, ivEnable, ivHelp,
          ivIcon, ivNotice, layoutBackground, tvName, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
