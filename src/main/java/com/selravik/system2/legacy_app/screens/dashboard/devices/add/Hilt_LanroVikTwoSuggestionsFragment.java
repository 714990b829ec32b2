/*
 * Gives the suggestions fragment subclass a Hilt fragment component and routes its context, layout
 * inflater and default ViewModel factory through that component. Each attach first builds a
 * context wrapper once. On the first pass it then creates the component lazily and casts it to
 * OnboardingEvents. The casts and the getClass call assign nothing and act only as type and null
 * checks. getContext and onGetLayoutInflater then hand out component-aware contexts, so what the
 * fragment inflates or reads sees that component.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.devices.onboarding.OnboardingEvents;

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

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

/**
 * Hilt base for LanroVikTwoSuggestionsFragment; no fields are injected, only the component
 * type is checked.
 */
public abstract class Hilt_LanroVikTwoSuggestionsFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * Built on the first attach and reused afterwards, so getContext returns this wrapper instead
     * of the host context.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * when another thread created it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
        // attaching now, so reattaching the same instance to a different activity makes it false.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both overloads share this flag, so the component lookup runs at most once per instance
        // even if both overloads are called.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast throws ClassCastException if the concrete class is not
        // LanroVikTwoSuggestionsFragment; the local is otherwise unused.
        LanroVikTwoSuggestionsFragment lanroVikTwoSuggestionsFragment = (LanroVikTwoSuggestionsFragment) this;
        ((OnboardingEvents) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        LanroVikTwoSuggestionsFragment lanroVikTwoSuggestionsFragment = (LanroVikTwoSuggestionsFragment) this;
        ((OnboardingEvents) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with a component-aware wrapper gives views inflated by this fragment the
        // fragment's context rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: only the first caller inside the lock creates the manager,
            // and later calls return without locking.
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
            // This is read only when the wrapper is first built, so the flag stays fixed for the
            // life of the instance.
            this.disableGetContextFix = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null. With it true, the earlier wrapper is returned, because the flag can only be true
        // once initContextWrapper has stored a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
