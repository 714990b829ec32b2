/*
 * Collects the view model's push settings with collectLatest, so a newer value cancels
 * PushActiveStateLambda while it is still handling the previous one.
 */
package app.dashboard.control

import kotlinx.coroutines.flow.collectLatest

class UpdateObserver(private val owner: SensorActionConfigViewModel) {
    suspend operator fun invoke() {
        val viewModel = owner
        val pushSettings = viewModel.pushSettingsState
        val lambda = PushActiveStateLambda(viewModel, null)
        pushSettings.collectLatest(lambda as suspend (Any?) -> Unit)
    }
}
