/*
 * Turns each ResourceStatus from the token exchange into UI state. A success with non-null data
 * sets the state to FINALIZED, and an Error is logged, invalidates the session and stores an error
 * text.
 */
package app.promotion

import app.ui.PromotionStateUpdates
import com.selravik.system2.data.model.dto.hub.AccessTokenDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionState
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** Handles success and failure. */
class TokenExchangeCollector(val viewModel: PromotionScreenViewModel) : FlowCollector<Any?> {

    /**
     * Any value that is not a ResourceStatus throws ClassCastException here.
     */
    override suspend fun emit(value: Any?) {
        handleStatus(value as ResourceStatus<*>)
    }

    suspend fun handleStatus(status: ResourceStatus<*>) {
        // A success with null data, and any status that is neither a success nor an Error, changes
        // nothing.
        if (status.isSuccess && status.data != null) {
            val data = status.data as AccessTokenDTO
            PromotionStateUpdates.setPromotionState(viewModel.uiState, PromotionState.FINALIZED)
        }

        if (status is ResourceStatus.Error) {
            // Log error and store it in the UI state
            Timber.e("Failed to exchange token: " + status.message)
            viewModel.session.invalidate()
            PromotionStateUpdates.setError(viewModel.uiState, "Failed to exchange token")
        }
    }
}
