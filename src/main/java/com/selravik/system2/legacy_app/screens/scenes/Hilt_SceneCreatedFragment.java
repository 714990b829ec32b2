/*
 * Hilt base fragment for a Compose screen: onAttach builds a FragmentContextWrapper once through
 * ensureContextWrapper, and getContext and onGetLayoutInflater hand out wrapped contexts instead
 * of the raw one. generatedComponent lazily creates one FragmentComponentManager. The first attach
 * fetches the component as a SceneCreatedEntryPoint but sets no fields on the fragment, and the
 * injected flag keeps that from repeating.
 */
package com.selravik.system2.legacy_app.screens.scenes;

import app.injection.SceneCreatedEntryPoint;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.CardLayouts;
import app.ui2.DateBitmapUtils;

import app.ui.compose5.StyledTextKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_SceneCreatedFragment extends ComposeFragment implements GeneratedComponentManager {

    public FragmentContextWrapper componentContext;
    /**
     * Set from DateBitmapUtils.isFragmentContextFixDisabled when the wrapper is built; when true,
     * getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean componentContextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public Hilt_SceneCreatedFragment() {
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // flag that the superclass attach callback would set
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // The condition holds when no wrapper exists yet or when the existing wrapper belongs to
        // this same activity; a fragment reattached to a new activity gives
        // StyledTextKt.checkState false.
        StyledTextKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SceneCreatedEntryPoint entryPoint = (SceneCreatedEntryPoint) generatedComponent();
            SceneCreatedFragment fragment = (SceneCreatedFragment) this;
            // getClass only dereferences the cast component; no members of the fragment are
            // assigned from it.
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SceneCreatedEntryPoint entryPoint = (SceneCreatedEntryPoint) generatedComponent();
            SceneCreatedFragment fragment = (SceneCreatedFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see a context wrapped for this fragment instead of the
        // inflater's original one.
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
            // Read right after the wrapper is built and not updated later, because this whole
            // block runs only while componentContext is null.
            this.componentContextReady = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: once detached, super.getContext() is null; with the flag false this returns
        // null, and with it true the stored wrapper is still returned.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
