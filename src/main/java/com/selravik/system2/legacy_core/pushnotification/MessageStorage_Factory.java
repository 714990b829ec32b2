/*
 * Builds a MessageStorage from a Context. get casts the provider's value and passes it to
 * newInstance.
 */
package com.selravik.system2.legacy_core.pushnotification;

import dagger.internal.Factory;

import app.util.provider.Provider2;

import android.content.Context;

public final class MessageStorage_Factory implements Factory {
  private final Provider2 contextProvider;

  public MessageStorage_Factory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageStorage get() {
    // The provider is read on each call, so each call yields a new MessageStorage.
    return newInstance((Context) contextProvider.get());
  }

  public static MessageStorage_Factory create(Provider2 contextProvider) {
    return new MessageStorage_Factory(contextProvider);
  }

  public static MessageStorage newInstance(Context context) {
    return new MessageStorage(context);
  }
}
