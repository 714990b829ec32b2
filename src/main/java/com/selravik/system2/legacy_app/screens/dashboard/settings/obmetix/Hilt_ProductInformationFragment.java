/*
 * Connects a ComposeFragment subclass to a Hilt fragment component and wraps its context in a
 * FragmentContextWrapper. Both onAttach overloads build the wrapper with
 * initializeComponentContext() and then call inject(). inject() uses generatedComponent() once to
 * fill ProductInformationFragment.appInfo. getContext() and onGetLayoutInflater() hand out the
 * wrapper in place of the host context.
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

import app.settings.ui.SettingsMarker2;

import app.di2.PlayStoreChecker;
import app.di2.ActivityComponent;

public abstract class Hilt_ProductInformationFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper hiltContext;

    public boolean contextFixDisabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Checked and set only in inject(), so appInfo is assigned at most once per instance even when
     * both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.hiltContext;
        // hiltContext was read before initializeComponentContext(). It is null on a first attach,
        // so the check passes. On a re-attach the earlier wrapper's activity must match.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is built from the inflater on each call, so inflated views get a context
        // tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Called from both onAttach overloads after the wrapper exists. The first call sets injected
     * and then assigns appInfo, and later calls return at once.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to SettingsMarker2 and then to ActivityComponent to reach
            // appComponent.playStoreCheckerProvider. If either cast does not hold, a
            // ClassCastException is thrown, as is the case for a subclass other than
            // ProductInformationFragment.
            SettingsMarker2 component = (SettingsMarker2) generatedComponent();
            ((ProductInformationFragment) this).appInfo = (PlayStoreChecker) ((ActivityComponent) component).appComponent.playStoreCheckerProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Because componentManager is volatile, this read sees a manager that another thread
        // created inside the lock.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Detached fragment: report no context unless the context fix is disabled.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.hiltContext;
    }

    public final void initializeComponentContext() {
        if (this.hiltContext == null) {
            // Uses super.getContext(), since this class's getContext() calls back into this method
            // and would recurse while hiltContext is null.
            this.hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }
}
