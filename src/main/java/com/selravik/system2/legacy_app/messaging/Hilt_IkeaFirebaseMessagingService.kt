package com.selravik.system2.legacy_app.messaging

import app.di2.ListenerComponent
import app.di2.injectIkeaFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of the push messaging service (@AndroidEntryPoint on [IkeaFirebaseMessagingService]): before the
 * service is created it asks the application's graph for its service component (app.di2.ListenerComponent, which
 * AppComponent.serviceComponentBuilder builds) and has it fill the service's injected fields.
 */
abstract class Hilt_IkeaFirebaseMessagingService : FirebaseMessagingService(), GeneratedComponentManager<Any> {

    private val componentManagerLock = Any()

    @Volatile
    private var componentManager: ServiceComponentManager? = null

    private var injected = false

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    /** The service's component manager, built once (the volatile read skips the lock after that). */
    fun componentManager(): ServiceComponentManager =
        componentManager ?: synchronized(componentManagerLock) {
            componentManager ?: ServiceComponentManager(this).also { componentManager = it }
        }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /** Fills the injected fields once, from the service component. */
    protected open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ListenerComponent).injectIkeaFirebaseMessagingService(this as IkeaFirebaseMessagingService)
        }
    }
}
