// Library-copy members of MeasurementClient (MeasurementClient.kt), kept for reference, not compiled.
// They copy the ads measurement library's web source/trigger and deletion calls under shrunk names of another build.
package ads.measurement

import G1.c_2
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest as WebSourceRegistration
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest as WebTriggerRegistration
import kotlinx.coroutines.suspendCancellableCoroutine

private class MeasurementClientLibraryCopies {
    suspend fun registerWebSource(request: WebSourceRegistration) {
        suspendCancellableCoroutine<Unit> {
            c_2.j()
            throw NullPointerException()
        }
    }

    suspend fun registerWebTrigger(request: WebTriggerRegistration) {
        suspendCancellableCoroutine<Unit> {
            c_2.k()
            throw NullPointerException()
        }
    }

    suspend fun deleteRegistrations(request: DeletionRequest) {
        suspendCancellableCoroutine<Unit> {
            c_2.d()
            throw NullPointerException()
        }
    }
}
