/*
 * Holds typed references to the views of the layout_thumidity layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * up seven child views by ID and calls the private constructor only when every one is found;
 * otherwise it throws, naming the first ID that was absent. Instances keep nothing but these final
 * references. A binding can therefore also be made with bind from a tree inflated elsewhere, as
 * long as its root is a RelativeLayout holding the same IDs.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.RuleHorizontalScrollView;
import com.dormelin.weeye.R;

public final class LayoutThumidityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTerIndicator;

  @NonNull
  public final ImageView imgTermp;

  @NonNull
  public final RelativeLayout roughtRuleLayout;

  @NonNull
  public final RuleHorizontalScrollView scollTermp;

  @NonNull
  public final TextView tempDesc;

  @NonNull
  public final TextView textTem;

  @NonNull
  public final TextView titleTemDesc;

  /**
   * Private, so bind is the only way an instance is made, and every field is non-null once it
   * exists.
   */
  private LayoutThumidityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTerIndicator, @NonNull ImageView imgTermp,
      @NonNull RelativeLayout roughtRuleLayout, @NonNull RuleHorizontalScrollView scollTermp,
      @NonNull TextView tempDesc, @NonNull TextView textTem, @NonNull TextView titleTemDesc) {
    this.rootView = rootView;
    this.imgTerIndicator = imgTerIndicator;
    this.imgTermp = imgTermp;
    this.roughtRuleLayout = roughtRuleLayout;
    this.scollTermp = scollTermp;
    this.tempDesc = tempDesc;
    this.textTem = textTem;
    this.titleTemDesc = titleTemDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThumidityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent only supplies layout params for the
    // root's layout_ attributes, and the add is done below.
    View root = inflater.inflate(R.layout.layout_thumidity, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThumidityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // IDs are checked in this fixed order, so when several are missing the exception names the
      // earliest one.
      id = R.id.img_ter_indicator;
      ImageView imgTerIndicator = rootView.findViewById(id);
      if (imgTerIndicator == null) {
        break missingId;
      }

      id = R.id.img_termp;
      ImageView imgTermp = rootView.findViewById(id);
      if (imgTermp == null) {
        break missingId;
      }

      id = R.id.rought_rule_layout;
      RelativeLayout roughtRuleLayout = rootView.findViewById(id);
      if (roughtRuleLayout == null) {
        break missingId;
      }

      id = R.id.scoll_termp;
      RuleHorizontalScrollView scollTermp = rootView.findViewById(id);
      if (scollTermp == null) {
        break missingId;
      }

      id = R.id.temp_desc;
      TextView tempDesc = rootView.findViewById(id);
      if (tempDesc == null) {
        break missingId;
      }

      id = R.id.text_tem;
      TextView textTem = rootView.findViewById(id);
      if (textTem == null) {
        break missingId;
      }

      id = R.id.title_tem_desc;
      TextView titleTemDesc = rootView.findViewById(id);
      if (titleTemDesc == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout; another root type fails here with
      // ClassCastException even after every child was found.
      return new LayoutThumidityBinding((RelativeLayout) rootView, imgTerIndicator, imgTermp,
          roughtRuleLayout, scollTermp, tempDesc, textTem, titleTemDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
