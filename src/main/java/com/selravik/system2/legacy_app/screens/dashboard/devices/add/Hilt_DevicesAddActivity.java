package com.selravik.system2.legacy_app.screens.dashboard.devices.add;

import app.core.ProductHolder;

import app.injection.ActivityMembersInjector;

import app.ui2.CardLayouts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_DevicesAddActivity extends AppCompatActivity implements GeneratedComponent {
    public final Object componentManagerLock = new Object();
    public ProductHolder activityComponent;
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public Hilt_DevicesAddActivity() {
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
        return CardLayouts.createViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getApplication() instanceof GeneratedComponent)) {
            return;
        }
        activityComponent = getComponentManager().c();
        final ProductHolder component = activityComponent;
        if (component.isMissing())
            component.payload = getDefaultViewModelCreationExtras();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final ProductHolder component = activityComponent;
        if (component == null) {
            return;
        }
        activityComponent.payload = null;
    }
}
