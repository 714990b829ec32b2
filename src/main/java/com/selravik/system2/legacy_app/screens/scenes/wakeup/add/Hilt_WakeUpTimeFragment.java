/*
 * Adds injection plumbing to WakeUpTimeFragment. On attach it checks that the fragment has not
 * moved to a different activity, then builds a context wrapper bound to this fragment. A guarded,
 * one-time step then fetches the component from a lazily created FragmentComponentManager. The
 * same wrapper is what getContext returns and what the layout inflater is cloned with.
 */
package com.selravik.system2.legacy_app.screens.scenes.wakeup.add;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import wakeupadd.WakeUpTimeInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

/**
 * onAttach casts this to WakeUpTimeFragment, so only that subclass attaches without a
 * ClassCastException.
 */
public abstract class Hilt_WakeUpTimeFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * The wrapper around the host context. It is created once and reused for the fragment's
     * lifetime.
     */
    public FragmentContextWrapper componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * When true, the wrapper is still returned by getContext after the fragment loses its
     * framework context.
     */
    public boolean disableGetContext;
    /**
     * Volatile is required for the double-checked read in generatedComponent to see a complete
     * object.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set before the component is fetched, so the one-time step cannot run a second time.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) sets the flag that the framework's super-call check reads.
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // The condition holds on the first attach, or when the stored wrapper resolves to this
        // same activity; otherwise the retained instance is rejected.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The check must run before this call, because this call is what fills in the wrapper on
        // the first attach.
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the casts only verify the component and fragment types.
            WakeUpTimeInjector wakeUpTimeInjector = (WakeUpTimeInjector) generatedComponent();
            WakeUpTimeFragment wakeUpTimeFragment = (WakeUpTimeFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The androidx super implementation forwards to onAttach(Activity) when an activity is
        // present, which normally performs the step first.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            WakeUpTimeInjector wakeUpTimeInjector = (WakeUpTimeInjector) generatedComponent();
            WakeUpTimeFragment wakeUpTimeFragment = (WakeUpTimeFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a fragment-bound wrapper so inflated views get that
        // context instead.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call returns the manager's component, which the attach step casts to
        // WakeUpTimeInjector.
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines this fragment with the superclass's default factory through
        // CardLayouts.createViewModelFromOwner.
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The superclass call is used here because the overridden getContext would call back
            // into this method.
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a framework context, this returns null when the flag is false, or the previously
        // built wrapper when it is true.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
