/*
 * Lazily builds one shared analytics instance from the default app's context, using double-checked
 * locking so reads after creation skip the lock.
 */
package analytics3

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp

object FirebaseAnalyticsHolder {
    @Volatile
    private var instance: FirebaseAnalytics? = null
    private val lock = Any()

    val analytics: FirebaseAnalytics
        get() {
            if (instance == null) {
                synchronized(lock) {
                    // Checked again inside the lock because another thread may have created the
                    // instance while this one waited.
                    if (instance == null) {
                        val app = FirebaseApp.getInstance()
                        instance = FirebaseAnalytics.getInstance(app.applicationContext)
                    }
                }
            }
            return instance!!
        }
}
