/*
 * Adds dependency-injection plumbing to a BottomSheetDialogFragment. On the first attach it wraps
 * the base context once and requests this dialog's component through a FragmentComponentManager
 * created lazily under a lock. The wrapper is then returned by getContext and carried by cloned
 * layout inflaters. An Activity attach compares any stored wrapper's activity with the new one,
 * and the injected flag limits the component request to one run.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.dialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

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

import integration.ConfirmRemoveIntegrationComponent;

public abstract class Hilt_ConfirmRemoveIntegrationDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before the component is requested, so whichever onAttach overload runs first does
     * the work and the other skips it.
     */
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;
    public boolean disableContext;

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) sets the flag that the framework's super-call check reads.
        super.onAttach(activity);
        Context context = this.contextWrapper;
        boolean sameActivity = true;
        // On a first attach the wrapper is null and the check passes; a stored wrapper tied to
        // another activity makes sameActivity false.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        }
        StyledTextKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ConfirmRemoveIntegrationComponent confirmRemoveIntegrationComponent = (ConfirmRemoveIntegrationComponent) generatedComponent();
            ConfirmRemoveIntegrationDialog confirmRemoveIntegrationDialog = (ConfirmRemoveIntegrationDialog) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper if onAttach(Activity) did not already do so through the super call.
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ConfirmRemoveIntegrationComponent confirmRemoveIntegrationComponent = (ConfirmRemoveIntegrationComponent) generatedComponent();
            ConfirmRemoveIntegrationDialog confirmRemoveIntegrationDialog = (ConfirmRemoveIntegrationDialog) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The dialog fragment's super call supplies the inflater; cloning it around a wrapper of
        // this fragment lets inflated views reach the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids the lock after creation, and the locked
        // second read prevents two managers.
        if (this.componentManager == null) {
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

    public final void injectIfNeeded() {
        // Repeat calls do nothing, so the wrapper and disableContext are fixed together by the
        // first caller.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: once detached, the base context is null, so this returns null if disableContext
        // is false and the old wrapper if it is true.
        if (super.getContext() == null && !this.disableContext) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }
}
