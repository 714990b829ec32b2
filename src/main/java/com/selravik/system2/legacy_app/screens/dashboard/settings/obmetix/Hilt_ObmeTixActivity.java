/*
 * Gives an AppCompatActivity lazy access to an activity-scoped component through an
 * ActivityComponentManager, created once under a lock. The constructor registers an
 * ActivityMembersInjector to run when a context becomes available. onCreate takes the
 * SavedStateHandleHolder from the manager only when the application object is a
 * GeneratedComponentManager, and onDestroy clears that holder if one was taken.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.CardLayouts;

import app.injection.ActivityMembersInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_ObmeTixActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null test in componentManager() sees a fully built manager once
     * another thread has set it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Remains null when the application is not a GeneratedComponentManager, so onDestroy must test
     * it before clearing.
     */
    public SavedStateHandleHolder delegate;
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null test, under componentManagerLock, prevents two threads from each
            // creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CardLayouts.createViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_ObmeTixActivity() {
        // ComponentActivity.onCreate dispatches context-available listeners, so this injector runs
        // inside super.onCreate, before the holder lookup.
        addOnContextAvailableListener(new ActivityMembersInjector(this, 10));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean hasGeneratedApplication = getApplication() instanceof GeneratedComponentManager;


        if (hasGeneratedApplication) {
            SavedStateHandleHolder productHolder = componentManager().getSavedStateHandleHolder();
            this.delegate = productHolder;
            // Only an invalid holder receives the default creation extras; a valid holder is left
            // unchanged.
            if (productHolder.isInvalid()) {
                this.delegate.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder productHolder = this.delegate;


        // Cleared after super.onDestroy, and only when onCreate stored a holder.
        if (productHolder != null) {
            productHolder.clear();
        }
    }
}
