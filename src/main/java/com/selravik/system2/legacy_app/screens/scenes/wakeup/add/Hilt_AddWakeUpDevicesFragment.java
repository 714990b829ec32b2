/*
 * Wires AddWakeUpDevicesFragment into dependency injection through a FragmentComponentManager and
 * a context wrapper bound to the fragment. Attaching checks that the fragment has not moved to a
 * new activity, creates the wrapper if it is missing, and performs the component step at most
 * once. getContext, onGetLayoutInflater and the view-model factory all route through this wrapper
 * or through the fragment itself.
 */
package com.selravik.system2.legacy_app.screens.scenes.wakeup.add;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import wakeupadd.WakeUpDevicesInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

/**
 * The cast in onAttach expects this to be an AddWakeUpDevicesFragment; any other subclass throws
 * ClassCastException.
 */
public abstract class Hilt_AddWakeUpDevicesFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * The fragment-bound context. It is null before the first attach or getContext call and fixed
     * after that.
     */
    public FragmentContextWrapper componentManager;

    /**
     * This lock is taken only in generatedComponent and serializes creation of the manager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set together with the wrapper. It decides whether getContext still returns the wrapper once
     * super.getContext() is null.
     */
    public boolean disableGetContext;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Keeps the component step from repeating when both attach overloads fire, or when the
     * fragment is attached again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) sets the flag that the framework's super-call check reads.
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // A retained fragment reattached to a different activity fails here, because its stored
        // wrapper still resolves to the old activity.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created only after the check, so the check always sees the value from
        // before this attach.
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the casts only verify the component and fragment types.
            WakeUpDevicesInjector wakeUpDevicesInjector = (WakeUpDevicesInjector) generatedComponent();
            AddWakeUpDevicesFragment addWakeUpDevicesFragment = (AddWakeUpDevicesFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // In androidx this super call invokes onAttach(Activity) whenever the host has an
        // activity, so injected is usually already true below.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            WakeUpDevicesInjector wakeUpDevicesInjector = (WakeUpDevicesInjector) generatedComponent();
            AddWakeUpDevicesFragment addWakeUpDevicesFragment = (AddWakeUpDevicesFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation through the clone uses a fragment-bound context in place of the raw inflater
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager creates or returns the component for this fragment.
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the factory that CardLayouts.createViewModelFromOwner builds from this fragment
        // and the default factory.
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // This reads super.getContext() directly, because calling the overridden getContext
            // here would loop back into this method.
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: once detached, the framework context is null, so this returns null unless the
        // flag was set, in which case it returns the old wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
