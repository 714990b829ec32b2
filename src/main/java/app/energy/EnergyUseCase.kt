package app.energy

import kotlinx.datetime.LocalDate
import app.energy3.PeriodConsumptionFetch
import app.energy3.PreviousMonthFetch
import app.energy3.YesterdayFetch
import app.energy3.SpotPriceFetch
import app.energy3.readEnergy
import app.energy6.EnergyHome
import app.home3.HomeEnergyRepository
import feature.BaseFeatureTask
import com.selravik.system2.domain.model.home.energy.EnergyConsumptionPeriod
import com.selravik.system2.domain.model.units.TimeResolution

// [kind] is fixed at construction and selects the branch taken in the methods below.
class EnergyUseCase(
    val energyRepository: HomeEnergyRepository,
    val kind: Int
) : BaseFeatureTask(1, false) {

    /**
     * The app's coroutine scopes, as ActivityMembersInjector (kind 4) hands them to the auth-code receiver's energy use
     * case next to the receiver's own (its field; null where no injector set it).
     */
    @JvmField
    var appServices: app.services.AppServices? = null

    /**
     * The repository's shared flow of the energy home; a shared flow runs in the repository's own
     * scope, so flowOn would not move it (collectors keep running in their own context).
     */
    val energyFlow get() = energyRepository
        .energyFlow

    /** [energyFlow] under the name the energy profile screen observes it by (its settings). */
    fun settings() = energyFlow

    @JvmName("loadEnergyAt")
    suspend fun fetchEnergyAt(date: LocalDate, index: Int) = execute {
        SpotPriceFetch(index, date, this@EnergyUseCase)()
    }

    /**
     * Kind 1 answers the similar homes' comparison of last month, kind 2 this home's monthly
     * consumption (the two that EnergyComparisonLoader casts to their types); the other kinds
     * answer the energy home. All come back in the home-typed Result that the home callers read.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("fetchEnergyData")
    suspend fun fetchEnergyData() = when (kind) {
        1 -> execute { YesterdayFetch(this@EnergyUseCase)() } as Result<EnergyHome>
        2 -> execute { PreviousMonthFetch(this@EnergyUseCase)() } as Result<EnergyHome>
        3 -> execute { energyRepository.fetchHome() }
        5 -> execute { energyRepository.fetchHome() }
        6 -> execute { energyRepository.fetchHome() }
        7 -> execute { energyRepository.fetchHome() }
        9 -> execute { energyRepository.fetchHome() }
        11 -> execute { energyRepository.fetchHome() }
        12 -> execute { energyRepository.fetchHome() }
        13 -> execute { energyRepository.fetchHome() }
        15 -> execute { energyRepository.fetchHome() }
        16 -> execute { energyRepository.fetchHome() }
        else -> execute { energyRepository.fetchHome() }
    }

    /**
     * Same lookup as fetchEnergyAt but without an index argument.
     */
    @JvmName("fetchLatestEnergy")
    suspend fun fetchLatestEnergy(date: LocalDate) = execute {
        energyRepository.getSpotPrices(date)
    }

    /**
     * The signed power-of-attorney page of the home, with the app's callback (PoaUrlFetcher through
     * the energy manager), for the screens that open it.
     */
    suspend fun fetchPoaUrl() = execute { readEnergy() }

    @JvmName("loadSettings")
    suspend fun loadSettings() = execute {
        energyRepository.loadSettings()
    }

    @JvmName("refreshDevice")
    suspend fun refreshDevice(device: EnergyHome) = execute {
        energyRepository.updateHome(device)
    }

    /**
     * Kinds 10, 14 and all others pass date, period and resolution unchanged to the same time-span
     * call, so the result depends on the arguments, not on kind.
     */
    @JvmName("fetchConsumption")
    suspend fun fetchConsumption(date: LocalDate, period: EnergyConsumptionPeriod, resolution: TimeResolution) = when (kind) {
        10 -> execute { PeriodConsumptionFetch(date, this@EnergyUseCase, period, resolution)() }
        14 -> execute { PeriodConsumptionFetch(date, this@EnergyUseCase, period, resolution)() }
        else -> execute { PeriodConsumptionFetch(date, this@EnergyUseCase, period, resolution)() }
    }
}
