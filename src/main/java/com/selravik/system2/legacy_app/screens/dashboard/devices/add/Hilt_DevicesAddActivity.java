/*
 * Abstract AppCompatActivity base that connects the add-devices screen to Hilt. The constructor
 * registers an ActivityMembersInjector to run once a context is available. getComponentManager
 * lazily creates the single ActivityComponentManager behind generatedComponent. After
 * super.onCreate, onCreate keeps that manager's SavedStateHandleHolder when the application
 * implements GeneratedComponentManager, and onDestroy clears the holder if one was kept.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.injection.ActivityMembersInjector;

import app.ui2.CardLayouts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_DevicesAddActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder activityComponent;
    /**
     * This field is volatile so that getComponentManager can return an existing manager without
     * taking componentManagerLock.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public Hilt_DevicesAddActivity() {
        // The listener is registered at construction so it is in place before the activity's
        // context is attached.
        addOnContextAvailableListener(new ActivityMembersInjector(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The result is whatever CardLayouts.createViewModel produces from this activity and the
        // superclass's default factory.
        return CardLayouts.createViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If this early return is taken, activityComponent stays null, and onDestroy skips the
        // clear.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        activityComponent = getComponentManager().getSavedStateHandleHolder();
        final SavedStateHandleHolder component = activityComponent;
        // Extras are set only when the holder is invalid, so a holder that is still valid keeps
        // its existing extras.
        if (component.isInvalid())
            component.setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder component = activityComponent;
        if (component == null) {
            return;
        }
        activityComponent.clear();
    }
}
