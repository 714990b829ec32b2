/*
 * Hilt base for a bottom-sheet dialog fragment that provides the generated component, a context
 * wrapper and Hilt's view-model factory. Attaching wraps super.getContext() once, records the
 * get-context flag from it, and fetches the entry point once through generatedComponent(), whose
 * manager is created lazily under a lock. The dialog's inflater and getContext() both hand out
 * wrappers bound to this dialog. The Activity overload also rejects being attached to a second,
 * different activity.
 */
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

import app.connection.HubConnectionLostDialogEntryPoint;

public abstract class Hilt_HubConnectionLostDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Volatile for the double-checked creation in generatedComponent(); without it, an unlocked read
   * could see a partly built manager.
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
    // The wrapper is read before it can be built below, so it is null on a first attach and the
    // check passes; re-attaching to another activity makes checkState throw IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      HubConnectionLostDialogEntryPoint entryPoint = (HubConnectionLostDialogEntryPoint) generatedComponent();
      HubConnectionLostDialog dialog = (HubConnectionLostDialog)this;
      // no members to inject
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Unlike the Activity overload, this one does not compare the stored wrapper with the new
    // context.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      HubConnectionLostDialogEntryPoint entryPoint = (HubConnectionLostDialogEntryPoint) generatedComponent();
      HubConnectionLostDialog dialog = (HubConnectionLostDialog)this;
      // no members to inject
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call creates a new wrapper from the base inflater, not componentContext, and the clone
    // inflates views with it.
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
      // Set only alongside the wrapper, so whenever this flag is true, componentContext is already
      // non-null.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null for a null super.getContext() only if disableGetContextFix was false when the wrapper
    // was built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
