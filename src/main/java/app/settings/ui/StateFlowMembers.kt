package app.settings.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The state-flow members in the compiled forms the lowered coroutines of this package call them by
 * (LocationUpdater, LocationFlagUpdater): getValue() is the value's getter, b is compareAndSet.
 */
fun <T> StateFlow<T>.getValue(): T = value

fun <T> MutableStateFlow<T>.b(expect: T, update: T): Boolean = compareAndSet(expect, update)
