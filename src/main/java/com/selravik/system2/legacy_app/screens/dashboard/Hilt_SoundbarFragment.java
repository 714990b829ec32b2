/*
 * Abstract Fragment base that connects SoundbarFragment to Hilt. generatedComponent lazily creates
 * a single FragmentComponentManager. initContextWrapper wraps the host context in a
 * FragmentContextWrapper, which getContext returns in place of the raw context, and
 * onGetLayoutInflater wraps inflaters the same way. Both onAttach overloads build the wrapper
 * first and then, guarded by injected, fetch the SoundbarComponent once.
 */
package com.selravik.system2.legacy_app.screens.dashboard;

import dashboard.SoundbarComponent;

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

public abstract class Hilt_SoundbarFragment extends Fragment implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    /**
     * Set only alongside the wrapper, from DateBitmapUtils.isFragmentContextFixDisabled. While it
     * is true, getContext keeps returning the wrapper even with no host context.
     */
    public boolean hasParentContext;
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a finished
        // manager, and componentManagerLock ensures that only one is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null){
            final Context appContext = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(appContext, this);
            hasParentContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: if the fragment was attached with the flag false and is now detached,
        // super.getContext() is null, so null is returned. With the flag true, the stored wrapper
        // comes back instead.
        if ((super.getContext() == null) && !hasParentContext){
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater in a wrapped context means views inflated for this fragment see the
        // fragment's component rather than the bare host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on the first attach, when no wrapper exists yet. After that, the
        // wrapper's activity must be the very object now attaching, since the wrapper built
        // earlier is kept.
        final boolean matches = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
        StyledTextKt.checkState(matches, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected){
            injected = true;
            // Only the component and fragment types are checked; this fragment has no members to inject.
            SoundbarComponent component = (SoundbarComponent) generatedComponent();
            SoundbarFragment fragment = (SoundbarFragment) (this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected){
            injected = true;
            SoundbarComponent component = (SoundbarComponent) generatedComponent();
            SoundbarFragment fragment = (SoundbarFragment) (this);
        }
    }

}
