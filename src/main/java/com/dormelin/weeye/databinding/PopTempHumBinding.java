/*
 * Wraps the pop_temp_hum layout so callers reach its humidity and temperature scale views as typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which finds each child
 * by id and builds the binding only when every lookup succeeds. The root must be a LinearLayout
 * because bind casts it to one.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.ScaleHumidityView;
import com.fenrofen.base.view.widget.ScaleTemperatureView;
import com.dormelin.weeye.R;

public final class PopTempHumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleHumidityView scaleHumidity;

  @NonNull
  public final ScaleTemperatureView scaleThermometer;

  private PopTempHumBinding(@NonNull LinearLayout rootView, @NonNull ScaleHumidityView scaleHumidity,
      @NonNull ScaleTemperatureView scaleThermometer) {
    this.rootView = rootView;
    this.scaleHumidity = scaleHumidity;
    this.scaleThermometer = scaleThermometer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTempHumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTempHumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs with attachment off, so a given parent only supplies layout parameters, and
    // addView does the attaching. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_temp_hum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTempHumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and tested after it, so a break leaves id naming the first
    // missing view. scale_humidity is checked before scale_thermometer.
    missingId: {
      id = R.id.scale_humidity;
      ScaleHumidityView scaleHumidity = rootView.findViewById(id);
      if (scaleHumidity == null) {
        break missingId;
      }

      id = R.id.scale_thermometer;
      ScaleTemperatureView scaleThermometer = rootView.findViewById(id);
      if (scaleThermometer == null) {
        break missingId;
      }

      return new PopTempHumBinding((LinearLayout) rootView, scaleHumidity, scaleThermometer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
