package app.settings.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Shows the sheet again (PromotionActionRunner kinds 0 and 1, ObmeTixRefreshJob and
 * ObmeTixSyncJob); HostStateSuspend (kind 2) hides it.
 */
internal suspend fun ModalBottomSheetState.refresh() = show()
