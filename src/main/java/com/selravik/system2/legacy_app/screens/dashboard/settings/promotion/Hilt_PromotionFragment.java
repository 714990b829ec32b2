/*
 * Base class that equips its fragment subclass with a Hilt component, a component-bound context
 * and a Hilt view-model factory. On attach it captures super.getContext() into a wrapper and the
 * get-context flag, once, then fetches the entry point, once, through generatedComponent(). The
 * component manager behind that call is created lazily and shared by all later callers.
 * getContext() and the layout inflater expose wrappers tied to this fragment rather than the host
 * context itself.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.promotion;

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

import app.promotion.PromotionFragmentEntryPoint;

public abstract class Hilt_PromotionFragment extends ComposeFragment implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  /**
   * Final and shared, so every thread entering generatedComponent() locks the same object; it
   * guards only the creation of componentManager.
   */
  public final Object componentLock = new Object();
  public boolean injected = false;
  public boolean disableGetContextFix;

  @Override
  public final void onAttach(Activity activity) {
    // marks the superclass callback as called
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
    // Preconditions.checkState throws IllegalStateException with this message when the condition
    // is false, that is, when the stored wrapper belongs to a different activity than the one now
    // attaching.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      PromotionFragmentEntryPoint entryPoint = (PromotionFragmentEntryPoint)generatedComponent();
      PromotionFragment fragment = (PromotionFragment)this;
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
      PromotionFragmentEntryPoint entryPoint = (PromotionFragmentEntryPoint)generatedComponent();
      PromotionFragment fragment = (PromotionFragment)this;
      // no members to inject
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a fresh wrapper built from the base inflater and this fragment, separate
    // from componentContext, so inflated views get a component-aware context.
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
      // Computed from the same superclass context as the wrapper and never recomputed, so later
      // getContext() calls use this first answer.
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
