/*
 * Hilt base for SelectRoomForDeviceFragment. Both onAttach overloads build the fragment component
 * on the first attach and cast it to SelectRoomForDeviceFragmentEntryPoint, but assign no fields
 * on the subclass. getContext and the layout inflater return FragmentContextWrapper instances
 * bound to this fragment, so code that looks up Hilt from the context still finds the component.
 * The wrapper and fallback flag come from injectIfNeeded on first use. componentManager is created
 * once under componentLock. getDefaultViewModelProviderFactory layers Hilt's factory over the
 * superclass default.
 */
package com.selravik.system2.legacy_app.screens.dashboard.messagecenter;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;


import app.dashboard.messagecenter.SelectRoomForDeviceFragmentEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_SelectRoomForDeviceFragment extends ComposeFragment implements GeneratedComponentManager {
   /**
    * Doubles as the "already initialised" marker for injectIfNeeded: null means neither the
    * wrapper nor the fallback flag has been computed.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean fallbackContextEnabled;
   public volatile FragmentComponentManager componentManager;
   /**
    * Private to this instance, so locking in one fragment never blocks another fragment's
    * component creation.
    */
   public final Object componentLock = new Object();
   /**
    * Set before the component is resolved; if the lookup throws, a later attach will not try
    * again.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      // Marks the superclass callback as handled instead of calling it.
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // checkState compares the activity found behind the old wrapper with the new one, and throws
      // IllegalStateException when they differ.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected here; resolving the component still creates it.
         SelectRoomForDeviceFragmentEntryPoint entryPoint = (SelectRoomForDeviceFragmentEntryPoint) this.generatedComponent();
         SelectRoomForDeviceFragment fragment = (SelectRoomForDeviceFragment) this;
      }
   }

   @Override
   public final void onAttach(Context context) {
      // super.onAttach(context) runs first, so the base fragment has its host before the wrapper
      // is built from super.getContext().
      super.onAttach(context);
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected here; resolving the component still creates it.
         SelectRoomForDeviceFragmentEntryPoint entryPoint = (SelectRoomForDeviceFragmentEntryPoint) this.generatedComponent();
         SelectRoomForDeviceFragment fragment = (SelectRoomForDeviceFragment) this;
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each call clones the inflater onto a new wrapper; nothing is cached here.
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
      // Returns whatever the manager caches, so repeated calls share one component for this
      // fragment.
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
         // The flag comes from the same context the wrapper wraps, checked once when the wrapper
         // is created.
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
