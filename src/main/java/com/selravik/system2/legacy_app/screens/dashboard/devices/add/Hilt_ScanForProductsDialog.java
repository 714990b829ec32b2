/*
 * Supplies the injection hooks for ScanForProductsDialog, built on Material's
 * BottomSheetDialogFragment. Context handling runs through contextWrapper: initContext builds it
 * once from the superclass Context, getContext hands it out, and onGetLayoutInflater clones the
 * inflater onto a wrapper. generatedComponent lazily creates one FragmentComponentManager per
 * instance. The first onAttach call of either kind casts the component to OnboardingFlowMarker,
 * and injected stops it from happening again.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.devices.onboarding.OnboardingFlowMarker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_ScanForProductsDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Stays null until initContext first runs; the Activity attach check compares its activity
     * with the activity of each later attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public boolean isContextFixNeeded;

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first null test avoids locking on every call; the second, under componentLock, keeps
        // racing threads to a single manager, which the volatile field then publishes.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory through Hilt, so view models created by default
        // for this dialog can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        boolean contextFixNeeded;
        // Example: a null superclass Context with the flag false returns null; a present
        // superclass Context returns the wrapper, built on the spot if none exists yet.
        if (super.getContext() == null && !this.isContextFixNeeded) {
            contextFixNeeded = false;
        } else {
            contextFixNeeded = true;
        }
        if (contextFixNeeded) {
            this.initContext();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final void onAttach(final Activity activity) {
        boolean contextWrapper2 = true;
        // marks the superclass attach callback as called
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper3 = this.contextWrapper;
        // With no wrapper yet this is the first attach and passes; with one, its activity must
        // equal the new one or checkState throws IllegalStateException.
        if (contextWrapper3 != null && FragmentComponentManager.findActivity(contextWrapper3) != activity) {
            contextWrapper2 = false;
        }
        Preconditions.checkState(contextWrapper2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        // The flag is set before the component is fetched, and both attach overloads test it, so
        // the entry-point step runs once.
        if (!this.injected) {
            this.injected = true;
            OnboardingFlowMarker entryPoint = (OnboardingFlowMarker) this.generatedComponent();
            // Casting this to ScanForProductsDialog throws ClassCastException unless the instance
            // is of that type; getClass() then only dereferences the entry point.
            ScanForProductsDialog dialog = (ScanForProductsDialog) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        // This overload does no host check; it only builds the wrapper and performs the one-time
        // entry-point step.
        super.onAttach(context);
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            OnboardingFlowMarker entryPoint = (OnboardingFlowMarker) this.generatedComponent();
            ScanForProductsDialog dialog = (ScanForProductsDialog) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
