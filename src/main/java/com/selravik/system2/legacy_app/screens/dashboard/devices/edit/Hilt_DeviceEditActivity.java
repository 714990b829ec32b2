/*
 * Base class for DeviceEditActivity that gives it a lazily created Hilt activity component and a
 * saved-state holder tied to its lifecycle. The constructor registers an injector listener before
 * creation begins. onCreate fetches the holder through the component manager and seeds it with the
 * default creation extras, and onDestroy clears it.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.injection.ActivityMembersInjector;

import app.ui2.CardLayouts;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_DeviceEditActivity extends AppCompatActivity
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked read in componentManager() sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_DeviceEditActivity() {
    super();
    // Registered in the constructor so it is already in place when the activity's context becomes
    // available during creation.
    addOnContextAvailableListener(new ActivityMembersInjector(this, 3));
  }

  /**
   * Double-checked creation: at most one manager per activity. generatedComponent and onCreate
   * both reach it through here.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory with this activity; the result is the default for ViewModel requests
    // without a factory.
    return CardLayouts.createViewModel(this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder dispatcher;

  public boolean injected = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The holder only takes the creation extras while it has none yet
    if (this.getApplication() instanceof GeneratedComponentManager) {
      dispatcher = componentManager().getSavedStateHandleHolder();
      if (dispatcher.isInvalid()) {
        dispatcher.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null-checked because onCreate leaves dispatcher unassigned when the application is not a
    // GeneratedComponentManager.
    SavedStateHandleHolder holder = dispatcher;
    if (holder != null) {
      holder.clear();
    }
  }
}
