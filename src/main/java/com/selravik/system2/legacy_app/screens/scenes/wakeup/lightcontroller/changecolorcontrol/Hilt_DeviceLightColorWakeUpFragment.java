/*
 * Connects DeviceLightColorWakeUpFragment to a Hilt fragment component built lazily on first use.
 * Attaching sets up a context wrapper once. On the first attach only, it also casts the component
 * to DeviceLightColorWakeUpFragmentGenerator_GeneratedInjector. After that, getContext, the layout
 * inflater and the view-model factory all route through Hilt's fragment-scoped objects.
 */
package com.selravik.system2.legacy_app.screens.scenes.wakeup.lightcontroller.changecolorcontrol;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


import wakeupcolor.DeviceLightColorWakeUpFragmentGenerator_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_DeviceLightColorWakeUpFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * Set once by injectIfNeeded and then reused. The activity check in onAttach(Activity)
     * compares against it.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Read together with the wrapper. When true, getContext keeps returning the wrapper even once
     * the base context is null.
     */
    public boolean disableGetContext;
    /**
     * Volatile so that a thread skipping the lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the wrapper already exists, its activity must match the one now attaching. Otherwise
        // the check fails with the message shown.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so the check compares against a wrapper from an earlier attach
        // rather than one built by this call.
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            DeviceLightColorWakeUpFragmentGenerator_GeneratedInjector injector = (DeviceLightColorWakeUpFragmentGenerator_GeneratedInjector) generatedComponent();
            DeviceLightColorWakeUpFragment fragment = (DeviceLightColorWakeUpFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload does the same setup as the Activity overload, but has no activity-identity
        // check.
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            DeviceLightColorWakeUpFragmentGenerator_GeneratedInjector injector = (DeviceLightColorWakeUpFragmentGenerator_GeneratedInjector) generatedComponent();
            DeviceLightColorWakeUpFragment fragment = (DeviceLightColorWakeUpFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context that wraps this fragment into every view it
        // inflates.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation ensures at most one manager per instance, even under concurrent
        // calls.
        if (this.componentManagerHolder == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        // The null check makes repeat calls do nothing, so the flag is also read only once.
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: with no base context and the flag false, this returns null. In every other case
        // it returns the wrapper, not the raw context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }
}
