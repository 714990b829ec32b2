/*
 * Connects the stopped-looking-for-products bottom sheet dialog to a Hilt fragment component.
 * Attaching creates a context wrapper once. On the first pass only, it casts the lazily built
 * component to PlaceholderContract. That cast and the getClass call assign nothing and check only
 * the type and non-null value. The same wrapper is then returned by getContext, and a fresh
 * component-aware wrapper is used to clone the inflater. The default ViewModel factory is wrapped
 * as well, with this dialog passed as the owner.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.devices.onboarding.PlaceholderContract;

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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_StoppedLookingForProductsDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Built on the first attach and reused, so the activity check and getContext both refer to the
     * same object.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so that readers outside the lock never see a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * The flag is set before the component lookup, so a failing cast still leaves it true and the
     * check is not retried.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The condition is false only when an existing wrapper belongs to a different activity
        // from the one passed in.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Throws ClassCastException unless this instance is a StoppedLookingForProductsDialog; the
        // local is never read.
        StoppedLookingForProductsDialog stoppedLookingForProductsDialog = (StoppedLookingForProductsDialog) this;
        ((PlaceholderContract) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        StoppedLookingForProductsDialog stoppedLookingForProductsDialog = (StoppedLookingForProductsDialog) this;
        ((PlaceholderContract) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context that resolves through this dialog's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Only the first caller that finds the manager null, checked again under the lock,
            // constructs it; every later call returns the existing manager's component.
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
        // The superclass default factory and this dialog are both passed in, and the returned
        // factory replaces the default.
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This value decides getContext's behaviour with no host attached and is read only at
            // first wrapper creation.
            this.disableGetContextFix = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The early null return needs both no host context and a false flag. When the flag is true
        // a wrapper already exists, so that wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
