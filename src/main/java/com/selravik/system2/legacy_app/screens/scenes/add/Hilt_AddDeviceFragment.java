/*
 * Hilt base class for a Compose fragment: generatedComponent creates a FragmentComponentManager on
 * first use, and the attach callbacks build a FragmentContextWrapper once and cast the component
 * to AddDeviceEntryPoint a single time. getContext and the layout inflater both work from wrapped
 * contexts. The cast component is only touched through getClass, so nothing is copied into the
 * fragment.
 */
package com.selravik.system2.legacy_app.screens.scenes.add;

import app.dashboard.ui.AddDeviceEntryPoint;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.CardLayouts;
import app.ui2.DateBitmapUtils;

import app.ui.compose5.StyledTextKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_AddDeviceFragment extends ComposeFragment implements GeneratedComponentManager {

    public FragmentContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even while the host context is null.
     */
    public boolean componentContextReady;
    /**
     * Volatile so the unlocked null test in generatedComponent observes a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public Hilt_AddDeviceFragment() {
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // flag that the superclass attach callback would set
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Example: the fragment is attached to activity A, detached, then attached to activity B;
        // the stored wrapper still resolves to A, so the condition is false.
        StyledTextKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AddDeviceEntryPoint entryPoint = (AddDeviceEntryPoint) generatedComponent();
            AddDeviceFragment fragment = (AddDeviceFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one makes no same-activity check; it only creates the
        // wrapper if it is missing.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AddDeviceEntryPoint entryPoint = (AddDeviceEntryPoint) generatedComponent();
            AddDeviceFragment fragment = (AddDeviceFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation through the returned clone uses a context wrapped for this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Because of the null test, the wrapper is built from the context present on that first
        // call and is not rebuilt afterwards.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.componentContextReady = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.componentContextReady) {
            // A null result tells callers that the fragment currently has no usable context.
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
