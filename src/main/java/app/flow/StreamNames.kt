package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

// kotlinx.coroutines' flow types under the names StyledResourceHolder gives them.

/** A flow of untyped values. */
typealias Stream = Flow<Any?>

/** A state flow (StyledResourceHolder.notificationState: whether notifications may be posted). */
typealias SharedState = StateFlow<Any?>

/** When a shared flow starts and stops collecting its source. */
typealias StartPolicy = SharingStarted

/** The coroutine dispatchers, under the name the sound screen's layout lambda imports them by. */
typealias Dispatchers = kotlinx.coroutines.Dispatchers
