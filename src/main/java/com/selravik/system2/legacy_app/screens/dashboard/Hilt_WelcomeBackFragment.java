/*
 * Abstract bottom-sheet dialog base that connects WelcomeBackFragment to Hilt. generatedComponent
 * lazily builds one FragmentComponentManager. initContextWrapper wraps the host context once, and
 * getContext and onGetLayoutInflater expose wrapped contexts. On its first attach through either
 * overload, the fragment sets legacyNavBridge from AppComponent.createZoneClient, using the
 * appComponent held by the WelcomeBackComponent.
 */
package com.selravik.system2.legacy_app.screens.dashboard;

import dashboard.WelcomeBackComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.di2.ActivityComponent;
import app.di2.AppComponent;

public abstract class Hilt_WelcomeBackFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    /**
     * Filled from DateBitmapUtils.isFragmentContextFixDisabled when the wrapper is built. It
     * decides whether getContext may return the wrapper after the host context becomes null.
     */
    public boolean hasParentContext;
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check avoids the lock on later calls. The second, made inside the lock, stops
        // a racing thread from replacing a manager that has just been created.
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
        // Example: on a fresh instance, super.getContext() is null and hasParentContext is false,
        // so the method returns null before initContextWrapper can run.
        if ((super.getContext() == null) && !hasParentContext){
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The wrapped inflater context lets views inflated for this dialog reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, the activity it resolves to must equal the activity being
        // attached; the result and the message go to StyledTextKt.checkState.
        final boolean matches = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
        StyledTextKt.checkState(matches, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected){
            // The flag is set before the lookup, so legacyNavBridge is assigned once per instance.
            injected = true;
            WelcomeBackComponent component = (WelcomeBackComponent) generatedComponent();
            ((WelcomeBackFragment) (this)).legacyNavBridge = AppComponent.createZoneClient(((ActivityComponent) component).appComponent);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected){
            injected = true;
            WelcomeBackComponent component = (WelcomeBackComponent) generatedComponent();
            ((WelcomeBackFragment) (this)).legacyNavBridge = AppComponent.createZoneClient(((ActivityComponent) component).appComponent);
        }
    }

}
