package app.home6

import android.content.Context

/**
 * Reads the persisted home state and passes it to [callback] (an empty state if reading fails):
 * [writeHomestate] under the name AppContextHelper.awaitAppData calls it by.
 */
fun Context.loadAppData(callback: (PersistedHomeState) -> Unit) = writeHomestate(callback)
