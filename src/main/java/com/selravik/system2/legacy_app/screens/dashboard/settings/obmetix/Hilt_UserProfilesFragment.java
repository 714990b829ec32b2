/*
 * Equips a ComposeFragment subclass with a Hilt fragment component and a FragmentContextWrapper
 * built around that component. Either onAttach overload first ensures the wrapper exists through
 * initializeComponentContext(). It then resolves generatedComponent() once, guarded by injected.
 * The overridden getContext() and onGetLayoutInflater() pass the wrapper to callers in place of
 * the plain host context.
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

import app.settings.ui.UserProfilesComponent;

public abstract class Hilt_UserProfilesFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper hiltContext;

    public boolean contextFixDisabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Shared by both onAttach overloads, so the component lookup runs once per instance even when
     * both overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Attaching any subclass other than UserProfilesFragment throws ClassCastException
            // here.
            UserProfilesFragment userProfilesFragment = (UserProfilesFragment) this;
            ((UserProfilesComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext(). A first attach finds null and passes. A
        // re-attach compares the old wrapper's activity with the new one.
        FragmentContextWrapper fragmentContextWrapper = this.hiltContext;
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            UserProfilesFragment userProfilesFragment = (UserProfilesFragment) this;
            ((UserProfilesComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the original inflater in a new FragmentContextWrapper on each call, so views
        // inflated through the clone get this fragment's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (this.hiltContext == null) {
            // super.getContext() avoids the overridden getContext(), which calls this method and
            // would recurse while hiltContext is still null.
            this.hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns whatever CardLayouts.createViewModelFromOwner builds from the superclass default
        // factory.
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
        // Because the field is volatile, a manager set by another thread inside the lock is
        // visible on this read.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Detached fragment: report no context unless the context fix is disabled.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        // contextFixDisabled becomes true only together with hiltContext, so on the detached path
        // the call above is a no-op and the earlier wrapper is returned.
        return this.hiltContext;
    }
}
