package testing

import android.app.Application
import app.di2.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * A new user's phone as the app's process finds it (no hub saved yet), with the hub repository's clients' pin check
 * handed the hub's chain in the legacy form ([pinRepositoryClientsOnPeerChain]) before Application.onCreate builds the
 * repository, so that the hub it connects once the set-up has saved one is reached. Name it in the test's
 * @Config(shadows = ...).
 */
@Implements(Application::class)
class NewUserStart : ShadowApplication() {
    @RealObject
    private lateinit var application: Application

    @Implementation
    fun onCreate() {
        ((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).pinRepositoryClientsOnPeerChain()
    }
}
