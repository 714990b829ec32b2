/*
 * Hilt base for RoomFragment. The first attach resolves the fragment component, treats it as both
 * RoomUiMarker and ActivityComponent, and sets the subclass's legacyNavigationBridge through
 * AppComponent.createZoneClient. getContext returns one FragmentContextWrapper made on first need,
 * and layout inflation uses a cloned inflater over a further wrapper. The injected flag keeps the
 * assignment to one run. componentManager is created lazily under componentLock. Reattaching to a
 * different activity fails in the state check.
 */
package com.selravik.system2.legacy_app.screens.dashboard.rooms;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;


import app.rooms.ui.RoomUiMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

import app.di2.ActivityComponent;
import app.di2.AppComponent;

public abstract class Hilt_RoomFragment extends ComposeFragment implements GeneratedComponentManager {
   /**
    * Built from super.getContext() by injectIfNeeded and kept for the life of the instance;
    * getContext returns this object, not the raw host context.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean fallbackContextEnabled;
   public volatile FragmentComponentManager componentManager;
   /**
    * Serialises only the creation of componentManager; lookups on the component after that take no
    * lock.
    */
   public final Object componentLock = new Object();
   /**
    * Set to true before the lookup, so a second overload running in the same attach skips the
    * lookup and the assignment.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      // Marks the superclass callback as handled instead of calling it.
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // On a first attach no wrapper exists and this passes; it only matters when the instance is
      // attached again.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         // Both overloads perform the same cast and assignment; if the component does not
         // implement RoomUiMarker, the cast throws.
         RoomUiMarker marker = (RoomUiMarker) this.generatedComponent();
         ((RoomFragment) this).legacyNavigationBridge = AppComponent.createZoneClient(((ActivityComponent) marker).appComponent);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Always runs after super.onAttach(context), so the wrapper is built over the attached
      // context, not a null one.
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         RoomUiMarker marker = (RoomUiMarker) this.generatedComponent();
         ((RoomFragment) this).legacyNavigationBridge = AppComponent.createZoneClient(((ActivityComponent) marker).appComponent);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      // Both onAttach overloads and any other caller receive the same component instance from the
      // manager.
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // getDefaultViewModelProviderFactory is final, so subclasses cannot replace the Hilt factory
      // wrapping.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void injectIfNeeded() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // The flag is stored with the wrapper; later context changes do not recompute it.
         this.fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Without an attached context the wrapper is only handed out when the fallback is enabled.
      if (super.getContext() == null && !this.fallbackContextEnabled) {
         return null;
      }
      // Reached with a null attached context only when the fallback flag is set; injectIfNeeded
      // then leaves the existing wrapper in place.
      this.injectIfNeeded();
      return this.contextWrapper;
   }
}
