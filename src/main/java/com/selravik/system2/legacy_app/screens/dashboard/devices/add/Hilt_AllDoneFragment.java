/*
 * Abstract Fragment base that connects AllDoneFragment to Hilt. generatedComponent creates one
 * FragmentComponentManager on first use and returns its component. initContextWrapper builds the
 * FragmentContextWrapper once, and getContext returns it in place of the host context.
 * onGetLayoutInflater wraps each inflater's context as well. Both onAttach overloads set up the
 * wrapper and then, the first time only, obtain the component as an AllDoneComponent.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import onboarding.AllDoneComponent;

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

public abstract class Hilt_AllDoneFragment extends Fragment implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    /**
     * Assigned only in initContextWrapper. When it is true, getContext still returns the stored
     * wrapper after super.getContext() has gone null.
     */
    public boolean hasParentContext;
    public FragmentContextWrapper contextWrapper;
    /**
     * This field is volatile to support the double-checked locking in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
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
        // Runs its body only once, so a later host context does not replace the wrapper or
        // recompute hasParentContext.
        if (contextWrapper == null){
            final Context appContext = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(appContext, this);
            hasParentContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only before a wrapper is warranted: when there is no host context and no
        // earlier call has set hasParentContext to true.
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
        // The first attach always passes, because no wrapper exists yet. A later attach passes
        // only if the stored wrapper resolves to this same activity.
        final boolean matches = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
        StyledTextKt.checkState(matches, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected){
            injected = true;
            // Only the component and fragment types are checked; this fragment has no members to inject.
            AllDoneComponent component = (AllDoneComponent) generatedComponent();
            AllDoneFragment fragment = (AllDoneFragment) (this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected){
            // The flag is shared with the other overload, so whichever runs first does the lookup
            // and the other skips it.
            injected = true;
            AllDoneComponent component = (AllDoneComponent) generatedComponent();
            AllDoneFragment fragment = (AllDoneFragment) (this);
        }
    }

}
