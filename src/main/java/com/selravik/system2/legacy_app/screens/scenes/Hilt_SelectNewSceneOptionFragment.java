/*
 * Hilt base for a Compose fragment: each attach ensures a FragmentContextWrapper over the host
 * context, and getContext returns it while onGetLayoutInflater builds its clone from a fresh
 * wrapper. generatedComponent lazily creates a single FragmentComponentManager. On the first
 * attach the component is cast to SelectNewSceneOptionEntryPoint, and no field of the fragment is
 * set from it.
 */
package com.selravik.system2.legacy_app.screens.scenes;

import app.injection.SelectNewSceneOptionEntryPoint;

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

public abstract class Hilt_SelectNewSceneOptionFragment extends ComposeFragment implements GeneratedComponentManager {

    /**
     * Created once by ensureContextWrapper and then kept, so later getContext calls return this
     * same object.
     */
    public FragmentContextWrapper componentContext;
    public boolean componentContextReady;
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only while creating componentManager, so concurrent first calls to generatedComponent
     * build one manager.
     */
    public final Object componentLock = new Object();
    public boolean injected;

    public Hilt_SelectNewSceneOptionFragment() {
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // flag that the superclass attach callback would set
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Holds on the first attach, when no wrapper exists, or when the stored wrapper resolves
        // to the very activity now attaching; reattaching to another activity hands checkState
        // false.
        StyledTextKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SelectNewSceneOptionEntryPoint entryPoint = (SelectNewSceneOptionEntryPoint) generatedComponent();
            SelectNewSceneOptionFragment fragment = (SelectNewSceneOptionFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Whichever onAttach overload runs first does the component lookup; the flag makes any
        // later attach skip it.
        if (!this.injected) {
            this.injected = true;
            SelectNewSceneOptionEntryPoint entryPoint = (SelectNewSceneOptionEntryPoint) generatedComponent();
            SelectNewSceneOptionFragment fragment = (SelectNewSceneOptionFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a wrapper built from this inflater and fragment, not the raw
        // inflater context.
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
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Computed once, together with the wrapper; its value decides whether getContext may
            // still answer after the host context is gone.
            this.componentContextReady = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is null and the flag is false; in every other
        // case it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
