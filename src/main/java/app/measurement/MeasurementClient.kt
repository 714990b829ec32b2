/*
 * Wraps a privacy sandbox measurement client so that callers get ListenableFutures instead of
 * suspending calls. Status, source and trigger requests each start an async coroutine on
 * Dispatchers.Default in a new scope. Each one hands the work to a small coroutine class that
 * holds this client. The resulting Deferred is converted through
 * RoomSelectionScreens.asListenableFuture.
 */
package app.measurement

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager as AdsMeasurementClient
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest as RecordDeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.WebSourceParams
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerParams
import com.google.common.util.concurrent.ListenableFuture as ResultFuture
import app.ui2.RoomSelectionScreens
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Kept public because the coroutine classes reach the measurement client through their owner
 * reference.
 */
class MeasurementClient(
    val delegate: AdsMeasurementClient,
) {
    fun deleteRecords(deletionRequest: RecordDeletionRequest): ResultFuture<*> =
        throw NullPointerException()

    /**
     * Each call builds a fresh scope with no parent job, so the returned future is the only handle
     * to the running work.
     */
    fun getStatus(): ResultFuture<*> =
        RoomSelectionScreens.asListenableFuture(
            CoroutineScope(Dispatchers.Default).async(block = DeletionCoroutine(this)),
        )

    /**
     * The input event may be null and is passed unchanged to the delegate's registerSource.
     */
    fun registerSource(attributionSource: Uri, event: InputEvent?): ResultFuture<*> {
        return RoomSelectionScreens.asListenableFuture(
            CoroutineScope(Dispatchers.Default).async(block = RegisterSourceCoroutine(this, attributionSource, event)),
        )
    }

    /**
     * The future completes once the delegate's registerTrigger returns, carrying Unit.
     */
    fun registerTrigger(trigger: Uri): ResultFuture<*> {
        return RoomSelectionScreens.asListenableFuture(
            CoroutineScope(Dispatchers.Default).async(block = RegisterTriggerCoroutine(this, trigger)),
        )
    }

    fun registerWebSource(request: WebSourceParams): ResultFuture<*> =
        throw NullPointerException()

    fun registerWebTrigger(request: WebTriggerParams): ResultFuture<*> =
        throw NullPointerException()
}
