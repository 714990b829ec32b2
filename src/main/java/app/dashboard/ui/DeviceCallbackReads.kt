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

/** The update's availability code (AppUpdateInfo.updateAvailability: 2 available, 3 in progress; the kind past 5). */
internal val com.google.android.play.core.appupdate.AppUpdateInfo.a: Int
    get() = updateAvailability()

/** Whether the update may be installed with the given type (1 immediate, 0 flexible). */
internal fun com.google.android.play.core.appupdate.AppUpdateInfo.a(type: Int): Boolean = isUpdateTypeAllowed(type)

/** The update's priority (0 to 5). */
internal val com.google.android.play.core.appupdate.AppUpdateInfo.b: Int
    get() = updatePriority()
