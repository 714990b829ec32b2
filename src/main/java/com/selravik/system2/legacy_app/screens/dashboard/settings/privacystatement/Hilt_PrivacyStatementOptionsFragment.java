/*
 * Supplies its fragment subclass with a Hilt-managed component, a context wrapper linked to it,
 * and a view-model factory that Hilt builds over the superclass factory. Attaching builds the
 * wrapper from super.getContext() once and fetches the entry point once, whichever onAttach
 * overload comes first. The component manager is created on the first generatedComponent() call
 * and kept for the life of the instance. Because the wrapper is never cleared, the fragment stays
 * bound to the activity of its first attach.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.privacystatement;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

import app.fenneto.controller.PrivacyStatementOptionsFragmentEntryPoint;

public abstract class Hilt_PrivacyStatementOptionsFragment extends ComposeFragment implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Volatile because generatedComponent() checks it outside the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before the lookup, so whichever onAttach overload runs second skips it.
   */
  public boolean injected = false;
  public boolean disableGetContextFix;

  @Override
  public final void onAttach(Activity activity) {
    // marks the superclass callback as called
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      PrivacyStatementOptionsFragmentEntryPoint entryPoint = (PrivacyStatementOptionsFragmentEntryPoint)generatedComponent();
      PrivacyStatementOptionsFragment fragment = (PrivacyStatementOptionsFragment)this;
      // no members to inject
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Only the Activity overload compares a stored wrapper with the new host; this one just builds
    // or keeps the wrapper.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      PrivacyStatementOptionsFragmentEntryPoint entryPoint = (PrivacyStatementOptionsFragmentEntryPoint)generatedComponent();
      PrivacyStatementOptionsFragment fragment = (PrivacyStatementOptionsFragment)this;
      // no members to inject
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Every component request, including the attach lookups, goes through this single manager.
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // super.getDefaultViewModelProviderFactory() is handed to Hilt as the delegate that its
    // factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: before any attach, super.getContext() is null and the flag is still false, so this
    // returns null instead of building a wrapper around a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
