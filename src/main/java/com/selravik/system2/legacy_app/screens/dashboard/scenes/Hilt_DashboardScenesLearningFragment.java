/*
 * Connects this fragment to Hilt's fragment component and hands out a FragmentContextWrapper in
 * place of the host context. The wrapper and the one-time component fetch happen in whichever
 * onAttach overload runs first, and the injected flag keeps the second from repeating the fetch.
 * generatedComponent builds its FragmentComponentManager lazily under componentManagerLock.
 * getContext and the cloned layout inflater both return the wrapper.
 */
package com.selravik.system2.legacy_app.screens.dashboard.scenes;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import scenes.DashboardScenesLearningFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_DashboardScenesLearningFragment extends ComposeFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean hasContextFallback;
    /**
     * volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * When the host is an activity, super.onAttach(Context) in androidx Fragment forwards to this
     * overload, so this runs before the rest of the Context overload.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes because contextWrapper is null. A re-attach passes only if
        // findActivity on the existing wrapper gives back this same activity.
        StyledTextKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, 
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Injection runs only once per instance
        if (!injected) {
            injected = true;
            DashboardScenesLearningFragmentComponent component = (DashboardScenesLearningFragmentComponent) generatedComponent();
            DashboardScenesLearningFragment fragment = (DashboardScenesLearningFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // On a host that is not an activity, super does not forward to the Activity overload, so
        // wrapper creation and the component fetch happen here instead.
        initContextWrapper();
        if (!injected) {
            injected = true;
            DashboardScenesLearningFragmentComponent component = (DashboardScenesLearningFragmentComponent) generatedComponent();
            DashboardScenesLearningFragment fragment = (DashboardScenesLearningFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner one stops two threads
        // that both saw null from each building a manager.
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
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read only when the wrapper is first built, so later changes to the host context do
            // not refresh it.
            hasContextFallback = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the host context gone, this returns null unless hasContextFallback was true when
        // the wrapper was built; in that case the earlier wrapper is returned.
        if (super.getContext() == null && !hasContextFallback) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
