/*
 * Hilt base for CreateEditRoomActivity. The constructor registers an ActivityMembersInjector to
 * run when a context becomes available. The activity component manager is built on first use under
 * componentLock and serves generatedComponent and onCreate. onCreate gets the manager's
 * SavedStateHandleHolder only when the application is itself a GeneratedComponentManager, and
 * onDestroy clears it.
 */
package com.selravik.system2.legacy_app.screens.dashboard.rooms;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;


import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.injection.ActivityMembersInjector;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_CreateEditRoomActivity extends AppCompatActivity implements GeneratedComponentManager {
   /**
    * Null when the application is not a GeneratedComponentManager or onCreate has not run;
    * onDestroy checks for this.
    */
   public SavedStateHandleHolder activityDelegate;
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_CreateEditRoomActivity() {
      // Registered in the constructor so the injector is in place before the context-available
      // callback fires during creation.
      this.addOnContextAvailableListener(new ActivityMembersInjector(this, 6));
   }

   public final ActivityComponentManager getComponentManager() {
      // Double-checked locking: the volatile field lets the unlocked check see a manager that
      // another thread finished building.
      if (this.activityComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.activityComponentManager == null) {
               this.activityComponentManager = new ActivityComponentManager((Activity) this);
            }
         }
      }
      return this.activityComponentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.activityDelegate = this.getComponentManager().getSavedStateHandleHolder();
         // Extras are only filled in while the holder reports itself invalid, so a holder that is
         // already valid keeps its state.
         if (this.activityDelegate.isInvalid()) {
            this.activityDelegate.setExtras(getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder delegate = this.activityDelegate;
      if (delegate != null) {
         // Clears the holder after the superclass has finished its destroy work.
         delegate.clear();
      }
   }
}
