// Stands in for Philology's PhilologyRepositoryFactory: the repository for a locale.
package com.jcminarro.philology;

import java.util.Locale;

public interface PhilologyRepositoryFactory {
  PhilologyRepository getPhilologyRepository(Locale locale);
}
