/*
 * Connects a fragment to dependency injection. On attach it confirms the activity matches any
 * earlier wrapper, lazily creates a component context wrapper, and fetches the generated component
 * once per instance. getContext and onGetLayoutInflater hand that wrapper to callers and inflated
 * views. The FragmentComponentManager is created on demand with double-checked locking.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.devices.edit.DeviceEditListener;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Abstract base for SetBlindsMaxLengthInstructionsFragment only; the casts of this in both
 * onAttach overloads throw ClassCastException for any other subclass.
 */
public abstract class Hilt_SetBlindsMaxLengthInstructionsFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    /**
     * Assigned only in initComponentContext, in the same step as componentContext, so when it is
     * true the wrapper is already present.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents a second component lookup when attach runs again or when both overloads fire.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) sets the flag that the framework's super-call check reads.
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // On the first attach componentContext is null and the check passes; if the fragment is
        // later attached to another activity, the wrapper's activity differs and the check fails.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        StyledTextKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // A component that does not implement DeviceEditListener makes this cast throw
            // ClassCastException.
            DeviceEditListener component = (DeviceEditListener) generatedComponent();
            SetBlindsMaxLengthInstructionsFragment fragment = (SetBlindsMaxLengthInstructionsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            DeviceEditListener component = (DeviceEditListener) generatedComponent();
            SetBlindsMaxLengthInstructionsFragment fragment = (SetBlindsMaxLengthInstructionsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The repeat check under the lock keeps two threads that both saw null from
                // building two managers.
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

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Gives null only when the fragment has no host context and the flag is false; in every
        // other case the wrapper is made if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
