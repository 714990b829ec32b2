package analytics3

import com.google.firebase.analytics.FirebaseAnalytics
import app.navigation2.f_2

object FirebaseAnalyticsHolder {
    @Volatile
    private var instance: FirebaseAnalytics? = null
    private val lock = Any()

    val analytics: FirebaseAnalytics
        get() {
            // Double-checked locking: volatile keeps the fast path correct, and the inner check
            // stops racing threads from initializing twice.
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        val app = f_2.c()
                        app.a()
                        instance = FirebaseAnalytics.getInstance(app.a)
                    }
                }
            }
            return instance!!
        }
}
