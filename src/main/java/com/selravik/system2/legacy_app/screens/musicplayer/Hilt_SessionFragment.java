/*
 * Gives the session fragment a Hilt fragment component, a fragment-bound context and one injected
 * value. Each onAttach creates the FragmentContextWrapper if needed and then runs injectFragment.
 * On first use, injectFragment takes a PlayStoreChecker from the component's appComponent provider
 * and stores it in the fragment's appConfig field. getContext and onGetLayoutInflater hand out the
 * wrapper.
 */
package com.selravik.system2.legacy_app.screens.musicplayer;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import androidx.fragment.app.Fragment;

import app.musicplayer.DeviceSource;

import app.di2.PlayStoreChecker;
import app.di2.ActivityComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SessionFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean contextWrapperNeeded;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails when the held wrapper belongs to another activity, so one fragment instance cannot
        // serve two hosts.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper tied to this fragment, so inflated views see the
        // fragment-bound context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: no lock once the volatile field is set, and the second check
        // under componentLock prevents duplicate managers.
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
        if (this.contextWrapper == null) {
            // Needs the base context from super.onAttach; created once and then reused.
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapperNeeded = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Runs only on first attach because the flag is set first. The DeviceSource and
        // ActivityComponent casts throw ClassCastException for another component type, and a
        // failed lookup is not retried.
        if (!this.injected) {
            this.injected = true;
            DeviceSource deviceSource = (DeviceSource) generatedComponent();
            ((SessionFragment) this).appConfig = (PlayStoreChecker) ((ActivityComponent) deviceSource).appComponent.playStoreCheckerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When detached, the base context is null, so this returns null if contextWrapperNeeded is
        // false, or the cached wrapper if it is true.
        if (super.getContext() == null && !this.contextWrapperNeeded) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
