package com.selravik.system2.legacy_app.screens.error;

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


import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.connection.NoWifiDialogEntryPoint;

/**
 * Base for NoWifiDialog. E and F share the injected guard, so the entry point lookup happens once,
 * whichever runs first.
 */
public abstract class Hilt_NoWifiDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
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
    // The condition holds only on a first attach, or on a re-attach to the same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The getClass() call below throws NullPointerException if b() returned null.
      NoWifiDialogEntryPoint entryPoint = (NoWifiDialogEntryPoint)b();
      NoWifiDialog dialog = (NoWifiDialog)this;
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
      NoWifiDialogEntryPoint entryPoint = (NoWifiDialogEntryPoint)b();
      NoWifiDialog dialog = (NoWifiDialog)this;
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
    // Every call after the first delegates to the same componentManager.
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
    // With the flag true, the wrapper is returned even when super.p() is null.
    if (super.p() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
