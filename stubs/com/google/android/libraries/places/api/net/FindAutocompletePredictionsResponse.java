// Stands in for Google Places' FindAutocompletePredictionsResponse: the matching places.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import java.util.List;

public final class FindAutocompletePredictionsResponse {
  private final List<AutocompletePrediction> predictions;

  public FindAutocompletePredictionsResponse(List<AutocompletePrediction> predictions) {
    this.predictions = predictions;
  }

  public List<AutocompletePrediction> getAutocompletePredictions() {
    return predictions;
  }
}
