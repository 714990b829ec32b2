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

/**
 * Base that HubConnectionHelpFragment must extend, since both attach callbacks cast this to it.
 */
public abstract class Hilt_HubConnectionHelpFragment extends Fragment implements GeneratedComponentManager {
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
    // Compares against the wrapper from any earlier attach, which is why this read comes before
    // ensureContextWrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      HubConnectionHelpFragmentEntryPoint entryPoint = (HubConnectionHelpFragmentEntryPoint)b();
      HubConnectionHelpFragment fragment = (HubConnectionHelpFragment)this;
      // no members to inject
      entryPoint.getClass();
    }
  }

  @Override
  public final void F(Context context) {
    super.F(context);
    // Runs after super.F, so the super.p() captured by the wrapper reflects this attach.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      HubConnectionHelpFragmentEntryPoint entryPoint = (HubConnectionHelpFragmentEntryPoint)b();
      HubConnectionHelpFragment fragment = (HubConnectionHelpFragment)this;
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
    // The check is unsynchronized. The wrapper and disableGetContextFix are both set from
    // super.p(), on the first call only.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.p(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.p());
    }
  }

  @Override
  public final Context p() {
    // Null only for a null super.p() with the flag false.
    if (super.p() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
