/*
 * Hooks a NameSceneFragment into Hilt: each onAttach overload wraps the host context once through
 * initContext, then fetches the fragment component a single time from a lazily built
 * FragmentComponentManager. getContext and the cloned layout inflater hand out that same wrapper,
 * and the default view-model factory is passed through CardLayouts.
 */
package com.selravik.system2.legacy_app.screens.scenes.name;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import namescene.SettingsPayload;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.CardLayouts;
import app.ui2.DateBitmapUtils;

import app.ui.compose5.StyledTextKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public abstract class Hilt_NameSceneFragment extends ComposeFragment implements GeneratedComponentManager {
    public FragmentContextWrapper fragmentContextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the fetch, so whichever onAttach overload runs first does the fetch and any later
     * attach skips it.
     */
    public boolean injected = false;

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // A first attach has no wrapper yet and passes; a later one passes only if the wrapper's
        // activity is the very object now attaching.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        StyledTextKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            // The casts need the component to implement SettingsPayload and this object to be a
            // NameSceneFragment, else ClassCastException; getClass() dereferences the component,
            // so a null one throws NullPointerException.
            SettingsPayload settingsPayload = (SettingsPayload) generatedComponent();
            NameSceneFragment nameSceneFragment = (NameSceneFragment) this;
            settingsPayload.getClass();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            SettingsPayload settingsPayload = (SettingsPayload) generatedComponent();
            NameSceneFragment nameSceneFragment = (NameSceneFragment) this;
            settingsPayload.getClass();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a context wrapped around this fragment, so views inflated through it
        // see the fragment, while the base inflater is left unchanged.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override  // components.GeneratedComponent
    public final Object generatedComponent() {
        // The outer test skips the lock once the manager exists; the inner test keeps two racing
        // threads from each building one, and volatile makes the published manager visible.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        Context context = null;
        // Example: before any attach, super.getContext() is null and the flag is still false, so
        // null is returned; once initContext has stored a true flag, the wrapper is returned even
        // when super.getContext() is null.
        if (super.getContext() != null || this.disableGetContextFix) {
            initContext();
            return this.fragmentContextWrapper;
        }
        return context;
    }
}
