/*
 * Builds a PushNotificationRepository from a HubRepository, a PushNotificationApiProvider and a
 * MessageStorage. get fetches and casts all three from their providers, then hands them to
 * newInstance. create builds the factory, and newInstance builds the repository from ready
 * objects.
 */
package com.selravik.system2.legacy_core.pushnotification;

import dagger.internal.Factory;

import app.util.provider.Provider2;

import app.devices5.HubRepository;

public final class PushNotificationRepository_Factory implements Factory {
  private final Provider2 homeRepositoryProvider;

  /**
   * Despite its name, this field is itself a provider whose value is cast to
   * PushNotificationApiProvider.
   */
  private final Provider2 pushNotificationApiProvider;

  private final Provider2 messageStorageProvider;

  public PushNotificationRepository_Factory(Provider2 homeRepositoryProvider,
      Provider2 pushNotificationApiProvider,
      Provider2 messageStorageProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.pushNotificationApiProvider = pushNotificationApiProvider;
    this.messageStorageProvider = messageStorageProvider;
  }

  @Override
  public PushNotificationRepository get() {
    // Each call asks all three providers again, so sharing depends on them; a mistyped value
    // throws ClassCastException.
    return newInstance((HubRepository) homeRepositoryProvider.get(), (PushNotificationApiProvider) pushNotificationApiProvider.get(), (MessageStorage) messageStorageProvider.get());
  }

  public static PushNotificationRepository_Factory create(
      Provider2 homeRepositoryProvider,
      Provider2 pushNotificationApiProvider,
      Provider2 messageStorageProvider) {
    // The three Provider2 parameters are interchangeable to the compiler, so their order must
    // match the constructor.
    return new PushNotificationRepository_Factory(homeRepositoryProvider, pushNotificationApiProvider, messageStorageProvider);
  }

  public static PushNotificationRepository newInstance(HubRepository homeRepository,
      PushNotificationApiProvider pushNotificationApiProvider, MessageStorage messageStorage) {
    return new PushNotificationRepository(homeRepository, pushNotificationApiProvider, messageStorage);
  }
}
