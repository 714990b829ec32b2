/*
 * Connects StartOptionsFragment to a Hilt fragment component. Attaching builds a context wrapper
 * once. On the first attach only, it also casts the lazily created component to
 * StartOptionsFragmentGenerator_GeneratedInjector. getContext, inflated views and the view-model
 * factory then use the wrapper and Hilt's fragment-level objects.
 */
package com.selravik.system2.legacy_app.screens.start;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


import startoptions.StartOptionsFragmentGenerator_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_StartOptionsFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * Wrapped context from the first attach. It is never reassigned once set.
     */
    public FragmentContextWrapper componentManager;
    public boolean disableGetContext;
    /**
     * Volatile holder for the single manager created in generatedComponent.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object componentManagerLock = new Object();
    /**
     * Flips to true on the first attach through either overload and stays true.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper exists, the attaching activity must be the one it was built from. Otherwise
        // the check fails.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            StartOptionsFragmentGenerator_GeneratedInjector injector = (StartOptionsFragmentGenerator_GeneratedInjector) generatedComponent();
            StartOptionsFragment fragment = (StartOptionsFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Identical to the Activity overload except that no activity-identity check is made.
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            StartOptionsFragmentGenerator_GeneratedInjector injector = (StartOptionsFragmentGenerator_GeneratedInjector) generatedComponent();
            StartOptionsFragment fragment = (StartOptionsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated for this fragment get a context that wraps it.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second test inside the lock keeps concurrent first callers
        // from creating two managers.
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
        // Super's factory is handed to Hilt as the fallback for view models it does not build
        // itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        // Only the first call does work, so the flag reflects the context present at that time.
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: with the base context null and the flag false, the result is null. Otherwise
        // the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }
}
