/*
 * Adds dependency-injection plumbing to a plain Fragment. On the first attach it wraps the base
 * context once and calls generatedComponent, which builds a FragmentComponentManager lazily and
 * asks it for the component. getContext and cloned layout inflaters return that wrapper. An
 * Activity attach compares any stored wrapper's activity with the new one, and the injected flag
 * makes the component request run once.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import settings.EditHubNameComponent;

public abstract class Hilt_EditHubNameFragment extends Fragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is requested, so a repeat attach or the second onAttach overload
     * skips the block.
     */
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;
    public boolean disableContext;

    @Override
    public final void onAttach(Activity activity) {
        // The super call sets the flag read by the super-call check (mCalled is not visible here).
        super.onAttach(activity);
        Context context = this.contextWrapper;
        boolean sameActivity = true;
        // A null wrapper on first attach passes; a stored wrapper from an earlier activity that
        // differs from the new one fails the check.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        }
        StyledTextKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            EditHubNameComponent editHubNameComponent = (EditHubNameComponent) generatedComponent();
            EditHubNameFragment editHubNameFragment = (EditHubNameFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // If the super call already reached onAttach(Activity), the wrapper exists and this does
        // nothing.
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            EditHubNameComponent editHubNameComponent = (EditHubNameComponent) generatedComponent();
            EditHubNameFragment editHubNameFragment = (EditHubNameFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a wrapper of this fragment lets inflated views reach the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock after creation; the locked second read stops two
        // threads from building two managers.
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
        // The null test makes repeat calls do nothing, fixing the wrapper and disableContext
        // together.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach the base context is null, so this returns null unless
        // disableContext was read as true, which returns the stored wrapper instead.
        if (super.getContext() == null && !this.disableContext) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }
}
