/*
 * Attaches a Hilt fragment component to the sensor placement fragment and makes that component's
 * context the one the fragment uses. Attaching builds the context wrapper once and then, on the
 * first pass only, creates the component manager on demand. It casts the component to
 * SensorPlacementFragmentEntryPoint. No field is assigned; the casts and getClass only check the
 * type and that the component is non-null. Inflation, getContext and the default ViewModel factory
 * all build on the same wrapper and component.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.devices.onboarding.SensorPlacementFragmentEntryPoint;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_SensorPlacementFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * Null until the first attach; from then on getContext and the activity check both read it.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so the fast-path null check in generatedComponent reads a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component is fetched and checked at most once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The condition fails only when a wrapper already exists and its activity differs from the
        // one now attaching, which is the case of a fragment reused across activities.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast throws ClassCastException if this instance is not a SensorPlacementFragment;
        // the local is never read.
        SensorPlacementFragment sensorPlacementFragment = (SensorPlacementFragment) this;
        ((SensorPlacementFragmentEntryPoint) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SensorPlacementFragment sensorPlacementFragment = (SensorPlacementFragment) this;
        ((SensorPlacementFragmentEntryPoint) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component-aware wrapper, so inflated views resolve their
        // context through this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock is entered only while the manager is still null, so after the first
            // creation every call skips synchronisation.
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
        // The superclass factory is passed along together with this fragment, and whatever
        // createViewModelFromOwner returns becomes the default factory.
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Queried only when the wrapper is first created, so later calls see the same value.
            this.disableGetContextFix = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host and the flag false, this returns null. A true flag implies a wrapper was
        // already stored, and that wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
