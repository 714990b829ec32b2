/*
 * Connects OnTheDoorstepDeviceActionsFragment to Hilt. On the first attach it builds a fragment
 * component, casts it to the Marker entry point, and fills the subclass's legacyNavigationBridge
 * from the appComponent of the activity-level component. One lazily built FragmentContextWrapper
 * backs getContext, and a clone of it backs the layout inflater, so both return a context tied to
 * the component. The first injectIfNeeded call sets contextWrapper and fallbackContextEnabled, and
 * later calls only read them. generatedComponent creates componentManager once, under
 * componentLock.
 */
package com.selravik.system2.legacy_app.screens.dashboard.home.onthedoorstep;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;


import app.devices.doorstep.Marker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

import app.di2.ActivityComponent;
import app.di2.AppComponent;

public abstract class Hilt_OnTheDoorstepDeviceActionsFragment extends ComposeFragment implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean fallbackContextEnabled;
   /**
    * Volatile so that the double-checked creation in generatedComponent hands other threads a
    * fully constructed manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Lets the component lookup and field assignment run once per instance, even when both onAttach
    * overloads run during one attach.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      // Marks the superclass callback as handled instead of calling it.
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // A wrapper left over from an earlier attach must resolve to the same activity; otherwise
      // checkState throws, which blocks reuse of a retained fragment in a new activity.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         // The component must implement both Marker and ActivityComponent, or one of the casts
         // throws ClassCastException during attach.
         Marker marker = (Marker) this.generatedComponent();
         ((OnTheDoorstepDeviceActionsFragment) this).legacyNavigationBridge = AppComponent.createZoneClient(((ActivityComponent) marker).appComponent);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         Marker marker = (Marker) this.generatedComponent();
         ((OnTheDoorstepDeviceActionsFragment) this).legacyNavigationBridge = AppComponent.createZoneClient(((ActivityComponent) marker).appComponent);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated for this fragment get a wrapped context and can reach its component, not
      // only the bare activity context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unlocked read skips the lock after creation, and the second
      // check inside the lock stops two threads from each building a manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void injectIfNeeded() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // This flag is computed only when the wrapper is first built; getContext reads it only
         // when no context is attached.
         this.fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Without an attached context the wrapper is only handed out when the fallback is enabled.
      if (super.getContext() == null && !this.fallbackContextEnabled) {
         return null;
      }
      this.injectIfNeeded();
      return this.contextWrapper;
   }
}
