/*
 * Hilt base for a Compose fragment: generatedComponent builds one FragmentComponentManager on
 * demand, and the first attach casts the component to SceneDetailsFragment_GeneratedInjector.
 * Through ActivityComponent it sets legacyNavigationBridge from AppComponent.provide.
 * ensureContextWrapper creates a FragmentContextWrapper once, which getContext returns, and the
 * inflater is cloned onto a wrapped context. The injected flag keeps the bridge assignment to a
 * single attach.
 */
package com.selravik.system2.legacy_app.screens.scenes.details;

import navigation.SceneDetailsFragment_GeneratedInjector;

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

public abstract class Hilt_SceneDetailsFragment extends ComposeFragment implements GeneratedComponentManager {

    /**
     * Built lazily by ensureContextWrapper and never cleared, so it outlives a detach.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Fixed at wrapper creation from DateBitmapUtils.isFragmentContextFixDisabled and read in
     * getContext.
     */
    public boolean contextWrapperReady;
    /**
     * Volatile, paired with componentLock, so generatedComponent's unlocked null test sees a
     * finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public Hilt_SceneDetailsFragment() {
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // flag that the superclass attach callback would set
        super.onAttach(activity);
        // The field is copied before ensureContextWrapper can fill it, so the check only concerns
        // a wrapper from an earlier attach.
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        StyledTextKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Only the first attach reaches this point; the component is used as the generated
            // injector and, on the next line, as an ActivityComponent.
            SceneDetailsFragment_GeneratedInjector injector = (SceneDetailsFragment_GeneratedInjector) generatedComponent();
            ((SceneDetailsFragment) this).legacyNavigationBridge = AppComponent.provide(((ActivityComponent) injector).component);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the activity comparison and goes straight to ensuring the wrapper.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SceneDetailsFragment_GeneratedInjector injector = (SceneDetailsFragment_GeneratedInjector) generatedComponent();
            ((SceneDetailsFragment) this).legacyNavigationBridge = AppComponent.provide(((ActivityComponent) injector).component);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a wrapper for this fragment, built around the inflater.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while no manager exists, and the inner test
        // prevents a second construction.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read once when the wrapper is made, since this block runs only while contextWrapper
            // is null.
            this.contextWrapperReady = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: with no host context and the flag false, this returns null; if the flag is
        // true, the stored wrapper comes back instead.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
