/*
 * Activity base wired into Hilt: an ActivityMembersInjector is added as a context-available
 * listener at construction, and generatedComponent forwards to one lazily created
 * ActivityComponentManager. The saved-state holder taken from that manager in onCreate is cleared
 * again in onDestroy.
 */
package com.selravik.system2.legacy_app.screens.scenes;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.injection.ActivityMembersInjector;

import app.ui2.CardLayouts;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_CreateEditSceneActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder activityComponent;
    public boolean injected;

    public Hilt_CreateEditSceneActivity() {
        this.injected = false;
        // Added in the constructor so the listener exists before any context is attached;
        // injection runs from that callback rather than from onCreate.
        addOnContextAvailableListener(new ActivityMembersInjector(this, 0));
    }

    public final ActivityComponentManager getComponentManager() {
        // This fast path skips the lock once the manager exists, and the locked re-check below
        // makes concurrent first calls assign just one manager.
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
        // The factory from super is handed to CardLayouts.createViewModel, and whatever it returns
        // is used; the method is final, so subclasses cannot replace it.
        return CardLayouts.createViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.activityComponent = holder;
            if (holder.isInvalid()) {
                this.activityComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // activityComponent is null if onCreate took the non-component branch, hence the check
        // before clear.
        SavedStateHandleHolder productHolder = this.activityComponent;
        if (productHolder != null) {
            productHolder.clear();
        }
    }
}
