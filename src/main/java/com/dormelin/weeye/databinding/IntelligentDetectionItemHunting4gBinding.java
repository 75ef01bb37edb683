/*
 * Holds typed references to the nine views of a detection item with a beta marker, help icon,
 * use-guide text and an on/off switch; its top view is a RelativeLayout. Both inflate overloads
 * create the layout, optionally add it to a parent, and pass it to bind. bind resolves each id in
 * a fixed order and throws, naming the first one it cannot find. The resulting holder is
 * immutable.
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

public final class IntelligentDetectionItemHunting4gBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView ivBeta;

  @NonNull
  public final ImageView ivHelp;

  /**
   * Typed as RelativeLayout, unlike llAi and llAlphaPeople, which are LinearLayouts. Changing the
   * tag in the layout means changing this field, the constructor parameter and the lookup in bind
   * together.
   */
  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout llAi;

  @NonNull
  public final LinearLayout llAlphaPeople;

  @NonNull
  public final TextView name1;

  @NonNull
  public final SwitchButton switchAi;

  @NonNull
  public final TextView tvUseGuide;

  private IntelligentDetectionItemHunting4gBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon1, @NonNull ImageView ivBeta, @NonNull ImageView ivHelp,
      @NonNull RelativeLayout ll1, @NonNull LinearLayout llAi, @NonNull LinearLayout llAlphaPeople,
      @NonNull TextView name1, @NonNull SwitchButton switchAi, @NonNull TextView tvUseGuide) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.ivBeta = ivBeta;
    this.ivHelp = ivHelp;
    this.ll1 = ll1;
    this.llAi = llAi;
    this.llAlphaPeople = llAlphaPeople;
    this.name1 = name1;
    this.switchAi = switchAi;
    this.tvUseGuide = tvUseGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntelligentDetectionItemHunting4gBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the item's top view gets no parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntelligentDetectionItemHunting4gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; parent only provides layout params. The view is
    // added afterwards with addView, so root is always the item's own top view. Passing
    // attachToParent as true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.intelligent_detection_item_hunting_4g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntelligentDetectionItemHunting4gBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported when several are missing. For instance, if
    // ivHelp and tv_use_guide were both absent, the message names ivHelp, because the block is
    // left at the first null.
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.ivBeta;
      ImageView ivBeta = ViewBindings.findChildViewById(rootView, id);
      if (ivBeta == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll_1;
      RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_ai;
      LinearLayout llAi = ViewBindings.findChildViewById(rootView, id);
      if (llAi == null) {
        break missingId;
      }

      id = R.id.ll_alpha_people;
      LinearLayout llAlphaPeople = ViewBindings.findChildViewById(rootView, id);
      if (llAlphaPeople == null) {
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

      id = R.id.tv_use_guide;
      TextView tvUseGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvUseGuide == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout. Binding any other view throws
      // ClassCastException here, even though every child was found.
      return new IntelligentDetectionItemHunting4gBinding((RelativeLayout) rootView, icon1, ivBeta,
          ivHelp, ll1, llAi, llAlphaPeople, name1, switchAi, tvUseGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
