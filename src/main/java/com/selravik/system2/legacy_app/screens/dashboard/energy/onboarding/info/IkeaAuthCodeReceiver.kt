/*
 * Acts as an invisible deep-link target that reads the incoming URI, starts the matching follow-up
 * work and then finishes at once. A URI with authority "ikeafamily" hands its "code" query value
 * to a one-time IkeaTokenWorker through WorkManager. A URI with authority "dismissPoAWebFlow"
 * records an analytics event and runs an EnergyHomeFetcher on the IO dispatcher. Injection is
 * hooked up in the constructor through a context-available listener. The component manager is
 * created lazily and shared by later calls, and the saved-state holder picked up in onCreate is
 * cleared in onDestroy.
 */
package com.selravik.system2.legacy_app.screens.dashboard.energy.onboarding.info

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.analytics.events.EnergyOnboardingSignedPoaEvent
import app.energy.EnergyUseCase
import app.energy.home.EnergyHomeFetcher
import app.injection.ActivityMembersInjector
import app.services.AppServices
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import energy.analytics.EnergyAnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

class IkeaAuthCodeReceiver : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Set in onCreate only when the application is a GeneratedComponentManager; it stays null
     * otherwise, and onDestroy then skips clearing it.
     */
    var sessionDelegate: SavedStateHandleHolder? = null
        private set
    /**
     * These lateinit fields must be assigned before onCreate reaches the "dismissPoAWebFlow"
     * branch, which reads energyAnalytics and coroutineScopes; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var energyAnalytics: EnergyAnalyticsTracker
    lateinit var coroutineScopes: AppServices
    lateinit var navigationHelper: EnergyUseCase

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    @JvmField
    var injected = false

    init {
        // Registered during construction so the listener is already in place when the context
        // becomes available during creation.
        initializeActivity(this)
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate to take effect; a NoDisplay activity has to finish
        // before onResume completes, which the unconditional finish() below ensures.
        setTheme(android.R.style.Theme_NoDisplay)

        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            sessionDelegate = holder
            // Extras are supplied only when the holder reports itself invalid, so a valid holder
            // is left as it is.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
        // A missing intent or data falls back to Uri.EMPTY, whose authority is null, so no branch
        // matches and the activity just finishes.
        val uri = intent?.data ?: Uri.EMPTY

        // The query may carry the authorization code, so it is left out of the log
        AppLogger.debug("Activity Created: ${uri.buildUpon().clearQuery().build()}")

        when (uri.authority) {
            "ikeafamily" -> {
                // Null when the query has no "code"; the worker then clears stored access tokens
                // instead of signing in.
                val authCode = uri.getQueryParameter("code")

                val data1 = mapOf("code" to authCode)
                val data = Data.Builder().putAll(data1).build()

                val oneTimeWorkRequest = OneTimeWorkRequest.Builder(IkeaTokenWorker::class.java)
                    .setInputData(data)
                    .build()
                // Enqueued with WorkManager so the sign-in runs independently of this activity,
                // which finishes right away.
                WorkManager.getInstance(applicationContext).enqueue(oneTimeWorkRequest)
            }
            "dismissPoAWebFlow" -> {
                energyAnalytics.sendEvent(EnergyOnboardingSignedPoaEvent.INSTANCE)
                // Launched in coroutineScopes.scope rather than the activity's lifecycleScope,
                // which would be cancelled once the finish() below destroys the activity.
                coroutineScopes.scope.launch(Dispatchers.IO) {
                    EnergyHomeFetcher(this@IkeaAuthCodeReceiver)()
                }
            }
        }

        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        sessionDelegate?.clear()
    }

    /**
     * Double-checked locking: the first null check avoids taking the lock once the manager exists,
     * and the second stops two threads from each creating one.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    private fun initializeActivity(hostActivity: ComponentActivity) {
        hostActivity.addOnContextAvailableListener(
            ActivityMembersInjector(hostActivity, 4)
        )
    }

}
