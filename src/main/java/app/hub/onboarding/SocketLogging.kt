package app.hub.onboarding

import timber.log.Timber

// Timber's logging calls under the shrunk names the socket-event collector (ActionCollector kind 22)
// makes them: k logs a received event, c the warning that an event found no home cache to go to.

internal fun Timber.Forest.k(message: String) = i(message)

internal fun Timber.Forest.c(message: String) = w(message)
