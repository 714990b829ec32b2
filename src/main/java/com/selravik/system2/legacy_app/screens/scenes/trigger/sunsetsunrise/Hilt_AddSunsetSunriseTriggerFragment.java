/*
 * Gives AddSunsetSunriseTriggerFragment its dependency-injection wiring. On attach it builds a
 * context wrapper tied to this fragment, checks that the fragment is not reattached to a different
 * activity, and runs a one-time step against the component. generatedComponent creates its
 * FragmentComponentManager lazily, so the component is available from the first call. getContext
 * and onGetLayoutInflater hand out the fragment-bound wrapper instead of the bare host context.
 */
package com.selravik.system2.legacy_app.screens.scenes.trigger.sunsetsunrise;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import sunrisetrigger.SunsetSunriseTriggerInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

/**
 * Any subclass other than AddSunsetSunriseTriggerFragment fails the cast in onAttach with a
 * ClassCastException.
 */
public abstract class Hilt_AddSunsetSunriseTriggerFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * The fragment-bound context wrapper. It stays null until ensureComponentManager first runs
     * and is never replaced after that.
     */
    public FragmentContextWrapper componentManager;

    public final Object componentManagerLock = new Object();
    public boolean disableGetContext;
    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Limits the component step to once per instance, even when both onAttach overloads run for
     * the same attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) sets the flag that the framework's super-call check reads.
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // This passes on the first attach, when there is no wrapper yet, or when the stored
        // wrapper still leads to the same activity; reattaching to a new activity fails it.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // This must come after the check, because the check has to read the wrapper from the
        // previous attach.
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the casts only verify the component and fragment types.
            SunsetSunriseTriggerInjector sunsetSunriseTriggerInjector = (SunsetSunriseTriggerInjector) generatedComponent();
            AddSunsetSunriseTriggerFragment addSunsetSunriseTriggerFragment = (AddSunsetSunriseTriggerFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) forwards to onAttach(Activity) when the host has an
        // activity, so that overload usually sets injected first.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            SunsetSunriseTriggerInjector sunsetSunriseTriggerInjector = (SunsetSunriseTriggerInjector) generatedComponent();
            AddSunsetSunriseTriggerFragment addSunsetSunriseTriggerFragment = (AddSunsetSunriseTriggerFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context tied to this fragment rather than the
        // bare inflater context.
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
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns whatever factory CardLayouts.createViewModelFromOwner builds from this fragment
        // and the superclass's default factory.
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // This calls super.getContext() because this class's getContext would lead back into
            // this method.
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null; with it true, the earlier wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
