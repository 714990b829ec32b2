package app.push

import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Registers this device's FCM token with the hub (the push notification repository) when a token arrives
 * (ConfiguredLambda kind 18 launches [RegisterFcmTokenCoroutine] and keeps its job in [registerJob]). A token
 * that still waits for its registration is [pendingRegistration]; a finished registration clears it.
 */
class PushTokenRegistrar(val pushNotificationRepository: PushNotificationRepository) {
    var pendingRegistration: String? = null
    var registerJob: Job? = null
}

/** The registration of [token] through [registrar] (registerFcmToken), as the coroutine block the registrar launches. */
class RegisterFcmTokenCoroutine(
    private val registrar: PushTokenRegistrar,
    private val token: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = registrar.registerFcmToken(token)
}
