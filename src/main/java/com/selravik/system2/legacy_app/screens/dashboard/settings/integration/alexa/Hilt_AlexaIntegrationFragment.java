/*
 * Connects AlexaIntegrationFragment to Hilt's fragment component. On attach it builds a context
 * wrapper tied to this fragment, checks that a reattach targets the same activity, and fetches the
 * component once, after which the fragment counts as injected. The component manager is created
 * lazily under a lock. getContext, onGetLayoutInflater and the view-model factory all go through
 * that same wrapper and component, so attaching must happen before the wrapped context is handed
 * out.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import alexa.integration.AlexaIntegrationFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_AlexaIntegrationFragment extends ComposeFragment implements GeneratedComponentManager {

  /**
   * Created once by ensureComponentContext and then reused; the Activity overload of onAttach
   * compares its activity with a newly attaching one.
   */
  public FragmentContextWrapper componentContext;

  /**
   * Stores the result of DateBitmapUtils.isFragmentContextFixDisabled, read when the wrapper is
   * built; it stays false before that, which makes getContext return null while detached.
   */
  public boolean contextFixDisabled;

  /**
   * volatile so that a thread passing the unlocked check in generatedComponent sees a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the component is fetched, so a second attach, through either overload, skips the
   * injection block.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {

    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.componentContext;
    // The condition holds on a first attach (no wrapper yet) or on a reattach to the same
    // activity; a wrapper whose activity differs from the new one fails it.
    StyledTextKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after super.onAttach so that super.getContext() already returns the host context that
    // gets wrapped.
    ensureComponentContext();
    if (!this.injected) {
      this.injected = true;
      AlexaIntegrationFragment_GeneratedInjector alexaIntegrationFragment_generatedInjector =
              (AlexaIntegrationFragment_GeneratedInjector) generatedComponent();
      AlexaIntegrationFragment alexaIntegrationFragment = (AlexaIntegrationFragment) this;
      // nothing to inject; only the injector's presence is checked
      alexaIntegrationFragment_generatedInjector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {

    super.onAttach(context);
    ensureComponentContext();
    // Unlike the Activity overload, this path checks nothing about earlier attaches before marking
    // the fragment injected.
    if (!this.injected) {
      this.injected = true;
      AlexaIntegrationFragment_GeneratedInjector alexaIntegrationFragment_generatedInjector =
              (AlexaIntegrationFragment_GeneratedInjector) generatedComponent();
      AlexaIntegrationFragment alexaIntegrationFragment = (AlexaIntegrationFragment) this;
      // nothing to inject; only the injector's presence is checked
      alexaIntegrationFragment_generatedInjector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment receive a context that wraps the base inflater's context
    // together with this fragment, not the bare host context.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {

    // Double-checked locking: the unlocked read skips the lock after the first call, and the
    // second read inside the lock stops two threads from each creating a manager.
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

    return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentContext() {

    // Later calls keep the first wrapper even if the base context changes; detection of a
    // different activity is left to onAttach.
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      this.contextFixDisabled = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {

    // Example: before attach, the base context is null and the flag is still false, so this
    // returns null; after attach, the same wrapper is returned on every call.
    if (super.getContext() == null && !this.contextFixDisabled) {
      return null;
    }
    ensureComponentContext();
    return this.componentContext;
  }
}
