/*
 * Hilt base for a plain androidx fragment that supplies the generated component, a context wrapper
 * and Hilt's view-model factory. Attach first records the host in a wrapper built from
 * super.getContext(), then obtains the entry point from generatedComponent(), which builds its
 * FragmentComponentManager on first use. After the first attach, the wrapper and the get-context
 * flag stay fixed for the life of the instance, and the Activity overload refuses a later attach
 * to a different activity.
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


import app.connection.ConnectionFragmentEntryPoint;

/**
 * Base for ConnectionFragment. the two onAttach overloads share one injection guard, and getContext() hands out the wrapper
 * rather than the raw context.
 */
public abstract class Hilt_ConnectionFragment extends Fragment implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Volatile because generatedComponent() reads it without the lock; a thread that sees it
   * non-null also sees a fully constructed manager.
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
    // Order matters: the stored wrapper is checked before ensureContextWrapper can create one, so
    // the first attach always passes and only a re-attach to another activity fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ConnectionFragmentEntryPoint entryPoint = (ConnectionFragmentEntryPoint) generatedComponent();
      ConnectionFragment fragment = (ConnectionFragment)this;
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
      ConnectionFragmentEntryPoint entryPoint = (ConnectionFragmentEntryPoint) generatedComponent();
      ConnectionFragment fragment = (ConnectionFragment)this;
      // no members to inject
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper on each call from the base inflater rather than reusing
    // componentContext.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Second null check under the lock, so two threads racing past the first check still
          // create only one manager.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt as the delegate that Hilt's factory wraps.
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
    // Null only when super.getContext() is null and the flag is false. The flag stays false until the
    // wrapper is first built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
