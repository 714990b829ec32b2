/*
 * Gives its fragment subclass a Hilt component, a component-bound context and Hilt's view-model
 * factory, on top of androidx Fragment. The first onAttach overload to run builds the context
 * wrapper and pulls the entry point from the component; generatedComponent() lazily creates and
 * then reuses a single FragmentComponentManager. getContext() returns that wrapper, or null before
 * attach, and onGetLayoutInflater() wraps the inflater's context the same way.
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


import app.connection.HubConnectionHelpFragmentEntryPoint;

public abstract class Hilt_HubConnectionHelpFragment extends Fragment implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Written once under componentLock and read without it, which is why it is volatile.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * One flag covers both attach overloads. It is set before the lookup, so the overload that runs
   * second only builds or keeps the wrapper.
   */
  public boolean injected = false;
  public boolean disableGetContextFix;

  @Override
  public final void onAttach(Activity activity) {
    // marks the superclass callback as called
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
    // Checked before ensureContextWrapper, so a first attach has no wrapper and passes; a second
    // attach to a different activity throws IllegalStateException from checkState.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      HubConnectionHelpFragmentEntryPoint entryPoint = (HubConnectionHelpFragmentEntryPoint) generatedComponent();
      HubConnectionHelpFragment fragment = (HubConnectionHelpFragment)this;
      // no members to inject
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, so the super.getContext() captured by the wrapper reflects this attach.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      HubConnectionHelpFragmentEntryPoint entryPoint = (HubConnectionHelpFragmentEntryPoint) generatedComponent();
      HubConnectionHelpFragment fragment = (HubConnectionHelpFragment)this;
      // no members to inject
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater clone gets its own wrapper around the base inflater, separate from
    // componentContext.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Only the first caller into this block creates the manager; every later call reads the
          // same instance.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory delegates to the superclass factory passed in here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // The check is unsynchronized. The wrapper and disableGetContextFix are both set from
    // super.getContext(), on the first call only.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only for a null super.getContext() with the flag false.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
