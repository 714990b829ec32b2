/*
 * Handles each authorization status. A success clears the retry counter and marks the promotion
 * authorized. An error either waits and increments the counter or gives up, logging and showing a
 * dialog. The counter is viewModel.authRetryCount, which collectPromotionState watches, so
 * changing it starts a new status check.
 */
package app.promotion

import app.ui.compose5.PromotionComposables
import com.selravik.system2.data.model.dto.hub.AuthorizationDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionState
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

internal class AuthStatusCollector(
    private val viewModel: PromotionViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<ResourceStatus<AuthorizationDTO>> {
    override suspend fun emit(value: ResourceStatus<AuthorizationDTO>) {
        val viewModel = viewModel
        // A null counter counts as zero retries.
        val currentRetry = viewModel.authRetryCount.value ?: 0

        if (value.isSuccess && value.data != null) {
            // A null counter is dropped by the upstream filterNotNull, so no further check starts.
            viewModel.authRetryCount.value = null
            PromotionComposables.setState(viewModel.uiState, PromotionState.AUTHORIZED)
        }

        if (value is ResourceStatus.Error) {
            // Throws if the scope was cancelled, before any delay or state change.
            scope.coroutineContext.ensureActive()
            // A 403 is retried every two seconds, up to 100 times
            if (value.errorCode == 403 && currentRetry < 100) {
                delay(2000)
                // The new count re-triggers the check through flatMapLatest. For example, retry 99
                // becomes 100, and the next 403 goes to the else branch.
                viewModel.authRetryCount.value = currentRetry + 1
            } else {
                // Reached on any non-403 error or once the retry limit is hit; clearing the
                // counter stops the checks.
                AppLogger.error("Failed to check for auth status: ${value.message}")
                viewModel.authRetryCount.value = null
                viewModel.promotionRepository.refresh()
                PromotionComposables.showErrorDialog(viewModel.uiState, "Failed to check for auth status")
            }
        }
    }
}
