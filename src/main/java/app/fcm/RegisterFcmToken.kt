package app.fcm

import app.services.AppServices
import com.google.firebase.messaging.FirebaseMessaging
import com.selravik.system2.data.model.dto.push.FcmTokenDTO
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Registers this device's Firebase Cloud Messaging token with the hub, so that the hub can push
 * notifications to it. IkeaApplication runs it once at startup, in the application scope.
 */
class RegisterFcmToken(
    val coroutineScopes: AppServices,
    private val pushNotificationRepository: PushNotificationRepository,
) {
    suspend operator fun invoke() {
        // Suspends until Firebase hands out the current token. A failed lookup (no network, no Play services)
        // is logged and registers nothing: the next start tries again.
        val token = suspendCancellableCoroutine<String?> { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    continuation.resume(task.result)
                } else {
                    Timber.w(task.exception, "No FCM token")
                    continuation.resume(null)
                }
            }
        } ?: return
        pushNotificationRepository.registerFcmToken(FcmTokenDTO(token))
    }
}
