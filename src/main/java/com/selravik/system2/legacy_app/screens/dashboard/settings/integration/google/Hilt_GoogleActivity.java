/*
 * Connects GoogleActivity to Hilt's activity component. A lazily created, lock-guarded
 * ActivityComponentManager supplies both the component and a SavedStateHandleHolder. onCreate
 * stores that holder and, when it is invalid, sets the default view-model creation extras on it;
 * onDestroy clears those extras again.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.CardLayouts;

import app.injection.ActivityMembersInjector;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_GoogleActivity extends AppCompatActivity implements GeneratedComponentManager {

  /**
   * Stays null when the application does not implement GeneratedComponentManager, which is why
   * onDestroy checks for null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile for the unlocked first read in getComponentManager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_GoogleActivity() {
    // Registered in the constructor so that the listener is in place before the activity's context
    // becomes available.
    addOnContextAvailableListener(new ActivityMembersInjector(this, 13));
  }

  public final ActivityComponentManager getComponentManager() {

    // Double-checked locking, so concurrent first callers share one manager and later calls skip
    // the lock.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {

    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    return CardLayouts.createViewModelFromActivity(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // The holder is only fetched when the application itself is a component manager; otherwise
    // savedStateHandleHolder keeps its null.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      // Extras are set only on an invalid holder.
      if (holder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {

    super.onDestroy();
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    if (holder != null) {
      // Clears the extras that onCreate set, and only runs when onCreate stored a holder.
      holder.setExtras(null);
    }
  }
}
