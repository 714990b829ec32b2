package app.home3

import app.data.storage.VirtualHomeStorage
import app.flow3.PreferencesHolder
import app.repository.HomeRefreshTask
import app.services.AppServices
import com.selravik.system2.data.model.dto.energy.consumption.VirtualHomeDTO
import com.selravik.system2.data.model.dto.energy.consumption.VirtualHomeNameDTO
import com.selravik.system2.data.model.dto.storage.VirtualHomeDSO
import com.selravik.system2.data.source.api.home.HomeSmartCloudService
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

class VirtualHomeRepository(
    private val homeSmartCloudStorage: VirtualHomeStorage,
    private val homeSmartService: HomeSmartCloudService,
    private val legacyBridge: PreferencesHolder,
    private val scopes: AppServices,
) {

    val virtualHomeState: MutableStateFlow<VirtualHome?> = MutableStateFlow(null)

    // Stores the id locally and in the legacy preferences, then publishes it.
    private fun assignVirtualHomeId(id: String): VirtualHome {
        homeSmartCloudStorage.saveVirtualHome(VirtualHomeDSO(id = id))
        legacyBridge.preferences.setVirtualHomeId(id)
        val virtualHome = VirtualHome(virtualHomeId = id)
        virtualHomeState.update { virtualHome }
        return virtualHome
    }

    /**
     * Sends a create request and stores and publishes the returned id. Any failure of the call
     * propagates before anything is stored.
     */
    suspend fun  fetchVirtualHomeId(): String {
        val virtualHomeResponse = homeSmartService.callVirtualHome { api -> CreateVirtualHome(VirtualHomeNameDTO())(api) }
        return assignVirtualHomeId(virtualHomeResponse.id).virtualHomeId
    }

    suspend fun fetchVirtualHomeOrNull(): VirtualHome? {
        val virtualHomes: List<VirtualHomeDTO> = try {
            homeSmartService.callVirtualHome { api -> FetchVirtualHomes()(api) }
        } catch (e: HttpException) {
            // A 404 means no virtual home exists, so it yields null instead of an error. Other
            // HTTP errors are rethrown.
            if (e.code() == 404) {
                emptyList()
            } else throw e
        }
        // Only the first home is used. With an empty list nothing is stored and the state is left
        // as it was.
        return virtualHomes.firstOrNull()?.let { assignVirtualHomeId(it.id) }
    }

    /**
     * Makes sure the user has a virtual home: the stored one if the cloud has one, else a newly
     * created one (HomeLoader runs it).
     */
    suspend fun ensureVirtualHome(): VirtualHome =
        fetchVirtualHomeOrNull() ?: VirtualHome(virtualHomeId = fetchVirtualHomeId())

    /**
     * Deletes the stored virtual home in the cloud (no request without one); a failed call comes
     * back as a failed Result.
     */
    suspend fun deleteVirtualHome(): Result<Unit?> =
        runCatching { homeSmartService.callVirtualHome { api -> DeleteVirtualHome(this)(api) } }

    /** "Launch Home Repo subscriptions": the home refresh task on the app scope. */
    fun launchUI(): Job = scopes.scope.launch(block = HomeRefreshTask(this))
}
