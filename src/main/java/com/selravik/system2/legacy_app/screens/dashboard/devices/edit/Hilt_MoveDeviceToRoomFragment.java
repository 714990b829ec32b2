/*
 * Gives a fragment its dependency-injection wiring. On attach it wraps the host context in a
 * per-fragment component context and looks up the fragment's generated component once. That
 * wrapped context is then served through getContext and the layout inflater. generatedComponent
 * lazily builds one FragmentComponentManager per instance, and getContext returns the wrapper only
 * after initComponentContext has run or while a host context exists.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.devices.edit.DeviceEditCallback2;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Abstract base meant only for MoveDeviceToRoomFragment: both attach paths cast this to that type,
 * so any other subclass throws ClassCastException on its first attach.
 */
public abstract class Hilt_MoveDeviceToRoomFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    /**
     * Set only inside initComponentContext, in the same step that creates componentContext, so it
     * can be true only once the wrapper exists.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the component lookup to one per instance, even when both attach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) sets the flag that the framework's super-call check reads.
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // On the first attach componentContext is still null, so the check passes; a later attach
        // passes only if the wrapper's activity is the one now supplied.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        StyledTextKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            DeviceEditCallback2 component = (DeviceEditCallback2) generatedComponent();
            MoveDeviceToRoomFragment fragment = (MoveDeviceToRoomFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            DeviceEditCallback2 component = (DeviceEditCallback2) generatedComponent();
            MoveDeviceToRoomFragment fragment = (MoveDeviceToRoomFragment) this;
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
                // The second null check under the lock stops two threads that both saw null from
                // each creating a manager.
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
        // After detach super.getContext() is null; with the flag at its default false this returns
        // null, while with it true the cached wrapper is returned because initComponentContext
        // then does nothing.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
