package app.settings.ui

import kotlinx.coroutines.flow.StateFlow

/**
 * The state flow's value in the compiled form the lowered coroutines of this package read it by
 * (LocationUpdater, LocationFlagUpdater): getValue() is the value's getter.
 */
fun <T> StateFlow<T>.getValue(): T = value
