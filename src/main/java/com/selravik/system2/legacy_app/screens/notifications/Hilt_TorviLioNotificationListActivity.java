/*
 * Hilt base activity: the constructor queues an ActivityMembersInjector for when a context
 * arrives, and getComponentManager lazily builds the single ActivityComponentManager that
 * generatedComponent reads. onCreate stores that manager's saved-state holder, and onDestroy
 * clears it.
 */
package com.selravik.system2.legacy_app.screens.notifications;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.injection.ActivityMembersInjector;

import app.ui2.CardLayouts;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_TorviLioNotificationListActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked check in getComponentManager only sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder activityComponent;
    public boolean injected;

    public Hilt_TorviLioNotificationListActivity() {
        this.injected = false;
        addOnContextAvailableListener(new ActivityMembersInjector(this, 19));
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // This second check, made under the lock, stops two threads that both saw null
                // from each creating a manager.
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
        // When the application is not a component manager this block is skipped and
        // activityComponent stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.activityComponent = holder;
            if (holder.isInvalid()) {
                // Only an invalid holder receives this activity's default view-model creation
                // extras; a valid one keeps what it has.
                this.activityComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder productHolder = this.activityComponent;
        // This guard covers the case where onCreate skipped storing a holder.
        if (productHolder != null) {
            productHolder.clear();
        }
    }
}
