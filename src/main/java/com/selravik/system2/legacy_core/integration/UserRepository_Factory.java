/*
 * Builds a UserRepository from five providers: a HubRepository, a HubCacheDataStoreManager,
 * CorePreferences, Analytics and a CoroutineScope. get fetches and casts each one, then calls
 * newInstance. create wraps the providers, and newInstance skips them.
 */
package com.selravik.system2.legacy_core.integration;

import dagger.internal.Factory;

import app.util.provider.Provider2;

import app.devices5.HubRepository;

import app.flow4.HubCacheDataStoreManager;

import analytics.Analytics;

import com.selravik.system2.legacy_core.configuration.CorePreferences;

import kotlinx.coroutines.CoroutineScope;

public final class UserRepository_Factory implements Factory {
  /**
   * Named for a home repository but supplies a HubRepository, as the cast in get shows.
   */
  private final Provider2 homeRepositoryProvider;

  private final Provider2 hubCacheDataStoreManagerProvider;

  private final Provider2 corePreferencesProvider;

  private final Provider2 analyticsProvider;

  private final Provider2 coroutineScopeProvider;

  public UserRepository_Factory(Provider2 homeRepositoryProvider,
      Provider2 hubCacheDataStoreManagerProvider,
      Provider2 corePreferencesProvider, Provider2 analyticsProvider,
      Provider2 coroutineScopeProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.hubCacheDataStoreManagerProvider = hubCacheDataStoreManagerProvider;
    this.corePreferencesProvider = corePreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public UserRepository get() {
    // Every call fetches all five providers again and builds a new repository; a provider of the
    // wrong type throws ClassCastException.
    return newInstance((HubRepository) homeRepositoryProvider.get(), (HubCacheDataStoreManager) hubCacheDataStoreManagerProvider.get(), (CorePreferences) corePreferencesProvider.get(), (Analytics) analyticsProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
  }

  public static UserRepository_Factory create(Provider2 homeRepositoryProvider,
      Provider2 hubCacheDataStoreManagerProvider,
      Provider2 corePreferencesProvider, Provider2 analyticsProvider,
      Provider2 coroutineScopeProvider) {
    // All parameters share the Provider2 type, so a swapped order compiles and only fails at the
    // casts in get.
    return new UserRepository_Factory(homeRepositoryProvider, hubCacheDataStoreManagerProvider, corePreferencesProvider, analyticsProvider, coroutineScopeProvider);
  }

  public static UserRepository newInstance(HubRepository homeRepository,
      HubCacheDataStoreManager hubCacheDataStoreManager, CorePreferences corePreferences,
      Analytics analytics, CoroutineScope coroutineScope) {
    return new UserRepository(homeRepository, hubCacheDataStoreManager, corePreferences, analytics, coroutineScope);
  }
}
