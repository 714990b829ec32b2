/*
 * Marks every push notification read through the view model's markAllReadSource repository; the
 * hard cast throws ClassCastException if that repository is not a PushNotificationRepository.
 */
package app.dashboard.messagecenter

import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import kotlinx.coroutines.CoroutineScope

class MarkAllMessagesReadAction(
    private val viewModel: MessageCenterViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.markAllReadSource.repository as PushNotificationRepository).markAllAsRead()
    }
}
