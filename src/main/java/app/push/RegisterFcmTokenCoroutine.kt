package app.push

import app.notifications.TokenViewModel
import com.selravik.system2.data.model.dto.push.FcmTokenDTO

/**
 * Registers the given FCM token and clears the pending registration afterwards.
 */
internal suspend fun TokenViewModel.registerFcmToken(fcmToken: String?) {
    // Callers must pass a non-null token, since null throws here. pendingRegistration clears only
    // after a normal return.
    pushNotificationRepository.registerFcmToken(FcmTokenDTO(fcmToken!!))
        .also { pendingRegistration = null }
}
