/*
 * Builds a CorePreferencesRepository. get takes a CorePreferences from the provider and passes it
 * to newInstance. create and newInstance let callers build the factory or the repository without a
 * provider.
 */
package com.selravik.system2.legacy_core.configuration;

import dagger.internal.Factory;

import app.util.provider.Provider2;

public final class CorePreferencesRepository_Factory implements Factory {
  private final Provider2 preferencesProvider;

  public CorePreferencesRepository_Factory(Provider2 preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CorePreferencesRepository get() {
    // A new repository is built on every call; the cast throws ClassCastException if the provider
    // yields another type.
    return newInstance((CorePreferences) preferencesProvider.get());
  }

  public static CorePreferencesRepository_Factory create(
      Provider2 preferencesProvider) {
    return new CorePreferencesRepository_Factory(preferencesProvider);
  }

  public static CorePreferencesRepository newInstance(CorePreferences preferences) {
    return new CorePreferencesRepository(preferences);
  }
}
