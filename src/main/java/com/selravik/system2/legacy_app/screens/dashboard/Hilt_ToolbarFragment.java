/*
 * Abstract Fragment base that connects ToolbarFragment to Hilt. A single FragmentComponentManager
 * is created on demand in generatedComponent. getContext and onGetLayoutInflater hand out contexts
 * wrapped by FragmentComponentManager, and initContextWrapper creates the stored wrapper at most
 * once. Each onAttach overload prepares that wrapper, then performs the component lookup as a
 * DashboardMarker only on the first call, tracked by injected.
 */
package com.selravik.system2.legacy_app.screens.dashboard;

import app.dashboard2.DashboardMarker;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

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

public abstract class Hilt_ToolbarFragment extends Fragment implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    public boolean hasParentContext;
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * The field is volatile because generatedComponent reads it once without holding
     * componentManagerLock.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // Guarded by the null check, so the wrapper and hasParentContext both keep the values
        // computed from the first host context.
        if (contextWrapper == null){
            final Context appContext = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(appContext, this);
            hasParentContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while no host context exists and the flag is false; in every other
        // case the wrapper is returned, and it is built here if it does not exist yet.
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
        // A mismatch means the instance was attached to a second activity while still holding the
        // first activity's wrapper. The result and the message go to StyledTextKt.checkState.
        final boolean matches = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
        StyledTextKt.checkState(matches, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected){
            injected = true;
            // Only the component and fragment types are checked; this fragment has no members to inject.
            DashboardMarker component = (DashboardMarker) generatedComponent();
            ToolbarFragment fragment = (ToolbarFragment) (this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected){
            injected = true;
            DashboardMarker component = (DashboardMarker) generatedComponent();
            ToolbarFragment fragment = (ToolbarFragment) (this);
        }
    }

}
