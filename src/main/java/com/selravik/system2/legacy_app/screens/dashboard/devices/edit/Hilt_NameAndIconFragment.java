/*
 * Wires a fragment into dependency injection. Each attach checks that the host activity has not
 * changed, builds a fragment-scoped context wrapper once, and fetches the generated component a
 * single time. The same wrapper is handed out by getContext and attached to the layout inflater.
 * The component manager is created lazily under a lock and then shared by every later
 * generatedComponent call.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.devices.edit.EditStateMarker;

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
 * Meant to be extended only by NameAndIconFragment; the casts in both onAttach overloads throw
 * ClassCastException for any other subclass.
 */
public abstract class Hilt_NameAndIconFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so a thread that reads a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before the lookup, so a second attach, through either overload, skips it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) sets the flag that the framework's super-call check reads.
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // The first attach always passes because no wrapper exists yet; after that, attaching to a
        // different activity makes sameActivity false.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        StyledTextKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Fails with ClassCastException if the generated component does not implement
            // EditStateMarker.
            EditStateMarker component = (EditStateMarker) generatedComponent();
            NameAndIconFragment fragment = (NameAndIconFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            EditStateMarker component = (EditStateMarker) generatedComponent();
            NameAndIconFragment fragment = (NameAndIconFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper built from it and this fragment, so views inflated
        // here see that wrapper rather than the bare inflater context.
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
        // Returns null only when there is no host context and the fix flag is false; otherwise it
        // ensures the wrapper exists and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
