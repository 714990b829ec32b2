package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import onboarding.FoundProductsListComponent;

import dagger.hilt.internal.GeneratedComponent;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_FoundProductsListFragment extends Fragment implements GeneratedComponent {
    public final Object componentManagerLock = new Object();
    public boolean hasParentContext;
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object b() {
        // Volatile plus lock: racing first calls still end up with one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory c() {
        return CardLayouts.createViewModelFromOwner(this, super.c());
    }

    public final void initContextWrapper() {
        // Only the first call has an effect; later calls keep the existing wrapper and
        // hasParentContext.
        if (contextWrapper == null){
            final Context appContext = super.p();
            this.contextWrapper = new FragmentContextWrapper(appContext, this);
            hasParentContext = DateBitmapUtils.isFragmentContextFixDisabled(super.p());
        }
    }

    @Override
    public final Context p() {
        // hasParentContext is false until the wrapper is built, so a null base context yields
        // null; once it is true, the wrapper is returned even without a base context.
        if ((super.p() == null) && !hasParentContext){
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater L(Bundle bundle) {
        LayoutInflater layoutInflater = super.L(bundle);
        // Wraps the inflater in a new FragmentContextWrapper per call, separate from the cached
        // one.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void E(Activity activity) {
        F0 = true;
        final FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Holds if no wrapper is cached yet or the cached one resolves to this same activity.
        final boolean matches = (contextWrapper == null || FragmentComponentManager.c(contextWrapper) == activity);
        StyledTextKt.checkState(matches, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected){
            injected = true;
            // Only the component and fragment types are checked; this fragment has no members to inject.
            FoundProductsListComponent component = (FoundProductsListComponent) b();
            FoundProductsListFragment fragment = (FoundProductsListFragment) (this);
        }
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        initContextWrapper();
        // Shares the injected flag with E; only the first of the two runs these casts.
        if (!injected){
            injected = true;
            FoundProductsListComponent component = (FoundProductsListComponent) b();
            FoundProductsListFragment fragment = (FoundProductsListFragment) (this);
        }
    }

}
