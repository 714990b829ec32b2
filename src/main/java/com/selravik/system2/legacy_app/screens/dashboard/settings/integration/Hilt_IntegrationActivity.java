/*
 * Attaches an AppCompatActivity to a lazily created ActivityComponentManager and to the
 * SavedStateHandleHolder that manager supplies. The constructor registers an
 * ActivityMembersInjector to run when a context becomes available. generatedComponent() delegates
 * to getActivityComponentManager(). onCreate() fetches the holder from that same manager, and
 * onDestroy() clears it.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.integration;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.CardLayouts;

import app.injection.ActivityMembersInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_IntegrationActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Stays null when the application is not a GeneratedComponentManager, because onCreate then
     * skips the holder setup.
     */
    public SavedStateHandleHolder delegate;
    public volatile ActivityComponentManager componentManager;
    /**
     * Created in the constructor, so it already exists when getActivityComponentManager()
     * synchronizes on it.
     */
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_IntegrationActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered during construction, before the activity has a context.
        addOnContextAvailableListener(new ActivityMembersInjector(this, 12));
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager getActivityComponentManager() {
        if (this.componentManager == null) {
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
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns whatever CardLayouts.createActivityViewModelFactory builds from the superclass
        // default factory.
        return CardLayouts.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getActivityComponentManager().getSavedStateHandleHolder();
            this.delegate = holder;
            // Only an invalid holder is given this activity's default ViewModel creation extras.
            if (holder.isInvalid()) {
                this.delegate.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder productHolder = this.delegate;
        // Null when onCreate skipped the holder setup, and then there is nothing to clear.
        if (productHolder != null) {
            productHolder.clear();
        }
    }
}
