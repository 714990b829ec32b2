/*
 * Adds dependency-injection wiring to a bottom-sheet dialog fragment. Each attach ensures the host
 * activity matches any earlier wrapper, builds one fragment-bound context wrapper, and fetches the
 * generated component once. getContext and onGetLayoutInflater both supply that wrapper. The
 * FragmentComponentManager behind generatedComponent is created on first call with double-checked
 * locking.
 */
package com.selravik.system2.legacy_app.screens.dashboard.home;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.home4.UiEvent;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Abstract base to be extended only by SceneOptionsFragment, since both attach overloads cast this
 * to that type and throw ClassCastException otherwise.
 */
public abstract class Hilt_SceneOptionsFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    /**
     * Becomes true only together with a non-null componentContext, so getContext's fallback always
     * has a wrapper to return.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stops the component from being looked up again on a later or overlapping attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) sets the flag that the framework's super-call check reads.
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // The first attach passes because no wrapper exists yet; a later attach to another
        // activity makes sameActivity false.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        StyledTextKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component does not implement UiEvent.
            UiEvent component = (UiEvent) generatedComponent();
            SceneOptionsFragment fragment = (SceneOptionsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            UiEvent component = (UiEvent) generatedComponent();
            SceneOptionsFragment fragment = (SceneOptionsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked inside the lock so only one of two racing threads creates the manager.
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

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context and with the flag false this returns null; otherwise the wrapper
        // is created if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
