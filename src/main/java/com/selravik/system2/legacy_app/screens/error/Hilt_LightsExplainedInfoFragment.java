/*
 * Adds Hilt support to a plain androidx fragment: a lazily created component, a context wrapper
 * tied to it and Hilt's view-model factory. Whichever onAttach overload runs first wraps the
 * superclass context and fetches the entry point, and the injected flag stops the other from
 * repeating the lookup. generatedComponent() builds a single FragmentComponentManager under
 * componentLock and reuses it. The wrapper and the get-context flag are set together once and are
 * not reset on detach.
 */
package com.selravik.system2.legacy_app.screens.error;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;


import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.connection.LightsExplainedInfoFragmentEntryPoint;

public abstract class Hilt_LightsExplainedInfoFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created on the first attach and never cleared, so it keeps pointing at that first context.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public boolean disableGetContextFix;

  @Override
  public final void onAttach(Activity activity) {
    // marks the superclass callback as called
    super.onAttach(activity);
    // Copied before ensureContextWrapper runs, so the check only sees a wrapper left from an
    // earlier attach; a different activity this time makes checkState throw IllegalStateException.
    ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Set before the component lookup, so the overload that runs second skips it.
    if (!injected) {
      injected = true;
      LightsExplainedInfoFragmentEntryPoint entryPoint = (LightsExplainedInfoFragmentEntryPoint) generatedComponent();
      LightsExplainedInfoFragment fragment = (LightsExplainedInfoFragment)this;
      // no members to inject
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Superclass handling comes first, so the wrapper captures super.getContext() afterward.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      LightsExplainedInfoFragmentEntryPoint entryPoint = (LightsExplainedInfoFragmentEntryPoint) generatedComponent();
      LightsExplainedInfoFragment fragment = (LightsExplainedInfoFragment)this;
      // no members to inject
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Uses a new wrapper around the base inflater's context, not componentContext.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Re-checked inside the lock so concurrent first calls still create only one manager.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is the delegate that Hilt's factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Derived from the same super.getContext() as the wrapper and kept for the life of the
      // instance.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only when super.getContext() is null and the flag is false.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
