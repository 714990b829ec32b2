/*
 * After waiting one timeout period, reports each pending entry older than timeoutMillis to sink
 * with its age, then removes it.
 */
package app.devices5

import android.os.SystemClock
import kotlinx.coroutines.delay

suspend fun SessionManager.cleanDiagnosticsLog() {
    delay(timeoutMillis)
    if (pending.isNotEmpty()) {
        val now = SystemClock.elapsedRealtime()
        pending.forEach { entry ->
            if (entry.value.timestamp + timeoutMillis < now) {
                sink(entry.value.deviceType, now - entry.value.timestamp)
                pending.remove(entry.key)
            }
        }
    }
}
