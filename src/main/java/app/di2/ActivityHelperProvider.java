/*
 * Builds a MainActivityHelper for the owning MainComponent's activity and fills in its helper
 * dependency from the app component's provider. MainComponent wraps this provider in DoubleCheck,
 * so get runs at most once per activity component.
 */
package app.di2;

import app.activity.ActivityHelper;
import app.activity.main.MainActivityHelper;
import app.core.HelperDependency;

import android.app.Activity;
import dagger.internal.Provider;

public final class ActivityHelperProvider implements Provider {
    public final MainComponent owner;

    public ActivityHelperProvider(MainComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        MainComponent owner = this.owner;
        Activity activity = owner.activity;
        ActivityHelper helper = new MainActivityHelper(activity);
        // The cast assumes helperDependencyProvider yields a HelperDependency; any other type
        // throws ClassCastException here.
        helper.helperDependency = (HelperDependency) owner.appComponentImpl.helperDependencyProvider.get();
        return helper;
    }
}
