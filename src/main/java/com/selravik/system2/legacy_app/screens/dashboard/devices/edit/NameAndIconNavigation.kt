package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.navOptions

/**
 * Goes where the edit view model's destination event points (NameAndIconFragment: DeviceEditViewModel
 * .destinationEvent, an untyped event): directions as they are, a destination id, or a pending result's pair of
 * ids (the destination, then the entry to pop back to first). Anything else is no destination.
 */
fun NavController.navigate(destination: Any?) {
    when (destination) {
        is NavDirections -> navigate(destination)
        is Int -> navigate(destination)
        is Pair<*, *> -> {
            val target = destination.first as? Int ?: return
            val popUpTo = destination.second as? Int
            navigate(target, null, if (popUpTo == null) null else navOptions { popUpTo(popUpTo) { inclusive = false } })
        }
        else -> return
    }
}
