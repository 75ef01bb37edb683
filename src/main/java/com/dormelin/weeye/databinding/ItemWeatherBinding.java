/*
 * Binds the weather item layout, whose root is a LinearLayout, to six child views: an icon, three
 * text views, a divider and a WeatherTempView. inflate builds the views and passes the root to
 * bind. bind finds each child by id, stopping at the first one that is absent. It then either
 * builds the binding through the private constructor or throws a NullPointerException that names
 * that id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.widget.WeatherTempView;
import com.dormelin.weeye.R;

public final class ItemWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDt;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  /**
   * Typed as a plain View, so the lookup accepts any view class with this id, and callers get only
   * View methods on it.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final WeatherTempView vWtv;

  /**
   * Private, so instances come only from bind once every child has been found; the constructor
   * only stores the references.
   */
  private ItemWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDt, @NonNull TextView tvMax, @NonNull TextView tvMin,
      @NonNull View vDivider, @NonNull WeatherTempView vWtv) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDt = tvDt;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.vDivider = vDivider;
    this.vWtv = vWtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: nothing is attached and the root's layout attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; passing attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      // Lookups run in this order and each one sets id first. If tv_dt and v_wtv were both
      // missing, id would stop at R.id.tv_dt and only that view would be named.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_dt;
      TextView tvDt = ViewBindings.findChildViewById(rootView, id);
      if (tvDt == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_wtv;
      WeatherTempView vWtv = ViewBindings.findChildViewById(rootView, id);
      if (vWtv == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the root is cast to LinearLayout only at this
      // point.
      return new ItemWeatherBinding((LinearLayout) rootView, ivIcon, tvDt, tvMax, tvMin, vDivider,
          vWtv);
    }
    // Resolves the failing id to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
