/*
 * Hilt base for MessageCenterFragment. On the first attach it resolves a fragment component, casts
 * it to MessageCenterFragmentEntryPoint and ActivityComponent, and sets legacyNavigationBridge on
 * the subclass from the appComponent. A FragmentContextWrapper created on first need is returned
 * by getContext, and a second wrapper over the inflater is used for layout inflation. The injected
 * flag makes the assignment happen once. componentManager is built lazily under componentLock, and
 * every component lookup goes through it. A retained instance attached to a different activity
 * fails the state check instead of being injected again.
 */
package com.selravik.system2.legacy_app.screens.dashboard.messagecenter;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;


import app.dashboard.messagecenter.MessageCenterFragmentEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

import app.di2.ActivityComponent;
import app.di2.AppComponent;

public abstract class Hilt_MessageCenterFragment extends ComposeFragment implements GeneratedComponentManager {
   /**
    * Stays null until the first injectIfNeeded; after that it is never replaced, so later attaches
    * reuse the same wrapper.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean fallbackContextEnabled;
   /**
    * Read without the lock on the fast path; volatile makes the write inside the synchronized
    * block visible to those reads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Never reset, so detaching and attaching the same instance again does not assign
    * legacyNavigationBridge a second time.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      // Marks the superclass callback as handled instead of calling it.
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // The check only applies once a wrapper exists; on a first attach contextWrapper is null and
      // the condition passes.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Sets contextWrapper before generatedComponent() first builds the component.
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         // The same component object is returned on each call, so the cast here and the one in the
         // other overload act on one instance.
         MessageCenterFragmentEntryPoint entryPoint = (MessageCenterFragmentEntryPoint) this.generatedComponent();
         ((MessageCenterFragment) this).legacyNavigationBridge = AppComponent.createZoneClient(((ActivityComponent) entryPoint).appComponent);
      }
   }

   @Override
   public final void onAttach(Context context) {
      // The Activity overload above also runs the injection under the same flag, so whichever path
      // runs first does the work and the other skips it.
      super.onAttach(context);
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         MessageCenterFragmentEntryPoint entryPoint = (MessageCenterFragmentEntryPoint) this.generatedComponent();
         ((MessageCenterFragment) this).legacyNavigationBridge = AppComponent.createZoneClient(((ActivityComponent) entryPoint).appComponent);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater gets its own wrapper, separate from contextWrapper, but both are built from
      // this fragment.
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
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory wraps the default one, so view models can be built with injected
      // dependencies, and the default factory still serves the rest.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void injectIfNeeded() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         // If super.getContext() is null here, the wrapper is built over that null context.
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Without an attached context the wrapper is only handed out when the fallback is enabled.
      if (super.getContext() == null && !this.fallbackContextEnabled) {
         return null;
      }
      // When the fallback flag is set and no context is attached, this returns a wrapper built
      // during an earlier attach.
      this.injectIfNeeded();
      return this.contextWrapper;
   }
}
