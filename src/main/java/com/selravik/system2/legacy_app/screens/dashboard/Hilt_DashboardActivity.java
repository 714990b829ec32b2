/*
 * Abstract AppCompatActivity base that connects the dashboard screen to Hilt. An
 * ActivityMembersInjector registered in the constructor runs once the context is available.
 * getComponentManager lazily creates one ActivityComponentManager, which generatedComponent and
 * onCreate both use. onCreate stores the manager's SavedStateHandleHolder only when the
 * application implements GeneratedComponentManager, and onDestroy clears it, skipping the clear
 * when nothing was stored.
 */
package com.selravik.system2.legacy_app.screens.dashboard;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.injection.ActivityMembersInjector;

import app.ui2.CardLayouts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_DashboardActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder activityComponent;
    /**
     * The field is read through double-checked locking on componentManagerLock; volatile
     * publication lets later calls skip the lock once the manager exists.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public Hilt_DashboardActivity() {
        addOnContextAvailableListener(new ActivityMembersInjector(this, 1));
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
        // Returns whatever CardLayouts.createViewModel builds from this activity and the
        // superclass factory.
        return CardLayouts.createViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        activityComponent = getComponentManager().getSavedStateHandleHolder();
        final SavedStateHandleHolder component = activityComponent;
        // An invalid holder gets this activity's default creation extras; a holder that is still
        // valid keeps the extras it already has.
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
        // Only the holder's state is cleared here; the field keeps the holder until the instance
        // is gone.
        activityComponent.clear();
    }
}
