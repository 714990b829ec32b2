package com.selravik.system2.screen.device.scene;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import app.di2.ActivityComponent;
import app.di2.AppComponent;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

/**
 * The Hilt base of DeviceSceneFragment (an @AndroidEntryPoint fragment), as the other Hilt fragments of the app have
 * theirs: the fragment's context is wrapped for its component, the component comes from the host activity's, and the
 * fragment's default view model factory is Hilt's, so the picker's hiltViewModel() gets the graph's view model.
 * Attaching injects DeviceSceneFragment's legacy navigation bridge.
 */
public abstract class Hilt_DeviceSceneFragment extends ComposeFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManagerHolder == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            // Its one injected field, once: the legacy navigation bridge, as the scene's other fragments get it.
            ((DeviceSceneFragment) this).legacyNavigationBridge = AppComponent.provide(((ActivityComponent) generatedComponent()).component);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }
}
