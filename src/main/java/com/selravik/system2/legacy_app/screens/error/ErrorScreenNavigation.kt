package com.selravik.system2.legacy_app.screens.error

import androidx.navigation.NavController

/**
 * The connection help screens' navigation to the target their view model posts (a destination or action id; null
 * after it was handled, which goes nowhere).
 */
internal fun NavController.navigate(destination: Int?) {
    if (destination != null) navigate(destination)
}
