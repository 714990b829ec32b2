/*
 * Gives the bottom sheet dialog subclass a Hilt fragment component and routes its context and
 * inflater through a wrapper tied to that component. Both onAttach overloads build the wrapper
 * once. On the first pass they cast the lazily created component to OnboardingTag, which only
 * checks its type and non-null value, since nothing is assigned. generatedComponent creates its
 * manager once under a lock. getContext and onGetLayoutInflater both depend on the wrapper built
 * during attach.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.devices.onboarding.OnboardingTag;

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

public abstract class Hilt_SonosAppDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Set during the first attach and returned by getContext from then on.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile, so a manager created under the lock by one thread is visible to the unlocked read
     * in another.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A previous wrapper must point at the same activity. On a first attach there is no
        // wrapper yet, so the condition is true.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Prevents a second component check when both attach overloads run for one instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast throws ClassCastException if the concrete class is not the expected dialog
        // type; the local is otherwise unused.
        SonosAppDialog sonosAppDialog = (SonosAppDialog) this;
        ((OnboardingTag) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SonosAppDialog sonosAppDialog = (SonosAppDialog) this;
        ((OnboardingTag) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through the cloned inflater gives the dialog's views the component-aware
        // context instead of the host's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking means only one manager is ever created, even if two threads
            // call this at once.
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
            // Computed once alongside the wrapper, so the getContext behaviour is fixed after the
            // first attach.
            this.disableGetContextFix = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: once detached, super.getContext() is null. With the flag false the caller gets
        // null; with it true the caller gets the wrapper from the earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
