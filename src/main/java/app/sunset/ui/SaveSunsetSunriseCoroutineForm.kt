package app.sunset.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [saveSunsetSunrise] as the coroutine body the dashboard's callbacks launch (DashboardCallback kind 5:
 * `launch(block = SaveSunsetSunriseCoroutine(viewModel, null))`); the completion of the compiled form is not read.
 */
class SaveSunsetSunriseCoroutine(
    private val viewModel: SunsetSunriseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveSunsetSunrise()
}
