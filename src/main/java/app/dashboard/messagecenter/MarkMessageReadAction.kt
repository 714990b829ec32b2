package app.dashboard.messagecenter

import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import kotlinx.coroutines.CoroutineScope

class MarkMessageReadAction(
    private val viewModel: MessageCenterViewModel,
    private val messageId: String
) : suspend (CoroutineScope) -> Unit {

    /** The lowered form the message row's action builds (the view model, the message id, no continuation). */
    constructor(viewModel: MessageCenterViewModel, messageId: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, messageId)

    /**
     * Marks the notification matching messageId as read via markReadSource's repository.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.markReadSource.repository as PushNotificationRepository).markMessageReadWith(messageId)
    }
}
