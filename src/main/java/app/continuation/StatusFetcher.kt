package app.continuation

import app.ota.OtaException
import kotlinx.coroutines.CancellationException
import home.profile.UpdateStatus

class StatusFetcher(
    private val repository: HubOtaRepository,
    private val hub: app.update.state.NetworkEndpoint,
) {
    /**
     * Makes the first status request, then hands off to handleOtaStatus for all later polling.
     */
    suspend fun fetch(
        flowCollector: kotlinx.coroutines.flow.FlowCollector<UpdateStatus>,
    ) {
        val api = repository.hubApiFactory.makeApi(hub)
        // The first request gets no offline retry; any failure other than cancellation surfaces as OtaException.
        val status = try {
            api.otaStatus()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw OtaException(e)
        }
        with(repository) { flowCollector.handleOtaStatus(api, status) }
    }
}
