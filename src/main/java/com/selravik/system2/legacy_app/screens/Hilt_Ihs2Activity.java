package com.selravik.system2.legacy_app.screens;

import app.core.ProductHolder;

import app.injection.ActivityMembersInjector;

import app.ui2.CardLayouts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import activity.ClickCallback;

public abstract class Hilt_Ihs2Activity extends ClickCallback implements GeneratedComponent {
    public final Object componentManagerLock = new Object();
    public ProductHolder activityComponent;
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public Hilt_Ihs2Activity() {
        n(new ActivityMembersInjector(this, 15));
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // The volatile field lets later calls skip the lock, and the lock ensures at most one
            // manager is built for this activity.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory c() {
        return CardLayouts.createViewModel(this, super.c());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a GeneratedComponent application, activityComponent stays null, which onDestroy
        // checks for.
        if (!(getApplication() instanceof GeneratedComponent)) {
            return;
        }
        activityComponent = getComponentManager().c();
        final ProductHolder component = activityComponent;
        // A payload already present is kept; d() is only used when isMissing() is true.
        if (component.isMissing())
            component.payload = d();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final ProductHolder component = activityComponent;
        if (component == null) {
            return;
        }
        // Clears only the payload; the holder reference itself remains set.
        activityComponent.payload = null;
    }
}
