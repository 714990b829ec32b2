/*
 * Supplies Hilt injection for a ComposeFragment by building the fragment's component lazily and
 * replacing its context and layout inflater with Hilt wrappers. Attaching calls injectIfNeeded to
 * create contextWrapper from the host context, then touches the component once, guarded by
 * injected. After that, getContext and onGetLayoutInflater hand out wrapped contexts, and the
 * default ViewModel factory goes through CardLayouts.createViewModelFromOwner.
 */
package com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.assign;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.scene.trigger2.PreviewMarker;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_AssignLanroVik2ClickPatternFragment extends ComposeFragment implements GeneratedComponentManager {

    public FragmentContextWrapper contextWrapper;
    public boolean contextWrapperDisabled;
    /**
     * volatile so the unlocked first check in generatedComponent never sees a manager that is only
     * partly built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the component cast so it runs once per instance, even when both onAttach overloads
     * fire for one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // On the first attach contextWrapper is null and the check passes; later, the activity
        // behind the old wrapper must match, so attaching to A and then B yields false.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        StyledTextKt.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Ensures the component implements this fragment's injector
            ((PreviewMarker) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Ensures the component implements this fragment's injector
            ((PreviewMarker) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapping the fragment, so they can reach its component.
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

    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // Runs only while no wrapper exists, taking both the wrapper and the flag from the
            // superclass context at that moment.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperDisabled = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false this returns null as a detached fragment would;
        // with the flag true it falls through to the stored wrapper.
        if (super.getContext() == null && !this.contextWrapperDisabled) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }
}
