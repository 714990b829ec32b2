/*
 * Hilt base for EditRoomColorFragment, which extends the platform Fragment directly. On the first
 * attach it builds the fragment component and casts it to EditRoomColorFragmentEntryPoint without
 * setting any fields, so attaching mainly ensures the component exists. getContext and
 * onGetLayoutInflater return FragmentContextWrapper instances for this fragment. The wrapper and
 * fallback flag are computed once by injectIfNeeded. componentManager is created once under
 * componentLock, and getDefaultViewModelProviderFactory routes view model creation through Hilt's
 * fragment factory.
 */
package com.selravik.system2.legacy_app.screens.dashboard.rooms;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;


import androidx.fragment.app.Fragment;

import app.rooms.ui.EditRoomColorFragmentEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;



public abstract class Hilt_EditRoomColorFragment extends Fragment implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Defaults to false, so any getContext call made before injectIfNeeded returns null while the
    * fragment is detached.
    */
   public boolean fallbackContextEnabled;
   /**
    * Written once inside the lock; all later reads see the same manager for the life of this
    * fragment.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Reset by nothing here; a second onAttach on the same instance skips the component lookup.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      // Marks the superclass callback as handled instead of calling it.
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // A second attach to the same activity passes the check; only a different activity makes
      // checkState throw.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Builds the wrapper before the component is requested, so the component manager sees this
      // fragment with a context in place.
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected here; resolving the component still creates it.
         EditRoomColorFragmentEntryPoint entryPoint = (EditRoomColorFragmentEntryPoint) this.generatedComponent();
         EditRoomColorFragment fragment = (EditRoomColorFragment) this;
      }
   }

   @Override
   public final void onAttach(Context context) {
      // Calling through to Fragment.onAttach(Context) first keeps the host attached before
      // super.getContext() is read in injectIfNeeded.
      super.onAttach(context);
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected here; resolving the component still creates it.
         EditRoomColorFragmentEntryPoint entryPoint = (EditRoomColorFragmentEntryPoint) this.generatedComponent();
         EditRoomColorFragment fragment = (EditRoomColorFragment) this;
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The clone keeps the inflater's settings but uses a context that resolves to this
      // fragment's component.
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
      // Building the manager does not build the component; the component is created on this call.
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void injectIfNeeded() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         // The cast assumes createContextWrapper returns a FragmentContextWrapper; the field type
         // requires it.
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
      this.injectIfNeeded();
      return this.contextWrapper;
   }
}
