/*
 * Abstract Fragment base that connects FoundProductsListFragment to Hilt. generatedComponent
 * builds one FragmentComponentManager lazily. initContextWrapper stores a FragmentContextWrapper
 * around the host context, getContext returns it instead of the raw context, and
 * onGetLayoutInflater wraps inflaters too. Whichever onAttach overload runs first prepares the
 * wrapper and obtains the component as a FoundProductsListComponent; injected stops that lookup
 * from repeating.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import onboarding.FoundProductsListComponent;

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

public abstract class Hilt_FoundProductsListFragment extends Fragment implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    /**
     * Assigned from DateBitmapUtils.isFragmentContextFixDisabled only while the wrapper is being
     * built. It lets getContext keep returning the wrapper when super.getContext() is null.
     */
    public boolean hasParentContext;
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * The flag is set before the lookup and never reset, so the lookup runs once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // In this double-checked locking, the volatile read lets callers skip the lock once the
        // manager exists. The locked recheck prevents a second manager from being created.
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
        if (contextWrapper == null){
            final Context appContext = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(appContext, this);
            hasParentContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before any attach, there is no host context and hasParentContext is false, so
        // this returns null instead of building a wrapper.
        if ((super.getContext() == null) && !hasParentContext){
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning in a wrapped context gives views inflated for this fragment access to its
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A stored wrapper must resolve to the same activity instance as the one now attaching,
        // because the wrapper is not rebuilt. The result and the message go to
        // StyledTextKt.checkState.
        final boolean matches = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
        StyledTextKt.checkState(matches, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected){
            injected = true;
            // Only the component and fragment types are checked; this fragment has no members to inject.
            FoundProductsListComponent component = (FoundProductsListComponent) generatedComponent();
            FoundProductsListFragment fragment = (FoundProductsListFragment) (this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected){
            injected = true;
            FoundProductsListComponent component = (FoundProductsListComponent) generatedComponent();
            FoundProductsListFragment fragment = (FoundProductsListFragment) (this);
        }
    }

}
