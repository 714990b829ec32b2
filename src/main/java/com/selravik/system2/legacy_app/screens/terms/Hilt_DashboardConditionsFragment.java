/*
 * Connects DashboardConditionsFragment to a Hilt fragment component. The first attach creates a
 * context wrapper. On this instance's first attach only, it also casts the lazily built component
 * to DashboardConditionsFragmentGenerator_GeneratedInjector. The wrapper is then handed out by
 * getContext and through the inflater, and view models come from Hilt's default factory.
 */
package com.selravik.system2.legacy_app.screens.terms;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


import terms.DashboardConditionsFragmentGenerator_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_DashboardConditionsFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * Holds the wrapped context from the first injectIfNeeded call. onAttach(Activity) also checks
     * against it.
     */
    public FragmentContextWrapper componentManager;
    /**
     * When true, getContext returns the wrapper even after the base context turns null.
     */
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object componentManagerLock = new Object();
    /**
     * One flag for both overloads, so the injector cast happens once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again to a different activity than the wrapper's fails this check. Attaching
        // to the same activity passes.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            DashboardConditionsFragmentGenerator_GeneratedInjector injector = (DashboardConditionsFragmentGenerator_GeneratedInjector) generatedComponent();
            DashboardConditionsFragment fragment = (DashboardConditionsFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, without the activity-identity check.
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            DashboardConditionsFragmentGenerator_GeneratedInjector injector = (DashboardConditionsFragmentGenerator_GeneratedInjector) generatedComponent();
            DashboardConditionsFragment fragment = (DashboardConditionsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context tied to this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager lazily. The inner null check under the lock prevents duplicate
        // managers when threads race.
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
        // Later calls find the wrapper set and leave both fields unchanged.
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach with the flag false this returns null. With the flag true it
        // returns the wrapper from the earlier attach.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }
}
