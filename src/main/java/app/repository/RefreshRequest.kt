package app.repository

import app.auth.IntegrationViewModel
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the flow that reloads the hub's users after a promotion step (the current user's
 * audience changes once promoted); it emits the request's status.
 */
class RefreshRequest(
    private val repository: IntegrationViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<ResourceStatus<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResourceStatus<*>>) {
        collector.emit(ResourceStatus.Loading(Unit))
        repository.userRepository.updateCurrentUser()
        collector.emit(ResourceStatus.Success(Unit))
    }
}
