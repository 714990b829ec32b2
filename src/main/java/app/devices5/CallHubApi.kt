/*
 * Runs one suspend call against the active hub connection's HubApi and reports its progress to a
 * flow collector as ResourceStatus values. If hubId is null or no active connection exposes an
 * API, it emits only an Error and returns without running the block. Otherwise it emits Loading,
 * then either Success with the block's result or Error.
 */
package app.devices5

import app.logging.Log2
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.network.api.HubApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class CallHubApi<T>(
    private val repository: DevicesRepository,
    private val hubId: String?,
    private val block: suspend (HubApi) -> T,
    private val errorMessage: String?
) {
    suspend fun run(collector: FlowCollector<ResourceStatus<T>>) {
        // The cast throws ClassCastException when the repository is not a DeviceRepository.
        val active = (repository as DeviceRepository).hubRepository.getActiveConnection()
        val api = active?.hubApi
        if (hubId == null || api == null) {
            val log = Log2.instance
            log.d("callHubApi: Not connected to hub")
            val resourceStatus = ResourceStatus.Error<T>(
                "Not connected to hub",
                null
            )
            collector.emit(resourceStatus)
            return
        }
        val loading = ResourceStatus.Loading<T>()
        collector.emit(loading)
        // runCatching also catches CancellationException; it is rethrown below rather than
        // emitted as an Error.
        val result = runCatching { block(api) }
        // A failure is emitted first and logged afterwards. For example, a null errorMessage and a
        // failure whose message is "timeout" give "Request failed: timeout".
        result.fold(
            onSuccess = { success ->
                val resourceStatus = ResourceStatus.Success<T>(success)
                collector.emit(resourceStatus)
            },
            onFailure = { failure ->
                if (failure is CancellationException) throw failure
                val errorMsg = errorMessage ?: "Request failed: ${failure.message}"
                val resourceStatus = ResourceStatus.Error<T>(errorMsg, null)
                collector.emit(resourceStatus)
                val log = Log2.instance
                log.e(errorMsg, failure)
            }
        )
    }
}
