/*
 * Bundles several one-shot repository calls behind one class: each constructor stores two
 * collaborators in repository and dependency and fixes a numeric type, and execute() picks a
 * branch by that type, casting the stored fields back to the classes that branch needs. The casts
 * only hold when type and the constructor that set it agree, so a mismatched pair fails at the
 * cast. logOut and loadConsumption read the same fields directly and expect the pairing that the
 * type-2 constructor builds.
 */
package app.cache

import app.config.ConfigRepository
import app.home3.ConfigPreferences
import app.home3.HomeEnergyRepository
import app.home3.HubRepository
import app.home3.IkeaFamilyAuthRepository
import app.home3.VirtualHomeRepository
import app.scheduling.IndexedDispatcher
import app.energy3.EnergyComparisonLoader
import app.task.BaseFeatureTask
import app.time.ExtendedDate
import energy.analytics.AnalyticsWrapper

import com.google.android.gms.internal.measurement.H1_2
import com.selravik.system2.domain.model.config.HubApiFeaturesSupport
import com.selravik.system2.domain.model.home.energy.EnergyConsumptionPeriod
import com.selravik.system2.domain.model.home.energy.EnergyUnit
import com.selravik.system2.domain.model.units.TimeResolution

import kotlinx.coroutines.flow.update

class RepositoryTask : BaseFeatureTask {

    // Selects which pair of collaborators this task was built with and what execute() runs.
    val type: Int
    /**
     * Untyped holder for the first collaborator; its real class is known only through type.
     */
    val repository: Any?
    val dependency: Any?

    constructor(repository: BaseFeatureTask?, dependency: BaseFeatureTask?, type: Int) : super(1, false) {
        // The only constructor that can set types 4, 5 or an unlisted type; for type 4 the
        // repository must be another RepositoryTask.
        this.type = type
        this.repository = repository
        this.dependency = dependency
    }

    constructor(preferencesRepository: ConfigPreferences, dependency: ConfigRepository?) : super(1, false) {
        type = 1
        repository = preferencesRepository
        this.dependency = dependency
    }

    constructor(homeRepository: VirtualHomeRepository, energyRepository: HomeEnergyRepository) : super(1, false) {
        type = 3
        repository = homeRepository
        dependency = energyRepository
    }

    constructor(ikeaFamilyRepository: IkeaFamilyAuthRepository, energyRepository: HomeEnergyRepository) : super(1, false) {
        type = 2
        repository = ikeaFamilyRepository
        dependency = energyRepository
    }

    constructor(preferences: ConfigPreferences, hubRepository: HubRepository) : super(1, false) {
        type = 6
        repository = preferences
        dependency = hubRepository
    }

    /**
     * Branch 0 of execute reads the feature flag from dependency; the stored preferences are not
     * used by that branch.
     */
    constructor(preferences: ConfigPreferences, dependency: H1_2?) : super(1, false) {
        type = 0
        repository = preferences
        this.dependency = dependency
    }

    constructor(hubRepository: HubRepository, appAnalytics: AnalyticsWrapper) : super(1, false) {
        type = 7
        repository = hubRepository
        dependency = appAnalytics
    }

    /**
     * Converts to kilowatt-hours: 2500 with Wh gives 2.5, a null value with a known unit gives 0,
     * and a null unit gives 0 whatever the value.
     */
    fun toKiloWattHours(value: Float?, unit: EnergyUnit?): Float = when (unit) {
        null -> 0.0f
        EnergyUnit.KWh -> value ?: 0.0f
        EnergyUnit.Wh -> (value ?: 0.0f) / 1000.0f
    }

    /** [toKiloWattHours] under the name the energy comparison calls, for its Float and Int amounts. */
    fun normalizeEnergy(value: Number?, unit: EnergyUnit?): Float = toKiloWattHours(value?.toFloat(), unit)

    /**
     * Needs the type-2 constructor: clears the stored token, the cached user, both session tokens
     * and the user state, then empties the energy cache.
     */
    suspend fun logOut() {
        val familyRepository = repository as IkeaFamilyAuthRepository
        familyRepository.tokenStorage.store(null)
        familyRepository.cachedUser = null
        val session = familyRepository.client.session
        session.setAccessToken(null)
        session.setRefreshToken(null)
        familyRepository.userState.update { null }
        (dependency as HomeEnergyRepository).clearCache()
    }

    /**
     * Works after the type-2 or type-3 constructor, the two that put a HomeEnergyRepository in
     * dependency.
     */
    suspend fun loadConsumption(date: ExtendedDate, period: EnergyConsumptionPeriod, resolution: TimeResolution) =
        runCatchingWith(dispatcher) {
            (dependency as HomeEnergyRepository).getConsumption(date, period, resolution)
        }

    /**
     * Any type without its own branch takes the else branch, which needs repository to be a
     * HubRepository; 7 connects its hub repository to the last connected hub.
     */
    @JvmName("execute")
    suspend fun execute(): Result<Any?> = when (type) {
        // Runs on its own IndexedDispatcher rather than the shared dispatcher used by the other
        // branches.
        0 -> runCatchingWith(IndexedDispatcher(23)) {
            (dependency as H1_2).d(HubApiFeaturesSupport.ADAPTIVE_LIGHT)
        }
        1 -> runCatchingWith(dispatcher) {
            (repository as ConfigPreferences).getLocalWhitelistVersion()
        }
        3 -> runCatchingWith(dispatcher) {
            (dependency as HomeEnergyRepository).getZenveVo()
        }
        // getOrThrow rethrows a failed inner Result inside this call, so the outer Result carries
        // the inner error rather than wrapping a failed Result as a value.
        4 -> runCatchingWith(dispatcher) {
            (repository as RepositoryTask).execute().getOrThrow()
        }
        6 -> runCatchingWith(dispatcher) {
            (dependency as HubRepository).whitelistVersion()
        }
        // Passes this task itself, whose repository is the hub repository set by the type-7
        // constructor.
        7 -> runCatchingWith(dispatcher) { app.hub5.connectingState(this@RepositoryTask) }
        // The power-of-attorney screen's comparison: repository and dependency are the two
        // energy use cases EnergyComparisonLoader reads (ServiceFactories.consentUseCase).
        5 -> execute(errorHandler) { EnergyComparisonLoader(this@RepositoryTask)() }
        else -> runCatchingWith(dispatcher) {
            (repository as HubRepository).getHubInfo()
        }
    }
}
