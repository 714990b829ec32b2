/*
 * Closed set of cases: a None singleton, or ControlAnywhere holding string resource ids for title,
 * subtitle and button.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

import androidx.annotation.StringRes

sealed class WhatIsNewFeature {
    object None : WhatIsNewFeature()

    class ControlAnywhere(
        @StringRes val title: Int,
        @StringRes val subtitle: Int,
        @StringRes val button: Int,
    ) : WhatIsNewFeature()
}
