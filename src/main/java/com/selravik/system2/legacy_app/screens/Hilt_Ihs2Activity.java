/*
 * Abstract activity base that connects this screen to Hilt injection. The constructor registers an
 * ActivityMembersInjector for when the context becomes available. componentManager lazily builds
 * the single ActivityComponentManager that generatedComponent delegates to. onCreate fetches the
 * SavedStateHandleHolder from that manager and onDestroy clears it, which ties the holder to one
 * create/destroy cycle.
 */
package com.selravik.system2.legacy_app.screens;

import app.injection.ActivityMembersInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

public abstract class Hilt_Ihs2Activity extends ComponentActivity implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder activityComponent;
    /**
     * This field is volatile so the unlocked first null check in componentManager sees a fully
     * built manager. The lock around the second check stops two racing threads from each creating
     * one.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public Hilt_Ihs2Activity() {
        // The listener is added in the constructor so it is in place before the activity's context
        // is attached.
        addOnContextAvailableListener(new ActivityMembersInjector(this, 15));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
        // The superclass factory goes to DefaultViewModelFactories.getActivityFactory, which keeps
        // it as the delegate for view models that Hilt does not create.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a GeneratedComponentManager application, activityComponent stays null, which
        // onDestroy checks for.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        activityComponent = componentManager().getSavedStateHandleHolder();
        final SavedStateHandleHolder component = activityComponent;
        // Extras already present are kept; they are set only when the holder is invalid.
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
        // Clears only the holder's state; the holder reference itself remains set.
        activityComponent.clear();
    }
}
