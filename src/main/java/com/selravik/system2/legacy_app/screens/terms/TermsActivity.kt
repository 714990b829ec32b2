package com.selravik.system2.legacy_app.screens.terms

import activity.HostActivity
import android.os.Bundle
import app.consent.AnalyticsTracker
import app.ui2.setStatusBarLight
import compose.ComposeSetup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsActivity : HostActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the window exists before the status bar is styled and
        // Compose is set up.
        super.onCreate(savedInstanceState)
        setStatusBarLight(window = window, shouldUseForegroundDarkMode = false)
        ComposeSetup(this, AnalyticsTracker)
    }
}
