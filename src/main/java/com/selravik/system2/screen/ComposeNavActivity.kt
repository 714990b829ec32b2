package com.selravik.system2.screen

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import analytics.ScreenViewAnalyticsHelper
import f.C_2
import f.D_2
import androidx.activity.ComponentActivity
import dagger.hilt.internal.GeneratedComponentManager
import f.m
import f.o_2
import f.p_2
import f.q_2
import compose.e
import javax.inject.Inject
import app.screen.state.ScreenRoute
import P5.u4_2
import yg.g_2
import dagger.hilt.android.internal.managers.ActivityComponentManager

class ComposeNavActivity : ComponentActivity(), AnalyticsTracker, GeneratedComponentManager {

    var navHostHelper: A4.q_2? = null

    @Inject
    lateinit var screenViewAnalyticsHelper: ScreenViewAnalyticsHelper

    /**
     * Volatile so a manager written under the lock is seen by other threads on the unlocked check.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    private var injected = false

    lateinit var componentState : g_2

    init {
        // Injects the dependencies once a context is available.
        n {
            // The flag keeps injection to a single run even if the callback fires again.
            if (!injected) {
                injected = true
                (b() as ComposeNavActivity_GeneratedInjector).injectComposeNavActivity(this)
            }
        }
    }

    /**
     * Built on first read inside the content block, so componentState must be set by then or the
     * lateinit read throws.
     */
    private val lazyViewModel = lazy { ComposeNavViewModel(componentState) }

    override fun b(): Any {
        return getComponentManager().b()
    }

    override fun c(): ViewModelProvider.Factory {
        return u4_2.g(this, super.c())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject calls super.onCreate, so it has to run before any window setup below.
        inject(savedInstanceState)

        // Edge-to-edge setup of the system bars.
        val detectDarkMode = C_2.X
        val statusBarStyle = D_2(0, 0, detectDarkMode)
        val navBarStyle = D_2(m.a, m.b, detectDarkMode)

        val decorView = window.decorView
        val statusBarIsDark = detectDarkMode(decorView.resources)
        val navBarIsDark = detectDarkMode(decorView.resources)
        val sdkInt = Build.VERSION.SDK_INT
        // One variant is picked per SDK level: 30 and up, 29, 28, then older.
        val edgeToEdge: f.n = if (sdkInt >= 30) {
            q_2()
        } else if (sdkInt >= 29) {
            p_2()
        } else if (sdkInt >= 28) {
            o_2()
        } else {
            f.n()
        }
        edgeToEdge.b(statusBarStyle, navBarStyle, window, decorView, statusBarIsDark, navBarIsDark)
        edgeToEdge.a(window)

        e.a(this) {
            AppContent(
                serviceProvider = this@ComposeNavActivity,
                viewModel = lazyViewModel.value
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the value set in inject so it is not kept after this activity.
        navHostHelper?.X = null
    }

    fun getComponentManager(): ActivityComponentManager {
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
        screenViewAnalyticsHelper.getEnergyAnalytics.trackScreenView(screen = route.target,
            containerName = containerName ?: "")
    }

    fun inject(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navHostHelper stays null unless the application implements b_2.
        if (application is GeneratedComponentManager) {
            navHostHelper = getComponentManager().c()
            if (navHostHelper!!.E()) {
                navHostHelper!!.X = d()
            }
        }
    }
}
