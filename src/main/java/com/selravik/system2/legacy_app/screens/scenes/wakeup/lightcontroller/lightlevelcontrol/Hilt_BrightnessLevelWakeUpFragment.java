/*
 * Connects BrightnessLevelWakeUpFragment to a Hilt fragment component. The first attach creates a
 * context wrapper. On this instance's first attach only, it also casts the lazily made component
 * to BrightnessLevelWakeUpFragmentGenerator_GeneratedInjector. The wrapper then serves getContext
 * and inflated views, and view models are created through Hilt's default factory.
 */
package com.selravik.system2.legacy_app.screens.scenes.wakeup.lightcontroller.lightlevelcontrol;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


import wakeupbrightness.BrightnessLevelWakeUpFragmentGenerator_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_BrightnessLevelWakeUpFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * Null before the first injectIfNeeded call. After that it holds the wrapped first context for
     * the life of the instance.
     */
    public FragmentContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both attach overloads, so the cast block never repeats for one instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity than the one behind the existing wrapper fails here.
        // The same activity passes.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            BrightnessLevelWakeUpFragmentGenerator_GeneratedInjector injector = (BrightnessLevelWakeUpFragmentGenerator_GeneratedInjector) generatedComponent();
            BrightnessLevelWakeUpFragment fragment = (BrightnessLevelWakeUpFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same flow as the Activity overload, minus the activity-identity check.
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            BrightnessLevelWakeUpFragmentGenerator_GeneratedInjector injector = (BrightnessLevelWakeUpFragmentGenerator_GeneratedInjector) generatedComponent();
            BrightnessLevelWakeUpFragment fragment = (BrightnessLevelWakeUpFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each inflated view receives a context wrapping this fragment instead of the bare host
        // context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops a second
        // manager from being built by a thread that waited on the lock.
        if (this.componentManagerHolder == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the factory returned by super, which stays as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        // The wrapper and the flag are set together on the first call only.
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: once the base context is null, a false flag yields null and a true flag yields
        // the wrapper kept from the earlier attach.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }
}
