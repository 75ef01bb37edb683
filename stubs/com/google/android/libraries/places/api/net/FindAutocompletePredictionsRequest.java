// Stands in for Google Places' FindAutocompletePredictionsRequest: the typed query.
package com.google.android.libraries.places.api.net;

public final class FindAutocompletePredictionsRequest {
  private final String query;

  private FindAutocompletePredictionsRequest(String query) {
    this.query = query;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getQuery() {
    return query;
  }

  /**
   * Only the query; the Places builder also takes a session token, a location bias and countries.
   */
  public static final class Builder {
    private String query;

    public Builder setQuery(String query) {
      this.query = query;
      return this;
    }

    public FindAutocompletePredictionsRequest build() {
      return new FindAutocompletePredictionsRequest(query);
    }
  }
}
