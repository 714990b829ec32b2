package app.ui2

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

/** The deferred-to-future bridge for callers that reach it as `RoomSelectionScreens.asListenableFuture(...)`. */
object RoomSelectionScreens {

    /** [deferred] as a future that completes, fails or cancels along with it (the top-level [app.ui2.asListenableFuture]). */
    @JvmStatic
    fun <T> asListenableFuture(deferred: Deferred<T>): ListenableFuture<T> = app.ui2.asListenableFuture(deferred)
}
