/*
 * Binds the layout_city layout, whose root LinearLayout holds one required TextView, tv_city. bind
 * exposes the same root object twice, through getRoot and the cityLayout field, and fails with a
 * NullPointerException naming tv_city when that child is absent. The inflate overloads only
 * produce the view tree and delegate to bind.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class LayoutCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView tvCity;

  private LayoutCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cityLayout,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.cityLayout = cityLayout;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends layout parameters only; attachment is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.layout_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityBinding bind(@NonNull View rootView) {
    // The root view itself is the city layout; the remaining child view is looked up by ID.
    LinearLayout cityLayout = (LinearLayout) rootView;

    int id;
    // Only one ID is checked, so the error message can name nothing but tv_city. The earlier cast
    // throws ClassCastException first if the root is not a LinearLayout.
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      return new LayoutCityBinding((LinearLayout) rootView, cityLayout, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
