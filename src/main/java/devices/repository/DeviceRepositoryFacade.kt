/*
 * Wraps one of several repository kinds behind a single BaseFeatureTask and serves activity-log
 * reads and an enable switch from it. Each constructor stores its argument in the shared untyped
 * repository field. Methods later cast that field to the type they need, so which methods work
 * depends on which constructor built the instance. fetchDevice runs the activity-log query inside
 * execute, and the two filtering methods reuse its Result and narrow the list by event type.
 */
package devices.repository

import feature.BaseFeatureTask
import app.action.ConfigRepository
import app.devices5.DevicesRepository
import app.home3.ActivityLogRepository
import app.home3.EnergyHubRepository
import app.home3.HomeRepoHolder
import app.home3.HomeStateHolder
import app.home.MusicRepository
import com.google.android.gms.internal.measurement.H1_2
import device.events.ActivityLogEntry
import device.events.CloseEvent
import device.events.OpenEvent
import device.events.WaterLeakDetectedEvent

class DeviceRepositoryFacade : BaseFeatureTask {
    // Holds whichever source the instance was constructed with
    val repository: Any?

    constructor(repository: ConfigRepository) : super() {
        this.repository = repository
    }

    constructor(repository: ActivityLogRepository) : super() {
        this.repository = repository
    }

    constructor(devicesRepository: DevicesRepository) : super() {
        repository = devicesRepository
    }

    constructor(repository: EnergyHubRepository) : super() {
        this.repository = repository
    }

    constructor(repo: HomeRepoHolder) : super() {
        repository = repo
    }

    constructor(musicRepository: MusicRepository) : super() {
        repository = musicRepository
    }

    constructor(repo: HomeStateHolder) : super() {
        repository = repo
    }

    constructor(source: H1_2?) : super() {
        repository = source
    }

    /**
     * Keeps only OpenEvent and CloseEvent entries. For a list of [open, leak, close] the result is
     * [open, close], and a failed Result passes through map untouched.
     */
    @JvmName("getFilteredDevices")
    suspend fun getFilteredDevices(
        homeId: String?,
        accessToken: Int?
    ): Result<List<ActivityLogEntry>> =
        fetchDevice(homeId, accessToken).map { list ->
            list.filter { it is OpenEvent || it is CloseEvent }
        }

    @JvmName("getDevicesOfType")
    suspend fun getDevicesOfType(
        homeId: String?,
        accessToken: Int?
    ): Result<List<ActivityLogEntry>> =
        fetchDevice(homeId, accessToken).map { list ->
            list.filter { it is WaterLeakDetectedEvent }
        }

    /**
     * The cast needs an instance built from ActivityLogRepository. homeId and accessToken are
     * forwarded unchanged, nulls included.
     */
    @JvmName("fetchDevice")
    suspend fun fetchDevice(
        homeId: String?,
        accessToken: Int?
    ): Result<List<ActivityLogEntry>> =
        execute {
            (repository as ActivityLogRepository).getActivityLog(homeId, accessToken)
        }

    /**
     * Works only on instances built from DevicesRepository.
     */
    @JvmName("setEnabled")
    suspend fun setEnabled(enabled: Boolean) =
        execute {
            (repository as DevicesRepository).setEnabled(enabled)
        }
}
