/*
 * Sets up Hilt for the sound selection fragment and fills its ringtonePlayer field from the
 * component. Each onAttach overload builds the context wrapper and then calls inject. inject runs
 * once per instance: it fetches the lazily created component, casts it to DeviceOnboardingMarker
 * and then to ActivityComponent, and reads a provider from appComponent. ringtonePlayer is
 * therefore set only after onAttach has run, and code that needs it must come later in the
 * lifecycle. getContext and onGetLayoutInflater supply the component-aware context.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.devices.onboarding.DeviceOnboardingMarker;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.PlayStoreChecker;
import app.di2.ActivityComponent;

public abstract class Hilt_SelectSoundFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created on the first attach and kept after that; getContext returns it in place of the host
     * context.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile, paired with componentManagerLock, so that a manager published by one thread is
     * seen whole by another.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // This is true on the first attach and on reattaching to the same activity. It is false if
        // a wrapper already exists for a different activity.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check under the lock keeps two racing callers from each creating
                // a manager.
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
            // Evaluated once, together with the first wrapper, and never refreshed afterwards.
            this.disableGetContextFix = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call inject, so this guard keeps the provider lookup to the
        // first pass; a later reattach keeps the value from the first attach.
        if (this.injected) {
            return;
        }
        // The flag is set before the lookup, so if a cast below throws, the flag still stays true
        // and a later attach does not retry.
        this.injected = true;
        // This throws ClassCastException unless the component implements DeviceOnboardingMarker
        // and is also an ActivityComponent; the assigned value is whatever the provider's get
        // returns at the first attach.
        DeviceOnboardingMarker component = (DeviceOnboardingMarker) generatedComponent();
        ((SelectSoundFragment) this).ringtonePlayer = (PlayStoreChecker) ((ActivityComponent) component).appComponent.playStoreCheckerProvider.get();
    }

    @Override
    public final Context getContext() {
        // The null return applies only while the flag is false. Once the flag is true, a wrapper
        // already exists and is returned even without a host.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
