package app.home3

import home.profile.HomeSmartCloudData
import kotlinx.coroutines.flow.update

class CollectHomeFlow(private val repository: EnergyHomeRepository) {

    suspend operator fun invoke() {
        val flow = repository.homeSmartCloudStorage.asReadOnlyStateFlow()
        val flowHome = flow
        // Suspends for as long as the flow emits; each stored snapshot's energy zone goes into the
        // repository's onboarding model.
        flowHome.collect { snapshot ->
            val stored = snapshot as HomeSmartCloudData
            repository.modelState.update { it.copy(energyZone = stored.energyZone) }
        }
    }
}
