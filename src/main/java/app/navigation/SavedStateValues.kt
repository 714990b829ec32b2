package app.navigation

import androidx.navigation.NavController
import app.ui2.NavHelpers

/**
 * Hands [value] back to the previous entry under [key] and leaves the current one (app.ui2.NavHelpers'
 * setSavedStateValue), under the name app.energy.appliances.StateUpdater imports it by.
 */
fun NavController.setSavedStateValue(key: String, value: Any?) = with(NavHelpers) { setSavedStateValue(key, value) }
