// Stands in for Philology's PhilologyRepository: texts by resource name that replace the app's own (null: keep the resource).
package com.jcminarro.philology;

public interface PhilologyRepository {
  CharSequence getText(String key);

  CharSequence getPlural(String key, String quantityString);

  CharSequence[] getTextArray(String key);
}
