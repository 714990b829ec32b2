/*
 * Abstract ComposeFragment base that connects CreateProductSetFragment to Hilt. One
 * FragmentComponentManager is created lazily in generatedComponent. initContextWrapper stores a
 * FragmentContextWrapper around the host context, which getContext then returns.
 * onGetLayoutInflater wraps each inflater's context. Each onAttach overload prepares the wrapper,
 * and the first one to run fetches the component as a CreateProductSetComponent, with injected
 * keeping that to one lookup.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import onboarding.CreateProductSetComponent;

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

public abstract class Hilt_CreateProductSetFragment extends ComposeFragment implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    /**
     * Derived from DateBitmapUtils.isFragmentContextFixDisabled at the time the wrapper is built.
     * While it is true, getContext returns the wrapper regardless of whether a host context
     * exists.
     */
    public boolean hasParentContext;
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field and the second check inside componentManagerLock guarantee that only
        // one manager is created, even when threads race.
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
        // Runs only while no wrapper exists; super.getContext() is the context being wrapped and
        // also the one passed to the flag check.
        if (contextWrapper == null){
            final Context appContext = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(appContext, this);
            hasParentContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: a detached fragment whose flag is false gets null here. With the flag true, it
        // keeps receiving the wrapper built during its earlier attach.
        if ((super.getContext() == null) && !hasParentContext){
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper so that inflated views see this fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper contextWrapper = this.contextWrapper;
        // This compares the activity behind the existing wrapper with the one now attaching. On
        // the first attach, a null wrapper always passes. The result and the message go to
        // StyledTextKt.checkState.
        final boolean matches = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
        StyledTextKt.checkState(matches, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected){
            injected = true;
            // Only the component and fragment types are checked; this fragment has no members to inject.
            CreateProductSetComponent component = (CreateProductSetComponent) generatedComponent();
            CreateProductSetFragment fragment = (CreateProductSetFragment) (this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected){
            injected = true;
            CreateProductSetComponent component = (CreateProductSetComponent) generatedComponent();
            CreateProductSetFragment fragment = (CreateProductSetFragment) (this);
        }
    }

}
