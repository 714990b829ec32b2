/*
 * Connects LegalReApprovalFragment to a Hilt fragment component. The first attach builds a context
 * wrapper. On this instance's first attach only, it also casts the lazily made component to
 * LegalReApprovalFragmentGenerator_GeneratedInjector. getContext and the inflater hand out that
 * wrapper, and view models are produced through Hilt's default factory.
 */
package com.selravik.system2.legacy_app.screens.terms;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


import terms.LegalReApprovalFragmentGenerator_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_LegalReApprovalFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * Wrapped first context. It is set once by injectIfNeeded and compared against on a reattach.
     */
    public FragmentContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads check and set this flag, so the cast block runs once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A reattach must come from the activity behind the existing wrapper. Any other activity
        // fails here.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            LegalReApprovalFragmentGenerator_GeneratedInjector injector = (LegalReApprovalFragmentGenerator_GeneratedInjector) generatedComponent();
            LegalReApprovalFragment fragment = (LegalReApprovalFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Follows the Activity overload's flow, without the activity-identity check.
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            LegalReApprovalFragmentGenerator_GeneratedInjector injector = (LegalReApprovalFragmentGenerator_GeneratedInjector) generatedComponent();
            LegalReApprovalFragment fragment = (LegalReApprovalFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone passes a context wrapping this fragment to every view it inflates.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily builds one manager. The locked second check covers threads that both saw null.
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
        // Super's factory is supplied to Hilt as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        // Only the first call assigns the wrapper and reads the flag. Repeat calls change nothing.
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, a false flag makes this return null, while a true flag returns
        // the wrapper from the earlier attach.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }
}
