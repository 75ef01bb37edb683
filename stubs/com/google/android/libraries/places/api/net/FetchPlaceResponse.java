// Stands in for Google Places' FetchPlaceResponse: the fetched place.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public final class FetchPlaceResponse {
  private final Place place;

  public FetchPlaceResponse(Place place) {
    this.place = place;
  }

  public Place getPlace() {
    return place;
  }
}
