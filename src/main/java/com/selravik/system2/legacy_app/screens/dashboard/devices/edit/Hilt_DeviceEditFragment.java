/*
 * Base class for DeviceEditFragment that attaches it to a Hilt fragment component and fills two of
 * its fields. Both attach overloads build the context wrapper and then call inject, which runs
 * once. inject resolves the component, reads the app component from it, and copies the devices
 * repository and core preferences out of their providers into the fragment. Unlike the
 * ComposeFragment bases, this one extends Fragment directly. getContext and the inflater return
 * wrapped contexts, and the component manager is created lazily under componentLock.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.devices.edit.DevicesEditContract;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import androidx.fragment.app.Fragment;

import app.devices5.DevicesRepository;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_core.configuration.CorePreferences;

import app.di2.ActivityComponent;
import app.di2.AppComponent;

public abstract class Hilt_DeviceEditFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent is correct.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * One-shot guard for inject, which both attach overloads call during one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Marks the base attach step as done
        super.onAttach(activity);
        // Passes on first attach, when the wrapper is null, or when the wrapper's activity is the
        // attaching instance.
        FragmentContextWrapper wrapper = contextWrapper;
        StyledTextKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a new wrapper each call, separate from contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Outer read avoids the lock once created; the inner recheck stops two threads from making
        // two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Built once by initContext from the base context and never cleared in this class.
     */
    public FragmentContextWrapper contextWrapper;

    /**
     * When true, getContext returns the wrapper even after the base context is gone.
     */
    public boolean hasBaseContext;

    /**
     * Idempotent; reads super.getContext() because the overridden getContext calls back in here.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context the wrapper is only handed out when the flag allows it
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        // Reached with a base context present or the flag set; the wrapper is built if missing.
        initContext();
        return contextWrapper;
    }

    public final void inject() {
        if (!injected) {
            // Set first, so the second attach pass returns immediately, and an exception below is
            // not retried.
            injected = true;
            // The component must be both a DevicesEditContract and an ActivityComponent; a failed
            // cast of it, or of this to DeviceEditFragment, throws ClassCastException.
            DevicesEditContract component = (DevicesEditContract) generatedComponent();
            DeviceEditFragment fragment = (DeviceEditFragment) this;
            ActivityComponent activityComponent = (ActivityComponent) component;
            AppComponent appComponent = activityComponent.appComponent;
            // Each provider's get() is called once per instance, during attach and so before the
            // fragment's view is created.
            fragment.viewModelFactory = (DevicesRepository) appComponent.devicesRepositoryProvider.get();
            fragment.corePreferences = (CorePreferences) appComponent.corePreferencesProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Base factory plus this fragment go to CardLayouts; the result serves ViewModel lookups
        // that omit a factory.
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }
}
