package app.home3

import kotlinx.coroutines.flow.flow

class CollectHomeFlow(private val repository: HomeEnergyRepository) {

    suspend operator fun invoke() {
        val flow = repository.homeSmartCloudStorage.asReadOnlyStateFlow()
        val flowHome = flow.flow
        // Suspends for as long as the flow emits; each value goes to an EditingAction.
        flowHome.collect(EditingAction(repository))
    }
}
