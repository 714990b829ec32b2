/*
 * Gives its fragment subclass a Hilt component, a context wrapper bound to that component and
 * Hilt's default view-model factory. Whichever onAttach overload runs first builds the wrapper
 * from the superclass context and looks up the entry point, and injected keeps that lookup to one
 * time. generatedComponent() creates its FragmentComponentManager lazily under componentLock and
 * reuses it afterward. getContext() and onGetLayoutInflater() return wrappers tied to this
 * fragment, so inflation and context lookups go through the component.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.integration.matter;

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

import matter.bridge2.MatterBridgeWrapperFragmentEntryPoint;

public abstract class Hilt_MatterBridgeWrapperFragment extends ComposeFragment implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Volatile so the unlocked null check in generatedComponent() sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public boolean disableGetContextFix;

  @Override
  public final void onAttach(Activity activity) {
    // marks the superclass callback as called
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
    // The wrapper is read before ensureContextWrapper runs, so on a first attach it is null and
    // the check passes. On a later attach to another activity, the existing wrapper's activity
    // differs and the check fails, because the wrapper is never rebuilt.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MatterBridgeWrapperFragmentEntryPoint entryPoint = (MatterBridgeWrapperFragmentEntryPoint)generatedComponent();
      MatterBridgeWrapperFragment fragment = (MatterBridgeWrapperFragment)this;
      // no members to inject
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MatterBridgeWrapperFragmentEntryPoint entryPoint = (MatterBridgeWrapperFragmentEntryPoint)generatedComponent();
      MatterBridgeWrapperFragment fragment = (MatterBridgeWrapperFragment)this;
      // no members to inject
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes a new wrapper around the base inflater's context, and the clone uses it, so
    // views inflated here resolve that wrapper rather than the plain context.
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
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is set only together with the wrapper, so a true flag means componentContext is
      // already non-null.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
