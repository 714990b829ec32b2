/*
 * Gives the intro get-started fragment a Hilt fragment component and a fragment-bound context. On
 * attach it creates a FragmentContextWrapper once from the host context and sets the injected
 * flag. From then on, getContext and inflated views use the wrapper. generatedComponent creates
 * its manager on first use and returns the same component afterwards.
 */
package com.selravik.system2.legacy_app.screens.intro;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import androidx.fragment.app.Fragment;

import app.onboarding3.IntroGetStartedFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_IntroGetStartedFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean contextWrapperNeeded;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity while a wrapper from the first one is
        // still held, because the cached wrapper would point at the wrong host.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Runs once per instance; casting the component to IntroGetStartedFragmentInjector throws
        // ClassCastException if the component is of another type.
        if (!this.injected) {
            this.injected = true;
            // the component has no members to inject into this fragment
            IntroGetStartedFragmentInjector fragmentInjector = (IntroGetStartedFragmentInjector) generatedComponent();
            IntroGetStartedFragment fragment = (IntroGetStartedFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            IntroGetStartedFragmentInjector fragmentInjector = (IntroGetStartedFragmentInjector) generatedComponent();
            IntroGetStartedFragment fragment = (IntroGetStartedFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Re-creates the inflater around a wrapper tied to this fragment, so inflated views
        // resolve their context through the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips locking after first creation; re-checking inside componentLock
        // keeps concurrent first calls from making two managers.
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
            // Uses the base context set by super.onAttach, so it cannot run before attach; once
            // the wrapper exists, this block is skipped.
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapperNeeded = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null: with contextWrapperNeeded false the result is
        // null, and with it true the cached wrapper keeps being returned.
        if (super.getContext() == null && !this.contextWrapperNeeded) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
