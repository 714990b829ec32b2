@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext
import java.lang.reflect.Constructor

/** Handler compat.  */
object HandlerCompat {
    const val UNSET = 0
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Failures while creating the main handler are ignored.
        runCatching { HandlerContext(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    /**
     * Create a new handler associated with the given [looper]. The handler is set as
     * async if the platform supports it.
     */
    fun createHandler(looper: Looper): Handler {
        // Handler.createAsync exists from API 28 and is called through reflection.
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            val c: Constructor<Handler>?
            try {
                // Below API 28, look up the (Looper, Callback, boolean) constructor. If it is
                // absent, fall back to a plain non-async Handler.
                c = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            // A null callback and true request an async handler.
            c.newInstance(looper, null, true)
        }
    }
}
