// Stands in for Google Places (the old 2.x-3.x API; the served 6.x lacks it), a cloud host: a place directory on this device that searches by name or address and gives details by id.
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Places {
  private static final Map<String, Place> DIRECTORY = new LinkedHashMap<>();
  private static String apiKey;

  private Places() {
  }

  public static synchronized void initialize(Context context, String key) {
    if (key == null || key.isEmpty()) {
      throw new IllegalArgumentException("API key must not be empty");
    }
    apiKey = key;
  }

  public static synchronized boolean isInitialized() {
    return apiKey != null;
  }

  public static synchronized void deinitialize() {
    apiKey = null;
  }

  public static synchronized PlacesClient createClient(Context context) {
    if (apiKey == null) {
      throw new IllegalStateException("Places must be initialized first.");
    }
    return new DirectoryClient();
  }

  /** Puts a place into the directory that the clients search. */
  public static synchronized void registerPlace(String id, String name, String address, LatLng latLng) {
    DIRECTORY.put(id, new Place(id, name, address, latLng));
  }

  private static final class DirectoryClient implements PlacesClient {
    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
      String q = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
      List<AutocompletePrediction> out = new ArrayList<>();
      synchronized (Places.class) {
        if (apiKey == null) {
          return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places not initialized")));
        }
        if (!q.isEmpty()) {
          for (Place p : DIRECTORY.values()) {
            String name = p.getName() == null ? "" : p.getName();
            String address = p.getAddress() == null ? "" : p.getAddress();
            if (name.toLowerCase(Locale.ROOT).contains(q) || address.toLowerCase(Locale.ROOT).contains(q)) {
              // Predictions keep the directory's insertion order and carry no distance or place
              // types, unlike the ranked results of the Places service.
              out.add(new AutocompletePrediction(p.getId(), name, address));
            }
          }
        }
      }
      // The task is already complete when returned, whereas the Places service completes it later
      // after a network round trip.
      return Tasks.forResult(new FindAutocompletePredictionsResponse(out));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
      synchronized (Places.class) {
        Place p = DIRECTORY.get(request.getPlaceId());
        if (apiKey == null || p == null) {
          return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND")));
        }
        List<Place.Field> fields = request.getPlaceFields();
        return Tasks.forResult(new FetchPlaceResponse(new Place(
            fields.contains(Place.Field.ID) ? p.getId() : null,
            fields.contains(Place.Field.NAME) ? p.getName() : null,
            fields.contains(Place.Field.ADDRESS) ? p.getAddress() : null,
            fields.contains(Place.Field.LAT_LNG) ? p.getLatLng() : null)));
      }
    }
  }
}
