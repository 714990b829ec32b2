package com.selravik.system2.legacy_app.screens.dashboard;

import app.dashboard2.DashboardMarker;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import base.AppendableValue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ToolbarFragment extends AppendableValue implements GeneratedComponent {
    public final Object componentManagerLock = new Object();
    public boolean hasParentContext;
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked on a volatile field so only one manager is ever created, even under
        // concurrent first calls.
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
        // Body runs once; the first base context seen decides both the wrapper and
        // hasParentContext.
        if (contextWrapper == null){
            final Context appContext = super.p();
            this.contextWrapper = new FragmentContextWrapper(appContext, this);
            hasParentContext = DateBitmapUtils.isFragmentContextFixDisabled(super.p());
        }
    }

    @Override
    public final Context p() {
        // With no wrapper yet, hasParentContext is false and a null base context gives null; after
        // a true flag is stored, the wrapper is returned regardless.
        if ((super.p() == null) && !hasParentContext){
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater L(Bundle bundle) {
        LayoutInflater layoutInflater = super.L(bundle);
        // A new FragmentContextWrapper is built per call; contextWrapper is not reused here.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void E(Activity activity) {
        F0 = true;
        final FragmentContextWrapper contextWrapper = this.contextWrapper;
        // True when nothing is cached yet, or when the cached wrapper maps back to this activity.
        final boolean matches = (contextWrapper == null || FragmentComponentManager.c(contextWrapper) == activity);
        StyledTextKt.checkState(matches, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected){
            injected = true;
            // Only the component and fragment types are checked; this fragment has no members to inject.
            DashboardMarker component = (DashboardMarker) b();
            ToolbarFragment fragment = (ToolbarFragment) (this);
        }
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        initContextWrapper();
        // Same injected flag as E, so the later of the two calls skips this block.
        if (!injected){
            injected = true;
            DashboardMarker component = (DashboardMarker) b();
            ToolbarFragment fragment = (ToolbarFragment) (this);
        }
    }

}
