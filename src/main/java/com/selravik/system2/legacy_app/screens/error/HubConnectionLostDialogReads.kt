package com.selravik.system2.legacy_app.screens.error

import analytics.Analytics
import app.analytics.tracking.AnalyticsViewModel

/** The analytics logger the dialog's view model holds, under the name the dialog reads it by. */
internal val AnalyticsViewModel.tracker: Analytics
    get() = analytics
