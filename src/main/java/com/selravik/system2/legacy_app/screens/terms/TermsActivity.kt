package com.selravik.system2.legacy_app.screens.terms

import activity.HostActivity
import android.os.Bundle
import app.consent.AnalyticsTracker
import app.ui2.setStatusBarLight
import compose.ComposeSetup
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

@AndroidEntryPoint
class TermsActivity : HostActivity(), GeneratedComponentManager<Any> {

    // Read and set by ActivityMembersInjector (kind 9), so injection runs once.
    @JvmField
    var injected = false

    /** The activity's Hilt component holder, made on first use (as the other entry-point activities keep theirs). */
    private val componentManager by lazy { ActivityComponentManager(this) }

    /** The activity's component, which ActivityMembersInjector (kind 9) injects this activity from. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    // The graph's view models (the terms screens' ConsentViewModel ...), as the other entry-point activities give theirs.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the window exists before the status bar is styled and
        // Compose is set up.
        super.onCreate(savedInstanceState)
        setStatusBarLight(window = window, shouldUseForegroundDarkMode = false)
        ComposeSetup(this, AnalyticsTracker)
    }
}
