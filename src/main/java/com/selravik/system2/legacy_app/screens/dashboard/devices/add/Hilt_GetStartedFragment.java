/*
 * Abstract ComposeFragment base that connects GetStartedFragment to Hilt. generatedComponent
 * creates one FragmentComponentManager on first use. initContextWrapper wraps the host context a
 * single time, and getContext returns that wrapper. onGetLayoutInflater hands out inflaters cloned
 * around wrapped contexts. Both onAttach overloads set up the wrapper and then, on the first call
 * only, fetch the component as an OnboardingMarker, tracked by injected.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.devices.onboarding.OnboardingMarker;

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

public abstract class Hilt_GetStartedFragment extends ComposeFragment implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    /**
     * Set only in initContextWrapper, from DateBitmapUtils.isFragmentContextFixDisabled. While it
     * is true, getContext returns the wrapper even after the host context is gone.
     */
    public boolean hasParentContext;
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked first check relies on the field being volatile. The locked second check
        // keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Runs only the first time, so the wrapper and the flag reflect the host context seen on
        // that first call.
        if (contextWrapper == null){
            final Context appContext = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(appContext, this);
            hasParentContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false; otherwise the
        // wrapper is returned, and it is built here if needed.
        if ((super.getContext() == null) && !hasParentContext){
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper contextWrapper = this.contextWrapper;
        // This passes when no wrapper exists yet, or when the stored wrapper resolves to this
        // exact activity. The result and the message go to StyledTextKt.checkState.
        final boolean matches = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
        StyledTextKt.checkState(matches, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected){
            injected = true;
            // Only the component and fragment types are checked; this fragment has no members to inject.
            OnboardingMarker component = (OnboardingMarker) generatedComponent();
            GetStartedFragment fragment = (GetStartedFragment) (this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected){
            // Because the flag is shared with the other overload, the lookup happens once even if
            // both overloads run.
            injected = true;
            OnboardingMarker component = (OnboardingMarker) generatedComponent();
            GetStartedFragment fragment = (GetStartedFragment) (this);
        }
    }

}
