package app.energy.usage

import timber.log.Timber

/** A failure reported with no message (loadPrices), at error level like the facade's report. */
internal fun logging.AppLogger.report(throwable: Throwable?) = Timber.e(throwable)
