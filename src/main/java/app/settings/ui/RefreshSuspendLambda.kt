@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.ui

import app.dashboard.drag.AppContext

/**
 * Any exception from refreshPairedDevices propagates to the caller unchanged.
 */
suspend fun RefreshSuspendLambda(store: AppContext) {
    store.refreshPairedDevices()
}
