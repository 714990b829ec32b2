/*
 * Adds dependency-injection wiring to a bottom-sheet dialog fragment. Attaching validates the host
 * activity, creates one context wrapper tied to this dialog, and requests the generated component
 * once. getContext and the layout inflater both expose that wrapper. generatedComponent builds its
 * FragmentComponentManager on first use, guarded by componentManagerLock.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.devices.edit.DeviceEditAction;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Only ProductInformationDialog may extend this, since each attach casts this to that type and any
 * other subclass throws ClassCastException.
 */
public abstract class Hilt_ProductInformationDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    /**
     * Computed from the host context once, alongside componentContext, and never reset afterwards.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stays true after the first lookup, so repeated or overlapping attach calls do not fetch the
     * component again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) sets the flag that the framework's super-call check reads.
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // With no wrapper yet the check cannot fail; once one exists, a different activity here
        // fails it.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        StyledTextKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            DeviceEditAction component = (DeviceEditAction) generatedComponent();
            ProductInformationDialog dialog = (ProductInformationDialog) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the component does not implement DeviceEditAction.
            DeviceEditAction component = (DeviceEditAction) generatedComponent();
            ProductInformationDialog dialog = (ProductInformationDialog) this;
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
                // Rechecked inside the lock so that only the first of two racing threads creates
                // the manager.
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
        // Detached with the flag false gives null; with the flag true, the earlier wrapper is
        // returned unchanged.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
