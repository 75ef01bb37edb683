// Stands in for Google Places' Place (the 2.x-3.x API the code calls): a place's id, name, address and coordinates.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
  public enum Field {
    ID,
    NAME,
    ADDRESS,
    LAT_LNG
  }

  private final String id;
  private final String name;
  private final String address;
  private final LatLng latLng;

  public Place(String id, String name, String address, LatLng latLng) {
    this.id = id;
    this.name = name;
    this.address = address;
    this.latLng = latLng;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getAddress() {
    return address;
  }

  public LatLng getLatLng() {
    return latLng;
  }
}
