/*
 * Service-level component: it keeps only the app component it was built over and adds no bindings
 * or methods of its own.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;

public final class ListenerComponent implements
        dagger.hilt.android.components.ServiceComponent,
        app.push.PushServiceInjector,
        GeneratedComponent {
    public final AppComponent appComponent;

    public ListenerComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
