/*
 * Connects DisableGoogleIntegrationFragment, a direct androidx Fragment subclass, to Hilt's
 * fragment component. The first attach creates a context wrapper bound to this fragment, compares
 * any existing wrapper's activity with the new one, and fetches the component a single time under
 * an injected flag. The component manager is built lazily with double-checked locking. The stored
 * wrapper then backs getContext and inflation, while the view-model factory goes through
 * CardLayouts together with the superclass default.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import androidx.fragment.app.Fragment;

import app.elvolio.DisableGoogleIntegrationFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_DisableGoogleIntegrationFragment extends Fragment implements GeneratedComponentManager {

  /**
   * Shared by getContext and the reattach check; it is assigned only when null, so it never
   * changes after creation.
   */
  public FragmentContextWrapper componentContext;

  /**
   * Holds the DateBitmapUtils.isFragmentContextFixDisabled value from the moment the wrapper was
   * built; false while no wrapper exists.
   */
  public boolean contextFixDisabled;

  /**
   * volatile so that a reader outside the synchronized block never sees a partly constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures the component lookup runs on the first attach only.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {

    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.componentContext;
    // On a first attach the wrapper is null and the condition holds; on a later attach it holds
    // only if the wrapper's activity equals the new activity.
    StyledTextKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!this.injected) {
      // Flagged ahead of the lookup, so neither this overload nor the Context one repeats it.
      this.injected = true;
      DisableGoogleIntegrationFragment_GeneratedInjector disableGoogleIntegrationFragment_generatedInjector =
              (DisableGoogleIntegrationFragment_GeneratedInjector) generatedComponent();
      DisableGoogleIntegrationFragment disableGoogleIntegrationFragment = (DisableGoogleIntegrationFragment) this;
      // nothing to inject; only the injector's presence is checked
      disableGoogleIntegrationFragment_generatedInjector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {

    super.onAttach(context);
    ensureComponentContext();
    // androidx Fragment.onAttach(Context) calls onAttach(Activity) when hosted by an activity, so
    // this block normally finds the flag already set.
    if (!this.injected) {
      this.injected = true;
      DisableGoogleIntegrationFragment_GeneratedInjector disableGoogleIntegrationFragment_generatedInjector =
              (DisableGoogleIntegrationFragment_GeneratedInjector) generatedComponent();
      DisableGoogleIntegrationFragment disableGoogleIntegrationFragment = (DisableGoogleIntegrationFragment) this;
      // nothing to inject; only the injector's presence is checked
      disableGoogleIntegrationFragment_generatedInjector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater clone carries a context that wraps its original context plus this fragment, and
    // layouts inflated through it get that context.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {

    // Outer check without locking for speed, and an inner check under componentManagerLock so that
    // only one manager is ever assigned.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    // Hands this fragment and the superclass default factory to
    // CardLayouts.createViewModelFromOwner.
    return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentContext() {

    if (this.componentContext == null) {
      // May be null if called while detached; the wrapper is then built around whatever
      // super.getContext() returns.
      Context context = super.getContext();
      this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      this.contextFixDisabled = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {

    // Example: a detached fragment whose flag was never set has a null base context and a false
    // flag, so it gets null; once attached, it gets the wrapper.
    if (super.getContext() == null && !this.contextFixDisabled) {
      return null;
    }
    ensureComponentContext();
    return this.componentContext;
  }
}
