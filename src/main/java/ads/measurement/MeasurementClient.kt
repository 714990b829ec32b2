/*
 * Wraps the platform measurement service in suspend functions: each call hands the service a
 * continuation turned into an outcome receiver, so the coroutine resumes with the result or throws
 * the reported error.
 */
package ads.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(context: Context) {
    private val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

    /**
     * Runnable::run runs the callback directly on the thread that delivers it, so no thread switch
     * happens before resuming.
     */
    suspend fun getApiStatus(): Int = suspendCancellableCoroutine { cont ->
        manager.getMeasurementApiStatus(Runnable::run, cont.asOutcomeReceiver())
    }

    suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine { cont ->
            manager.registerTrigger(uri, Runnable::run, cont.asOutcomeReceiver())
        }
    }

    suspend fun registerSource(uri: Uri, event: InputEvent?) {
        suspendCancellableCoroutine { cont ->
            manager.registerSource(uri, event, Runnable::run, cont.asOutcomeReceiver())
        }
    }
}
