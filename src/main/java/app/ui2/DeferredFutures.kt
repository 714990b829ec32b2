package app.ui2

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** Wraps the deferred in a future that completes, fails or cancels along with it. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> asListenableFuture(
    deferred: Deferred<T>
): ListenableFuture<T> {
    return CallbackToFutureAdapter.getFuture { completer ->
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                // A null cause means the deferred finished normally, so getCompleted returns its
                // value here. Cancellation is checked before the general case so that it cancels
                // the future instead of failing it.
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        "Deferred.asListenableFuture"
    }
}
