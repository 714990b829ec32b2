package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import onboarding.AllDoneComponent;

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

public abstract class Hilt_AllDoneFragment extends Fragment implements GeneratedComponent {
    public final Object componentManagerLock = new Object();
    public boolean hasParentContext;
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object b() {
        // The volatile field and the lock together keep concurrent first calls from building two
        // managers.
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
        // Runs once; the wrapper and hasParentContext keep what the first call computed.
        if (contextWrapper == null){
            final Context appContext = super.p();
            this.contextWrapper = new FragmentContextWrapper(appContext, this);
            hasParentContext = DateBitmapUtils.isFragmentContextFixDisabled(super.p());
        }
    }

    @Override
    public final Context p() {
        // Until the wrapper exists hasParentContext is false, so a null base context yields null;
        // a true flag later returns the wrapper even with none.
        if ((super.p() == null) && !hasParentContext){
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater L(Bundle bundle) {
        LayoutInflater layoutInflater = super.L(bundle);
        // A fresh FragmentContextWrapper wraps the inflater on each call; contextWrapper is not
        // used.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void E(Activity activity) {
        F0 = true;
        final FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes if nothing is cached yet or the cached wrapper resolves to the same activity.
        final boolean matches = (contextWrapper == null || FragmentComponentManager.c(contextWrapper) == activity);
        StyledTextKt.checkState(matches, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected){
            injected = true;
            // Only the component and fragment types are checked; this fragment has no members to inject.
            AllDoneComponent component = (AllDoneComponent) b();
            AllDoneFragment fragment = (AllDoneFragment) (this);
        }
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        initContextWrapper();
        // E and F share the injected flag, so only the first of them runs these casts.
        if (!injected){
            injected = true;
            AllDoneComponent component = (AllDoneComponent) b();
            AllDoneFragment fragment = (AllDoneFragment) (this);
        }
    }

}
