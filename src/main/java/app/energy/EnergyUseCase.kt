package app.energy

import app.common.ExtendedDate
import app.data.EnergyHomeRepository
import app.device.DeviceReference
import app.feature.BaseFeatureTask
import com.selravik.system2.domain.model.home.energy.EnergyConsumptionPeriod
import com.selravik.system2.domain.model.units.TimeResolution
import kotlinx.coroutines.flow.flowOn

// [kind] is fixed at construction and selects the branch taken in the methods below.
class EnergyUseCase(
    val energyRepository: EnergyHomeRepository,
    val kind: Int
) : BaseFeatureTask(1, false) {

    /**
     * flowOn moves only the upstream repository flow onto the selected dispatcher; collectors keep
     * running in their own context.
     */
    fun energyFlow() = energyRepository
        .energyFlow
        .flowOn(dispatcherSelector(dispatchers))

    suspend fun fetchEnergyAt(date: ExtendedDate, index: Int) = withRepositoryResult(dispatcherSelector) {
        energyRepository.getEnergy(date, index)
    }

    /**
     * Every listed kind and the else branch make the same repository call with the same dispatcher
     * selector, so the value of kind does not change what this returns.
     */
    suspend fun fetchEnergyData() = when (kind) {
        1 -> withRepositoryResult(dispatcherSelector) { energyRepository.fetchEnergyData() }
        2 -> withRepositoryResult(dispatcherSelector) { energyRepository.fetchEnergyData() }
        3 -> withRepositoryResult(dispatcherSelector) { energyRepository.fetchEnergyData() }
        5 -> withRepositoryResult(dispatcherSelector) { energyRepository.fetchEnergyData() }
        6 -> withRepositoryResult(dispatcherSelector) { energyRepository.fetchEnergyData() }
        7 -> withRepositoryResult(dispatcherSelector) { energyRepository.fetchEnergyData() }
        9 -> withRepositoryResult(dispatcherSelector) { energyRepository.fetchEnergyData() }
        11 -> withRepositoryResult(dispatcherSelector) { energyRepository.fetchEnergyData() }
        12 -> withRepositoryResult(dispatcherSelector) { energyRepository.fetchEnergyData() }
        13 -> withRepositoryResult(dispatcherSelector) { energyRepository.fetchEnergyData() }
        15 -> withRepositoryResult(dispatcherSelector) { energyRepository.fetchEnergyData() }
        16 -> withRepositoryResult(dispatcherSelector) { energyRepository.fetchEnergyData() }
        else -> withRepositoryResult(dispatcherSelector) { energyRepository.fetchEnergyData() }
    }

    /**
     * Same lookup as fetchEnergyAt but without an index argument.
     */
    suspend fun fetchLatestEnergy(date: ExtendedDate) = withRepositoryResult(dispatcherSelector) {
        energyRepository.getEnergy(date)
    }

    suspend fun loadSettings() = withRepositoryResult(dispatcherSelector) {
        energyRepository.loadSettings()
    }

    suspend fun refreshDevice(device: DeviceReference) = withRepositoryResult(dispatcherSelector) {
        energyRepository.refresh(device)
    }

    /**
     * Kinds 10, 14 and all others pass date, period and resolution unchanged to the same time-span
     * call, so the result depends on the arguments, not on kind.
     */
    suspend fun fetchConsumption(date: ExtendedDate, period: EnergyConsumptionPeriod, resolution: TimeResolution) = when (kind) {
        10 -> withRepositoryResult(dispatcherSelector) { energyRepository.getEnergyByTimeSpan(date, period, resolution) }
        14 -> withRepositoryResult(dispatcherSelector) { energyRepository.getEnergyByTimeSpan(date, period, resolution) }
        else -> withRepositoryResult(dispatcherSelector) { energyRepository.getEnergyByTimeSpan(date, period, resolution) }
    }
}
