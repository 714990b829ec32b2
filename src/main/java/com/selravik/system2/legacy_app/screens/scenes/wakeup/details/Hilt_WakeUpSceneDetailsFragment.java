/*
 * Connects WakeUpSceneDetailsFragment to dependency injection and fills its legacyNavigationBridge
 * field. Attach first rejects a retained instance that is coming back on another activity. It then
 * builds a fragment-bound context wrapper and, once only, takes the component from a lazily made
 * FragmentComponentManager. That component is read as an ActivityComponent to reach appComponent.
 * getContext and the layout inflater use the wrapper in place of the host context.
 */
package com.selravik.system2.legacy_app.screens.scenes.wakeup.details;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import wakeupdetails.SettingsDialogHost;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

import app.di2.ActivityComponent;
import app.di2.AppComponent;

/**
 * Both onAttach overloads cast this to WakeUpSceneDetailsFragment to assign its field, so any
 * other subclass fails with a ClassCastException.
 */
public abstract class Hilt_WakeUpSceneDetailsFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * The fragment-bound context wrapper, set once by ensureComponentManager.
     */
    public FragmentContextWrapper componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Records whether getContext may keep returning the wrapper after the framework context has
     * become null.
     */
    public boolean disableGetContext;
    /**
     * Declared volatile so that an unlocked reader in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Ensures legacyNavigationBridge is assigned only once, even though attach can route through
     * both overloads.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) sets the flag that the framework's super-call check reads.
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // The check fails when an existing wrapper leads to an activity other than the one being
        // attached.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The component is cast first to SettingsDialogHost and then to ActivityComponent; its
            // appComponent is passed to AppComponent.createZoneClient, and the result becomes
            // legacyNavigationBridge.
            ActivityComponent activityComponent = (ActivityComponent) ((SettingsDialogHost) generatedComponent());
            ((WakeUpSceneDetailsFragment) this).legacyNavigationBridge = AppComponent.createZoneClient(activityComponent.appComponent);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // When the host has an activity, androidx runs onAttach(Activity) from this super call, so
        // the field is normally already set.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // This assignment is the same as the one in the activity overload, and it is reached
            // only when that overload has not run.
            ActivityComponent activityComponent = (ActivityComponent) ((SettingsDialogHost) generatedComponent());
            ((WakeUpSceneDetailsFragment) this).legacyNavigationBridge = AppComponent.createZoneClient(activityComponent.appComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone built on a fragment-bound wrapper of the original
        // inflater's context.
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
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the default factory to CardLayouts.createViewModelFromOwner and
        // returns its result.
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // This must use super.getContext(), because the overridden getContext would call back
            // into this method.
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no framework context and the flag false, callers get null; with the flag true, they
        // get the wrapper from before.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
