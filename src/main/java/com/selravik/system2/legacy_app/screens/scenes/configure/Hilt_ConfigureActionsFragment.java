/*
 * Hilt base for a Compose fragment that, on its first attach, casts the lazily created fragment
 * component to ConfigureActionsFragment_GeneratedInjector. Through ActivityComponent it passes
 * that component's component field to AppComponent.provide and stores the result in the fragment's
 * legacyNavigationBridge. The attach callbacks also build a FragmentContextWrapper once, which
 * getContext returns. The injected flag keeps the bridge from being reassigned on later attaches.
 */
package com.selravik.system2.legacy_app.screens.scenes.configure;

import form.ConfigureActionsFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di2.ActivityComponent;
import app.di2.AppComponent;

import app.ui2.CardLayouts;
import app.ui2.DateBitmapUtils;

import app.ui.compose5.StyledTextKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_ConfigureActionsFragment extends ComposeFragment implements GeneratedComponentManager {

    /**
     * Filled once by ensureContextWrapper and never reset, so it survives a detach.
     */
    public FragmentContextWrapper componentContext;
    public boolean componentContextReady;
    public volatile FragmentComponentManager componentManager;
    /**
     * Held only during the first creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    public boolean injected;

    public Hilt_ConfigureActionsFragment() {
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // flag that the superclass attach callback would set
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // The check passes with no earlier wrapper, or with one whose activity is the one now
        // attaching; a different activity passes false to checkState.
        StyledTextKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The same component object serves as the injector type and, on the next line, as an
            // ActivityComponent whose component field feeds AppComponent.provide.
            ConfigureActionsFragment_GeneratedInjector injector = (ConfigureActionsFragment_GeneratedInjector) generatedComponent();
            ((ConfigureActionsFragment) this).legacyNavigationBridge = AppComponent.provide(((ActivityComponent) injector).component);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Because onAttach is final, legacyNavigationBridge is set here, and it is set before the
        // fragment's onCreate runs.
        if (!this.injected) {
            this.injected = true;
            ConfigureActionsFragment_GeneratedInjector injector = (ConfigureActionsFragment_GeneratedInjector) generatedComponent();
            ((ConfigureActionsFragment) this).legacyNavigationBridge = AppComponent.provide(((ActivityComponent) injector).component);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a fragment-specific wrapper, so inflated views get that
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Reached with componentManager non-null, since an earlier call or the locked block above
        // assigned it.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Computed only alongside the first wrapper; getContext consults it when the host
            // context is null.
            this.componentContextReady = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The method returns null only when there is no host context and the flag is false;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
