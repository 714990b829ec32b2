package app.di2;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Keeps only the app component and one handler provider, both fixed at construction.
 */
public final class SessionComponent implements
        ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

    public final SessionComponent self = this;

    public final AppComponent appComponent;

    @SuppressWarnings("rawtypes")
    public final Provider handlerProvider;

    public SessionComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        @SuppressWarnings("rawtypes")
        Provider handlerProviderProvider = new HandlerProvider();
        // The field holds whatever DoubleCheck.provider returns, not the raw HandlerProvider.
        this.handlerProvider = DoubleCheck.provider(handlerProviderProvider);
    }

    // ActivityComponentManager builds each activity's component here: a MainComponent over the
    // app component, this retained component and the activity.
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new MainComponent(appComponent, self, activity);
            }
        };
    }

    // The same lifecycle for every call, since handlerProvider keeps the first one it made.
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) handlerProvider.get();
    }
}
