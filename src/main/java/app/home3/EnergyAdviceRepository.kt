/*
 * Keeps the energy advice list in a state flow, loads it from the cloud service when the
 * repository is created, and sends status changes back to the cloud. The list starts as null and
 * is filled by a refresh launched in the repository's own scope. An update changes the local list
 * first and calls the cloud afterwards. If either step throws, the list is set back to the
 * snapshot taken before the change.
 */
package app.home3

import app.data.storage.VirtualHomeStorage
import app.energy6.Advice
import app.talvonex.EnergyHomeMapper
import app.services.AppServices
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import com.selravik.system2.data.source.api.home.HomeSmartCloudService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EnergyAdviceRepository(
    private val cloudApi: HomeSmartCloudService,
    internal val homeSmartCloudStorage: VirtualHomeStorage,
    val mapper: EnergyHomeMapper,
    scopes: AppServices,
) {

    /**
     * SupervisorJob keeps one failed child from cancelling the other launches in this scope.
     */
    @JvmField val scope = CoroutineScope(scopes.repository + SupervisorJob())

    val state = MutableStateFlow<List<Advice>?>(null)

    /**
     * Advice is requested once when the repository is built and published in [state] (a failed
     * fetch publishes an empty list; AdviceListRefreshCoroutine).
     */
    init {
        scope.launch {
            AdviceListRefreshCoroutine(this@EnergyAdviceRepository).refresh()
        }
    }

    suspend fun fetchAdvice(): Result<List<Advice>> = runCatching {
        cloudApi.callEnergyAdvice(AdviceLoader(this)).map { EnergyHomeMapper.toAdvice(it) }
    }

    suspend fun updateAdvice(advice: Advice): Result<Unit> {
        // Snapshot that onFailure restores.
        val old = state.value
        return runCatching {
            // A null list stays null. Only the entry with a matching adviceId is replaced.
            state.update { old ->
                old?.map { cur ->
                    if (cur.adviceId == advice.adviceId) {
                        // The replacement is the caller's advice with its status date set to today
                        // in the device's time zone.
                        advice.copy(
                            adviceStatusLastUpdatedAt = Clock.System.todayIn(TimeZone.currentSystemDefault())
                        )
                    } else cur
                }
            }

            cloudApi.callEnergyAdvice(AdviceStatusUpdater(this, advice))
        }.onFailure {
            // Roll back the optimistic update
            state.update { old }
        }
    }
}
