package com.selravik.system2.screen

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.screen.AnalyticsTracker
import energy.analytics2.PoaFlowTracker
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.ComponentActivity
import app.injection.ActivityMembersInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import app.screen.state.ScreenRoute
import app.helper.ActivityHelper
import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.ui.compose5.AppUpdateWorker

class ComposeNavActivity : ComponentActivity(), AnalyticsTracker, GeneratedComponentManagerHolder {

    var navHostHelper: SavedStateHandleHolder? = null

    @Inject
    lateinit var screenViewAnalyticsHelper: PoaFlowTracker

    /**
     * Volatile so a manager written under the lock is seen by other threads on the unlocked check.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    // Read and set by ActivityMembersInjector (kind 14), so injection runs once.
    @JvmField
    var injected = false

    lateinit var componentState : ActivityHelper

    init {
        // Injects the dependencies once a context is available. ActivityMembersInjector (kind 14)
        // keeps injection to a single run even if the callback fires again.
        addOnContextAvailableListener(ActivityMembersInjector(this, 14))
    }

    /**
     * Built on first read inside the content block, so componentState must be set by then or the
     * lateinit read throws.
     */
    @JvmField val lazyViewModel = lazy { ComposeNavViewModel(componentState) }

    /** The store's in-app update check for this activity, which AppUpdateCheck runs; made on first read. */
    val appUpdateWorker by lazy { AppUpdateWorker(this) }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject calls super.onCreate, so it has to run before any window setup below.
        inject(savedInstanceState)

        // Edge-to-edge setup of the system bars: a transparent status bar and the default scrim
        // behind the navigation bar, both following dark mode, on every SDK level.
        enableEdgeToEdge()

        setContent {
            AppContent(
                serviceProvider = this@ComposeNavActivity,
                viewModel = lazyViewModel.value
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the value set in inject so it is not kept after this activity.
        navHostHelper?.clear()
    }

    override fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                // Checked again inside the lock so two threads never both create a manager.
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun trackScreenView(route: ScreenRoute, containerName: String?) {
        screenViewAnalyticsHelper.energyAnalytics.logScreen(screenName = route.value as String,
            screenClass = containerName ?: "")
    }

    fun inject(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navHostHelper stays null unless the application implements GeneratedComponentManager.
        if (application is GeneratedComponentManager<*>) {
            navHostHelper = componentManager().savedStateHandleHolder
            if (navHostHelper!!.isInvalid) {
                navHostHelper!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }
}
