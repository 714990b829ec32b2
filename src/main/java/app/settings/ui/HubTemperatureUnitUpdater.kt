package app.settings.ui

import app.camera.compat.ViewHelper
import com.selravik.system2.legacy_core.model.TemperatureUnit
import kotlinx.coroutines.flow.update

class HubTemperatureUnitUpdater(
    private val viewModel: ObmeTixViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form InitialSyncLambda.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: ObmeTixViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = update()

    suspend fun update() {
        // update retries its lambda if the state changed at the same time, so the lambda may run
        // more than once. It also clears loading.
        viewModel.uiStateMutable.update {
            it.copy(
                temperatureUnit = if (ViewHelper.isLocaleTemperatureUnit(viewModel.temperatureUnitResolver)) {
                    TemperatureUnit.FAHRENHEIT
                } else {
                    TemperatureUnit.CELSIUS
                },
                loading = false,
            )
        }
    }
}
