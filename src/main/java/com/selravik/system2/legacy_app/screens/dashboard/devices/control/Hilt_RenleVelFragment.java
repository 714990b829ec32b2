/*
 * Gives RenleVelFragment a Hilt fragment component and wrapped contexts. Both attach overloads
 * build the FragmentContextWrapper once from the base context and resolve the component at most
 * once per instance. The Activity overload also checks that a previously built wrapper belongs to
 * the attaching activity. getContext returns the stored wrapper, onGetLayoutInflater returns an
 * inflater bound to a fresh one, and the component manager is created lazily under componentLock.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.control;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.devicetype.DeviceSettingsState;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

/**
 * Base for RenleVelFragment. The cast in each attach path throws ClassCastException for any
 * other subclass.
 */
public abstract class Hilt_RenleVelFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * Built from the base context on first attach and kept for the life of the instance.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Controls whether getContext returns the wrapper when the base context is null.
     */
    public boolean hasBaseContext;
    /**
     * Volatile so the unlocked read in generatedComponent is safe to publish through.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * One-shot flag: during one attach, onAttach(Context) reaches onAttach(Activity) via super,
     * and only the first pass resolves the component.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Marks the base attach step as done
        super.onAttach(activity);
        // First attach passes with a null wrapper; a re-attach passes only if the wrapper's
        // activity is the attaching instance.
        FragmentContextWrapper wrapper = contextWrapper;
        StyledTextKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");
        initContext();
        if (!injected) {
            // Flag set before the lookup, so an exception from generatedComponent leaves it set
            // and the lookup is not retried.
            injected = true;
            // Fails with ClassCastException if the component is not a DeviceSettingsState.
            DeviceSettingsState component = (DeviceSettingsState) generatedComponent();
            RenleVelFragment fragment = (RenleVelFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            DeviceSettingsState component = (DeviceSettingsState) generatedComponent();
            RenleVelFragment fragment = (RenleVelFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a new wrapper; the base inflater and contextWrapper are
        // unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures one manager per instance even under concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Supplies this fragment and the base factory; the result serves ViewModel requests that
        // omit a factory.
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Does work only while the wrapper is null. It calls super.getContext() to avoid recursing
     * through the overridden getContext.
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
        // Example: the base context is null and the flag is true, so the wrapper from the last
        // attach is returned instead of null.
        initContext();
        return contextWrapper;
    }
}
