package app.dashboard.messagecenter

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The message centre's sync ("Turn on", SyncStarter.start launches it in the view model's scope): turns Control
 * Anywhere on, waits for the request's outcome and, once it is on, reloads the centre's state and its messages. A
 * failed request leaves the state as it was.
 */
@Suppress("UNUSED_PARAMETER")
class DeviceViewHolder(private val viewModel: DeviceSetupViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = viewModel.enableControlAnywhere().first { it !is ResourceStatus.Loading && it !is ResourceStatus.UnExecuted }
        if (outcome is ResourceStatus.Success) {
            viewModel.reloadState()
            viewModel.startObserving()
        }
    }
}
