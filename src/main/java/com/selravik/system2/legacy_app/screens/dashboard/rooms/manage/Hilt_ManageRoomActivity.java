/*
 * Connects this activity to Hilt's activity component. The constructor registers an
 * ActivityMembersInjector listener, and getComponentManager lazily builds the
 * ActivityComponentManager that generatedComponent delegates to. onCreate fetches a
 * SavedStateHandleHolder, which onDestroy clears. The holder is fetched only when the Application
 * implements GeneratedComponentManager, so presenter may stay null.
 */
package com.selravik.system2.legacy_app.screens.dashboard.rooms.manage;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.CardLayouts;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.ActivityMembersInjector;

public abstract class Hilt_ManageRoomActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder presenter;
    /**
     * volatile so that the unlocked null check in getComponentManager cannot see a partly
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ManageRoomActivity() {
        // Registered in the constructor so that it is already in place when the first onCreate
        // announces that a context is available.
        addOnContextAvailableListener(new ActivityMembersInjector(this, 7));
    }

    // Lazily creates the component manager with double-checked locking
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
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory through CardLayouts.createViewModel; being final, it keeps
        // every subclass on this factory.
        return CardLayouts.createViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application applicationContext = getApplication();
        boolean isGenerated = applicationContext instanceof GeneratedComponentManager;
        if (isGenerated) {
            presenter = getComponentManager().getSavedStateHandleHolder();
            // Only a holder that reports itself invalid is given this activity's default creation
            // extras; a valid one is left untouched.
            if (presenter.isInvalid()) {
                presenter.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = presenter;
        // presenter is still null here when onCreate found an Application that is not a
        // GeneratedComponentManager.
        if (holder != null) {
            holder.clear();
        }
    }
}
