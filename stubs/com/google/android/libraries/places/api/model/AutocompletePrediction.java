// Stands in for Google Places' AutocompletePrediction: a place that matches a typed query.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
  private final String placeId;
  private final String primaryText;
  private final String secondaryText;

  public AutocompletePrediction(String placeId, String primaryText, String secondaryText) {
    this.placeId = placeId;
    this.primaryText = primaryText == null ? "" : primaryText;
    this.secondaryText = secondaryText == null ? "" : secondaryText;
  }

  public String getPlaceId() {
    return placeId;
  }

  /** The place's name; style (may be null) marks nothing here. */
  public SpannableString getPrimaryText(CharacterStyle style) {
    return new SpannableString(primaryText);
  }

  /** The place's address. */
  public SpannableString getSecondaryText(CharacterStyle style) {
    return new SpannableString(secondaryText);
  }

  public SpannableString getFullText(CharacterStyle style) {
    return new SpannableString(secondaryText.isEmpty() ? primaryText : primaryText + ", " + secondaryText);
  }
}
