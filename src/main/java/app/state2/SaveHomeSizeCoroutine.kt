package app.state2

import app.logging.Log2
import app.welneRia.UiStateReducer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SaveHomeSizeCoroutine(val viewModel: HomeSizeViewModel, val homeSize: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the stored energy state once and replaces only area, so every other field keeps
        // its stored value.
        val result = viewModel.updateOnboarding.updateEnergyState(
            viewModel.getOnboarding.energyRepository.energyState.first().copy(area = homeSize)
        )
        val error = result.exceptionOrNull()
        if (error == null) {
            viewModel.energyAnalytics.missingEvent("No analytics for HomeSize?")
            // Energy data is refetched only when the screen was opened with commit set to true.
            if (viewModel.commitFlag) {
                viewModel.resources.fetchEnergyData()
            }
            viewModel.dispatch(UiStateReducer(16))
            viewModel.postEffect(Variant.Completed)
            return
        }
        // A failed save is logged and the button stops loading and can be pressed again. Completed
        // is not posted, so the screen stays open.
        Log2.logger.e(error, "Unable to update onboarding")
        viewModel.dispatch { s: ScreenState2 -> ScreenState2(s.size, false, true) }
    }
}
