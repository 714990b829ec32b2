package app.network.cache

/**
 * The device command use case under the name the air purifier control view model
 * (airpurifier.ui.AirPurifierViewModel) takes its last one by; the view model keeps it without
 * reading it, beside its other device command use cases.
 */
typealias CacheStore = app.device.command.DeviceCommandHandler

/**
 * The device command use case the air quality sensor's view model (airquality.ui.state.
 * SensorDetailViewModel) takes third, as `trigger`; the view model keeps it without reading it.
 */
typealias NetworkCacheStore = app.device.command.DeviceCommandHandler

/**
 * A failed Thread network call resumes the caller's [continuation] with a MatterError value, not an
 * exception (kind 21: adding the hub's credentials to the phone, ThreadCredentialsRepository), as
 * the other Thread calls' failure callbacks do; a continuation that already finished is left alone.
 */
class CacheFailureCallback(
    private val continuation: kotlinx.coroutines.CancellableContinuation<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : com.google.android.gms.tasks.OnFailureListener {
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(exception: Exception) {
        if (!continuation.isActive) return
        (continuation as kotlinx.coroutines.CancellableContinuation<Any?>)
            .resumeWith(Result.success(app.matter.MatterError("Unable to add the hub's thread credentials to the phone", exception)))
    }
}
