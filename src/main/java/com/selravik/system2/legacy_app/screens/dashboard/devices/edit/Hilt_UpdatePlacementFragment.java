/*
 * Gives a fragment built on ComposeFragment its dependency-injection wiring. Attaching checks the
 * host activity, creates a fragment-bound context wrapper once, and looks up the generated
 * component a single time. The wrapper is returned by getContext and cloned into the layout
 * inflater. generatedComponent creates its manager lazily and reuses it for every later call.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.devices.edit.UpdatePlacementEntryPoint;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

/**
 * Only UpdatePlacementFragment may extend this, because each attach casts this to that type and
 * any other subclass throws ClassCastException.
 */
public abstract class Hilt_UpdatePlacementFragment extends ComposeFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    /**
     * Read once, at the same moment componentContext is created, so it is never true while the
     * wrapper is still missing.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the lookup so the component is requested once, whichever onAttach overload runs
     * first.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) sets the flag that the framework's super-call check reads.
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Before any wrapper exists this cannot fail; afterwards, attaching to an activity other
        // than the wrapper's makes it fail.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        StyledTextKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            UpdatePlacementEntryPoint component = (UpdatePlacementEntryPoint) generatedComponent();
            UpdatePlacementFragment fragment = (UpdatePlacementFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // ClassCastException results if the component does not implement
            // UpdatePlacementEntryPoint.
            UpdatePlacementEntryPoint component = (UpdatePlacementEntryPoint) generatedComponent();
            UpdatePlacementFragment fragment = (UpdatePlacementFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the wrapper built from it and this
        // fragment, rather than the plain inflater context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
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

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached this returns null when the flag is false; when it is true the
        // already-built wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
