/*
 * Gives the temporary-hiccup bottom sheet dialog a Hilt fragment component and a context wrapper
 * built from it. Either onAttach overload builds the wrapper once. The first one to run then casts
 * the lazily created component to PlaceholderContractTwo, which checks only its type and non-null
 * value, since nothing is assigned. generatedComponent keeps a single manager, guarded by a lock.
 * getContext returns the wrapper, onGetLayoutInflater clones the inflater onto a component-aware
 * context, and the default ViewModel factory is wrapped with this dialog as owner.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.devices.onboarding.PlaceholderContractTwo;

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

public abstract class Hilt_TemporaryHiccupDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Null until the first attach, then shared by getContext and the activity check on later
     * attaches.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unsynchronised first read in generatedComponent is reliable across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the component check to one pass per instance, whichever overload runs first.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes when there is no wrapper yet or when the wrapper's activity equals the activity
        // now attaching. Reusing the instance under a different activity makes it false.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Throws ClassCastException if the concrete type is not TemporaryHiccupDialogFragment; the
        // local itself is unused.
        TemporaryHiccupDialogFragment temporaryHiccupDialogFragment = (TemporaryHiccupDialogFragment) this;
        ((PlaceholderContractTwo) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        TemporaryHiccupDialogFragment temporaryHiccupDialogFragment = (TemporaryHiccupDialogFragment) this;
        ((PlaceholderContractTwo) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone makes inflated views use the component-aware context rather than the plain
        // host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock is taken only while no manager exists, and the inner check stops a second
            // thread from replacing one just created.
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
            // Read once when the wrapper is first created and never updated.
            this.disableGetContextFix = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach with the flag false, callers get null. With the flag true they get
        // the earlier wrapper, because the flag is only set inside initContextWrapper, next to the
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
