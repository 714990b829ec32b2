/*
 * Supplies AddTimeTriggerFragment with its injection setup. Each attach verifies that a retained
 * instance is not moving to another activity, builds a fragment-bound context wrapper once, and
 * runs the component step only once. The FragmentComponentManager is created on the first
 * generatedComponent call. The wrapper then replaces the host context for getContext and for the
 * layout inflater.
 */
package com.selravik.system2.legacy_app.screens.scenes.trigger.time;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import timetrigger.TimeTriggerInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

/**
 * onAttach casts this to AddTimeTriggerFragment, so any other subclass fails there with a
 * ClassCastException.
 */
public abstract class Hilt_AddTimeTriggerFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * Holds the context wrapper, not a component manager. It is set once by ensureComponentManager
     * and then returned by getContext.
     */
    public FragmentContextWrapper componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Copied from the host context when the wrapper is made; when true, getContext keeps returning
     * the wrapper after the framework context is gone.
     */
    public boolean disableGetContext;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * The volatile write makes the instance created inside the lock visible to unlocked readers.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) sets the flag that the framework's super-call check reads.
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // The check fails only when an earlier wrapper exists and resolves to an activity other
        // than the one now attaching.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // This runs after the check so that the check compares against the wrapper from the
        // previous attach.
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the casts only verify the component and fragment types.
            TimeTriggerInjector timeTriggerInjector = (TimeTriggerInjector) generatedComponent();
            AddTimeTriggerFragment addTimeTriggerFragment = (AddTimeTriggerFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // When the host has an activity, the super call here already runs onAttach(Activity),
        // which sets injected.
        super.onAttach(context);
        ensureComponentManager();
        // This branch runs the step only if the activity overload did not already run it.
        if (!this.injected) {
            this.injected = true;
            TimeTriggerInjector timeTriggerInjector = (TimeTriggerInjector) generatedComponent();
            AddTimeTriggerFragment addTimeTriggerFragment = (AddTimeTriggerFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone wraps the inflater's own context, so inflated views see this fragment's
        // context.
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
        // The manager builds or returns the component. Callers cast it to the injector type they
        // need.
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // super.getContext() is used here, because the overridden getContext would route back
            // into this method.
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no framework context, the result depends on the flag: null when the flag is false,
        // the existing wrapper when it is true.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
