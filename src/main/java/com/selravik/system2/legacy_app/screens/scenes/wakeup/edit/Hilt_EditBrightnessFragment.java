/*
 * Prepares EditBrightnessFragment for dependency injection. Attaching validates that a retained
 * instance is not being placed on a new activity, builds a fragment-bound context wrapper if none
 * exists, and runs a one-time component step. The FragmentComponentManager behind
 * generatedComponent is created on first use under a lock. The wrapper then serves as the
 * fragment's context and as the basis for the cloned layout inflater.
 */
package com.selravik.system2.legacy_app.screens.scenes.wakeup.edit;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import wakeupedit.EditBrightnessInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

/**
 * onAttach casts this to EditBrightnessFragment, so any other subclass fails there with a
 * ClassCastException.
 */
public abstract class Hilt_EditBrightnessFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * The wrapper built from the host context. It is null until the first attach or getContext
     * call.
     */
    public FragmentContextWrapper componentManager;

    /**
     * Serializes the first creation of generatedComponentManager across threads.
     */
    public final Object componentManagerLock = new Object();
    /**
     * When true, getContext keeps handing back the wrapper after the framework context has been
     * cleared.
     */
    public boolean disableGetContext;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Stops the component step from repeating when onAttach(Context) forwards to
     * onAttach(Activity).
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) sets the flag that the framework's super-call check reads.
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // This passes on the first attach, or when the stored wrapper still maps to the same
        // activity, and fails otherwise.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built after the check because the check relies on the value from the
        // previous attach.
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the casts only verify the component and fragment types.
            EditBrightnessInjector editBrightnessInjector = (EditBrightnessInjector) generatedComponent();
            EditBrightnessFragment editBrightnessFragment = (EditBrightnessFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // androidx calls onAttach(Activity) from inside this super call when an activity hosts the
        // fragment, so the branch below is usually skipped.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            EditBrightnessInjector editBrightnessInjector = (EditBrightnessInjector) generatedComponent();
            EditBrightnessFragment editBrightnessFragment = (EditBrightnessFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context bound to this fragment instead of the inflater's original
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Returns the component held by the manager; onAttach casts it to EditBrightnessInjector.
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Whatever factory CardLayouts.createViewModelFromOwner derives from this fragment and the
        // default factory becomes the fragment's default.
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // This uses the superclass context, because the overridden getContext would call back
            // into this method.
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, this returns null, unless the flag was set when the wrapper was
        // built; in that case it returns that older wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
