/*
 * Syncs the edit state, then closes the screen with LightDetailNone. It closes at once when
 * showEdit is false, and otherwise only if loader.load succeeds, so a failed load leaves the
 * screen open.
 */
package app.outlet

import app.lights.detail.LightDetailNone

internal class OutletRefreshCollector(
    private val viewModel: OutletViewModel
) {
    suspend fun refresh() {
        viewModel.stateSynchronizer.sync()

        if (!viewModel.currentState.showEdit) {
            viewModel.navigateBack(LightDetailNone)
            return
        }

        val refreshResult = viewModel.loader.load()
        if (refreshResult.isSuccess) {
            viewModel.navigateBack(LightDetailNone)
        }
    }
}
