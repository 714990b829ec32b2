package app.settings.ui

import E0.h0_2

/**
 * Wraps a single call to refresher.d() in a suspend function.
 */
class ScopedRefreshAction(private val refresher: h0_2) {

    suspend fun run() {
        refresher.d()
    }
}
