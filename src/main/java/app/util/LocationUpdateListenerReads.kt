package app.util

import timber.log.Timber

/** Timber's debug log under the shrunk name the location update listener calls it by. */
internal fun Timber.Forest.a(message: String) = d(message)
