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


import app.connection.ConnectionFragmentEntryPoint;

/**
 * Base for ConnectionFragment. E and F share one injection guard, and p() hands out the wrapper
 * rather than the raw context.
 */
public abstract class Hilt_ConnectionFragment extends Fragment implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public boolean disableGetContextFix;

  @Override
  public final void E(Activity activity) {
    // marks the superclass callback as called
    F0 = true;
    ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
    // The condition holds only on a first attach, or when the activity matches the existing
    // wrapper's.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ConnectionFragmentEntryPoint entryPoint = (ConnectionFragmentEntryPoint)b();
      ConnectionFragment fragment = (ConnectionFragment)this;
      // no members to inject
      entryPoint.getClass();
    }
  }

  @Override
  public final void F(Context context) {
    super.F(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ConnectionFragmentEntryPoint entryPoint = (ConnectionFragmentEntryPoint)b();
      ConnectionFragment fragment = (ConnectionFragment)this;
      // no members to inject
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater L(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.L(savedInstanceState);
    return baseLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object b() {
    // Only the first check is unlocked. The second, under componentLock, stops two threads from
    // each building a componentManager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.b();
  }

  @Override
  public final ViewModelProvider.Factory c() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.c());
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.p(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.p());
    }
  }

  @Override
  public final Context p() {
    // Null only when super.p() is null and the flag is false. The flag stays false until the
    // wrapper is first built.
    if (super.p() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
