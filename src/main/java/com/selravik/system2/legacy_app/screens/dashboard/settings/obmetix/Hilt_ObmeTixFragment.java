/*
 * Attaches dependency injection to a ComposeFragment. The first attach wraps the base context
 * once, builds a FragmentComponentManager lazily, and copies a navigation bridge from the
 * component into the subclass field legacyNavigationBridge. getContext and cloned layout inflaters
 * return that same wrapper. An Activity attach checks that any stored wrapper still belongs to the
 * new activity, and the injected flag keeps the copy to one run.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix;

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

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

import settings.HubSettingsComponent;

import app.di2.ActivityComponent;
import app.di2.AppComponent;

/**
 * onAttach casts this to ObmeTixFragment, so that must be the concrete subclass; any other
 * subclass throws ClassCastException on first attach.
 */
public abstract class Hilt_ObmeTixFragment extends ComposeFragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;
    public boolean disableContext;

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) sets the flag that the framework's super-call check reads.
        super.onAttach(activity);
        Context context = this.contextWrapper;
        boolean sameActivity = true;
        // First attach: the wrapper is null and the check passes. Reattach elsewhere: the stored
        // wrapper's activity is the old one, so the flag turns false.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        }
        StyledTextKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Set before the copy, so when Fragment.onAttach(Context) forwards here, the Context
        // overload later skips its own copy.
        if (!this.injected) {
            this.injected = true;
            // The component object must implement both HubSettingsComponent and ActivityComponent;
            // its appComponent is passed to AppComponent.provideNavigationBridge.
            HubSettingsComponent obmeTixComponent = (HubSettingsComponent) generatedComponent();
            ((ObmeTixFragment) this).legacyNavigationBridge = AppComponent.provideNavigationBridge(((ActivityComponent) obmeTixComponent).appComponent);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            HubSettingsComponent obmeTixComponent = (HubSettingsComponent) generatedComponent();
            ((ObmeTixFragment) this).legacyNavigationBridge = AppComponent.provideNavigationBridge(((ActivityComponent) obmeTixComponent).appComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see a context wrapped around this fragment, not only
        // the plain inflater's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the lock is taken only while no manager
        // exists.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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

    public final void injectIfNeeded() {
        // Only the first call passes the null test, so the wrapper and disableContext are fixed
        // together.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null: this returns null if disableContext is false,
        // otherwise the stored wrapper.
        if (super.getContext() == null && !this.disableContext) {
            return null;
        }
        // disableContext is false until the wrapper exists, so a call with no base context and no
        // wrapper returns null above instead of wrapping null.
        injectIfNeeded();
        return this.contextWrapper;
    }
}
