/*
 * Connects DashboardPolicyFragment to a Hilt fragment component. On the first attach it builds a
 * context wrapper. On the first attach only, it also casts the lazily created component to
 * DashboardPolicyFragmentGenerator_GeneratedInjector. The wrapper backs getContext and inflated
 * views, and view models are created through Hilt's default factory.
 */
package com.selravik.system2.legacy_app.screens.terms;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


import terms.DashboardPolicyFragmentGenerator_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_DashboardPolicyFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * Null until injectIfNeeded first runs, then fixed for the life of the instance.
     */
    public FragmentContextWrapper componentManager;
    public boolean disableGetContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // When a wrapper already exists, only its own activity may attach again. Any other
        // activity fails this check.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after the check so that the check compares against an earlier wrapper, not a
        // freshly built one.
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            DashboardPolicyFragmentGenerator_GeneratedInjector injector = (DashboardPolicyFragmentGenerator_GeneratedInjector) generatedComponent();
            DashboardPolicyFragment fragment = (DashboardPolicyFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same as the Activity overload, but without the activity-identity check.
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            DashboardPolicyFragmentGenerator_GeneratedInjector injector = (DashboardPolicyFragmentGenerator_GeneratedInjector) generatedComponent();
            DashboardPolicyFragment fragment = (DashboardPolicyFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views a context that wraps this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock keeps concurrent first calls from building two
        // managers.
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
        // Hilt's fragment factory wraps super's factory, which remains the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: a null base context with the flag false gives null. Every other case returns
        // the wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }
}
