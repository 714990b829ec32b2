@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard.ui

import app.matter2.ThreadCredentials
import kotlinx.coroutines.CancellableContinuationImpl
import timber.log.Timber

// What DeviceCallback's kinds read from the values they are handed, under the shrunk names they use.

/** A debug log line (Timber's `d`, under the shrunk name the callbacks log by). */
internal fun Timber.Forest.a(message: String) = d(message)

/** The credentials' second field, the hex operational dataset (kind 1 logs it and hands it on as the network's name). */
internal val ThreadCredentials.b: String
    get() = operationalDataSet

/** Whether the continuation has already completed (kinds 1 and 2 resume it only while it is active and not completed). */
internal fun CancellableContinuationImpl<*>.l(): Boolean = isCompleted
