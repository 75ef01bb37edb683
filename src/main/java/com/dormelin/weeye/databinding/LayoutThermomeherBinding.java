/*
 * Binds the layout_thermomeher layout, a RelativeLayout root with nine required children: two
 * ImageViews, the RelativeLayout rought_rule_layout, the RuleHorizontalScrollView scoll_termp and
 * five TextViews. The inflate overloads create the tree and hand it to bind, which checks the nine
 * IDs one after another. bind returns a binding only when every one is found, so a returned
 * instance never holds a null field. A layout missing any child fails at bind with a
 * NullPointerException naming the first absent ID in check order.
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

public final class LayoutThermomeherBinding implements ViewBinding {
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
  public final TextView textTemFahrenheit;

  @NonNull
  public final TextView titleTemDesc;

  @NonNull
  public final TextView titleTemFahrenheitDesc;

  private LayoutThermomeherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTerIndicator, @NonNull ImageView imgTermp,
      @NonNull RelativeLayout roughtRuleLayout, @NonNull RuleHorizontalScrollView scollTermp,
      @NonNull TextView tempDesc, @NonNull TextView textTem, @NonNull TextView textTemFahrenheit,
      @NonNull TextView titleTemDesc, @NonNull TextView titleTemFahrenheitDesc) {
    this.rootView = rootView;
    this.imgTerIndicator = imgTerIndicator;
    this.imgTermp = imgTermp;
    this.roughtRuleLayout = roughtRuleLayout;
    this.scollTermp = scollTermp;
    this.tempDesc = tempDesc;
    this.textTem = textTem;
    this.textTemFahrenheit = textTemFahrenheit;
    this.titleTemDesc = titleTemDesc;
    this.titleTemFahrenheitDesc = titleTemFahrenheitDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThermomeherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThermomeherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. When attachToParent is true, addView attaches
    // the root and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.layout_thermomeher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThermomeherBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      // scoll_termp is the only child typed as RuleHorizontalScrollView; a view with this ID of
      // another type fails the implicit cast on assignment with ClassCastException.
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

      // Example: a tree missing both text_tem_fahrenheit and title_tem_desc passes the first six
      // checks and reports text_tem_fahrenheit, the earlier of the two.
      id = R.id.text_tem_fahrenheit;
      TextView textTemFahrenheit = rootView.findViewById(id);
      if (textTemFahrenheit == null) {
        break missingId;
      }

      id = R.id.title_tem_desc;
      TextView titleTemDesc = rootView.findViewById(id);
      if (titleTemDesc == null) {
        break missingId;
      }

      id = R.id.title_tem_fahrenheit_desc;
      TextView titleTemFahrenheitDesc = rootView.findViewById(id);
      if (titleTemFahrenheitDesc == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new LayoutThermomeherBinding((RelativeLayout) rootView, imgTerIndicator, imgTermp,
          roughtRuleLayout, scollTermp, tempDesc, textTem, textTemFahrenheit, titleTemDesc,
          titleTemFahrenheitDesc);
    }
    // getResourceName turns the failed numeric ID into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
