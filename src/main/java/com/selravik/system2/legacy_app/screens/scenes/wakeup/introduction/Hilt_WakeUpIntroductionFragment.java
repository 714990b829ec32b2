/*
 * Connects WakeUpIntroductionFragment to a Hilt fragment component. The first attach builds a
 * context wrapper. On this instance's first attach only, it also casts the lazily built component
 * to WakeUpIntroductionFragmentGenerator_GeneratedInjector. Contexts handed out by getContext and
 * by the layout inflater wrap this fragment, and view models are built through Hilt's default
 * factory.
 */
package com.selravik.system2.legacy_app.screens.scenes.wakeup.introduction;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


import wakeupintroduction.WakeUpIntroductionFragmentGenerator_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_WakeUpIntroductionFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * Wraps the first attached context. It is null until injectIfNeeded runs and is never replaced
     * after that.
     */
    public FragmentContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads share this flag, so the injector cast runs only on this instance's
     * first attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only to the activity the existing wrapper came from. A
        // different activity fails this check.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            WakeUpIntroductionFragmentGenerator_GeneratedInjector injector = (WakeUpIntroductionFragmentGenerator_GeneratedInjector) generatedComponent();
            WakeUpIntroductionFragment fragment = (WakeUpIntroductionFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            WakeUpIntroductionFragmentGenerator_GeneratedInjector injector = (WakeUpIntroductionFragmentGenerator_GeneratedInjector) generatedComponent();
            WakeUpIntroductionFragment fragment = (WakeUpIntroductionFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context that wraps this fragment, not just the
        // host's context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * Creates the manager on the first call. The repeated null check under the lock keeps two
     * racing threads from each building one.
     */
    @Override
    public final Object generatedComponent() {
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
        // Super's factory is passed in as the fallback that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call builds the wrapper and reads the flag, so later attaches keep the first
     * context.
     */
    public final void injectIfNeeded() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach the base context is null. With the flag false this returns null;
        // with it true it returns the wrapper from the earlier attach.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }
}
