/*
 * Gives the music player activity a Hilt activity component, created on first use and shared
 * afterwards. Member injection is queued in the constructor until a context exists. onCreate binds
 * the component's SavedStateHandleHolder, and onDestroy clears it.
 */
package com.selravik.system2.legacy_app.screens.musicplayer;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.injection.ActivityMembersInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.CardLayouts;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_MusicPlayerActivity extends AppCompatActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder activityComponentHolder;
    /**
     * Volatile so the unlocked fast-path check sees a fully built manager; componentLock ensures
     * only one manager is constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MusicPlayerActivity() {
        super();
        // The callback runs from ComponentActivity.onCreate, once a context exists and before this
        // class's onCreate body.
        addOnContextAvailableListener(new ActivityMembersInjector(this, 18));
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CardLayouts.createViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only an application that is itself a component manager yields a holder; otherwise it
        // stays null and onDestroy skips the clear. An invalid holder is given this activity's
        // creation extras.
        if (getApplication() instanceof GeneratedComponentManager && (activityComponentHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            activityComponentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder productHolder = activityComponentHolder;
        if (productHolder != null) {
            productHolder.clear();
        }
    }
}
