package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import onboarding.CreateProductSetComponent;

import dagger.hilt.internal.GeneratedComponent;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_CreateProductSetFragment extends ComposeFragment implements GeneratedComponent {
    public final Object componentManagerLock = new Object();
    public boolean hasParentContext;
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking on a volatile field: at most one manager per fragment, even when
        // first calls race.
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
        // Only the first call builds anything; the wrapper and hasParentContext then stay as set.
        if (contextWrapper == null){
            final Context appContext = super.p();
            this.contextWrapper = new FragmentContextWrapper(appContext, this);
            hasParentContext = DateBitmapUtils.isFragmentContextFixDisabled(super.p());
        }
    }

    @Override
    public final Context p() {
        // hasParentContext is false before the wrapper exists, so a null base context returns
        // null; once true, the wrapper comes back even with no base context.
        if ((super.p() == null) && !hasParentContext){
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater L(Bundle bundle) {
        LayoutInflater layoutInflater = super.L(bundle);
        // Each call builds a new FragmentContextWrapper around the inflater rather than reusing
        // the cached one.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void E(Activity activity) {
        F0 = true;
        final FragmentContextWrapper contextWrapper = this.contextWrapper;
        // True when no wrapper is cached yet, or the cached one resolves to this activity.
        final boolean matches = (contextWrapper == null || FragmentComponentManager.c(contextWrapper) == activity);
        StyledTextKt.checkState(matches, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected){
            injected = true;
            // Only the component and fragment types are checked; this fragment has no members to inject.
            CreateProductSetComponent component = (CreateProductSetComponent) b();
            CreateProductSetFragment fragment = (CreateProductSetFragment) (this);
        }
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        initContextWrapper();
        // Guarded by the same flag as E, so the second of the two calls skips this.
        if (!injected){
            injected = true;
            CreateProductSetComponent component = (CreateProductSetComponent) b();
            CreateProductSetFragment fragment = (CreateProductSetFragment) (this);
        }
    }

}
