/*
 * Ties the troubleshooting fragment to a Hilt fragment component and gives it a context built from
 * that component. On attach, the wrapper is created once. The first pass then casts the lazily
 * built component to DeviceSetupMarker, only to check its type and that it is non-null, since
 * nothing is assigned. The component manager is created once, under a lock. Inflation, getContext
 * and the default ViewModel factory all draw on the wrapper and component set up here.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.devices.onboarding.DeviceSetupMarker;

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

public abstract class Hilt_TroubleshootingFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * Created at first attach; later attaches keep it, which is what the activity check relies on.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so that a manager published under componentManagerLock is seen fully formed without
     * locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads read and set this, so the component check happens once even if both
     * run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // If a wrapper from an earlier attach exists, its activity must be the one passed in now;
        // otherwise the condition is false.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Throws ClassCastException unless this object is a TroubleshootingFragment; nothing reads
        // the local afterwards.
        TroubleshootingFragment troubleshootingFragment = (TroubleshootingFragment) this;
        ((DeviceSetupMarker) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        TroubleshootingFragment troubleshootingFragment = (TroubleshootingFragment) this;
        ((DeviceSetupMarker) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through the clone gives this fragment's views the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the inner null test under the lock ensures a single manager
            // even when two threads race.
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
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is fixed at the moment the wrapper is first built and never changes
            // afterwards.
            this.disableGetContextFix = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host and the flag false, this returns null. With the flag true, the stored
        // wrapper is returned even though the host is gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
