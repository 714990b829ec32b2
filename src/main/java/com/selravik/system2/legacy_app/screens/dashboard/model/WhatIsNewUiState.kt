/*
 * Holds the feature to show, defaulting to None, so nothing is shown.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

internal data class WhatIsNewUiState(val featureToShow: WhatIsNewFeature = WhatIsNewFeature.None)
