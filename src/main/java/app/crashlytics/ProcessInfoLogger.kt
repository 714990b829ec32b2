package app.crashlytics

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import app.core2.FragmentMoveDeviceToRoomBinding
import app.scene.ui.ProcessDetails

/**
 * Utility class for collecting app process information and logging.
 *
 * Purpose:
 *   - Retrieve details about running processes from the same Android UID.
 *   - Provide logging utilities that wrap logcat output under the "FirebaseCrashlytics" tag.
 *
 * Key Functions:
 * - [getSameUidProcesses]: Collects all processes sharing the same UID as the app.
 * - [createProcessDetails]: Creates a [ProcessDetails] instance describing a process.
 * - [logDebug], [logVerbose], [logWarning]: Convenience wrappers around logcat.
 */
object ProcessInfoLogger {

    /**
     * Returns an empty list when the activity manager is missing or reports no processes. Null
     * entries are dropped.
     */
    fun getSameUidProcesses(context: Context): ArrayList<ProcessDetails> {
        val myUid = context.applicationInfo.uid
        val myProcessName = context.applicationInfo.processName

        // `as?` yields null instead of throwing if the service has another type, and orEmpty turns
        // a null list into an empty one.
        val processesToReport = (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses
            .orEmpty()
            .filterNotNull()
            .filter { it.uid == myUid }
            .map { processInfo ->
                createProcessDetails(
                    processName = processInfo.processName,
                    pid = processInfo.pid,
                    importance = processInfo.importance,
                    isDefaultProcess = processInfo.processName == myProcessName
                )
            }

        // Copied into an ArrayList because the declared return type is ArrayList.
        return ArrayList(processesToReport)
    }

    /**
     * Callers without process info get importance 0 and a non-default process.
     */
    fun createProcessDetails(
        processName: String,
        pid: Int,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): ProcessDetails {
        val builder = FragmentMoveDeviceToRoomBinding(26, false)
        builder.processName = processName
        builder.pid = pid
        builder.importance = importance
        builder.defaultProcess = isDefaultProcess
        return builder.build()
    }

    /**
     * Log Debug Level.
     *
     * @param message Message to log.
     */
    fun logDebug(message: String) {
        // DEBUG is below INFO, so this only writes when DEBUG is enabled for the tag.
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    /**
     * Log Verbose Level.
     *
     * @param message Message to log.
     */
    fun logVerbose(message: String) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    /**
     * Log Warning Level.
     *
     * @param message Message to log.
     * @param exception Optional exception to log.
     */
    fun logWarning(message: String, exception: Exception?) {
        // WARN is above INFO, so this check always passes.
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, exception)
        }
    }

    /**
     * Levels from [Log.INFO] upwards are always logged; lower levels only when enabled for the tag.
     *
     * @param lvl Log level to check.
     */
    fun isLoggable(lvl: Int): Boolean = 4 <= lvl || Log.isLoggable("FirebaseCrashlytics", lvl)
}
