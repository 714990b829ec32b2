/*
 * Builds the message center state in two stages. First, device UI state and the pushed and read
 * notification flows are merged into message items by MessageItemBuilder. Then those items are
 * joined with the control-anywhere flag, events and navigation, and packed into one array for
 * MessageCenterStateUpdater.
 */
package app.dashboard.messagecenter

import app.messagecenter.MessageItemBuilder
import app.devices5.DeviceRepository
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/** Combines device state, notifications and settings and keeps the message center state in sync. */
class MessageCenterLoader(
    private val viewModel: MessageCenterViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repositories = viewModel.repositories
        val uiState = (repositories.deviceRepository as DeviceRepository).uiState
        val repository: PushNotificationRepository = repositories.pushNotificationRepository
        val messages = combine(
            uiState,
            repository.pushNotifications,
            repository.readPushNotifications,
            MessageItemBuilder(repositories, null)
        )
        val isControlAnywhereEnabled = viewModel.scope.core.isControlAnywhereEnabled()
        // combine emits nothing until each of these four flows has emitted at least once.
        val combined = combine(
            messages,
            isControlAnywhereEnabled,
            viewModel.events,
            viewModel.navigation,
            MessageCenterCombineContinuation()
        )
        // collectLatest drops an unfinished state write when newer inputs arrive, so the UI
        // settles on the latest combination.
        combined.collectLatest(MessageCenterStateUpdater(viewModel))
    }
}
