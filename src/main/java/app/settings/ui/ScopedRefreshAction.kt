package app.settings.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Wraps a single call to refresher.d() in a suspend function.
 */
class ScopedRefreshAction(private val refresher: ModalBottomSheetState) {

    suspend fun run() {
        refresher.d()
    }
}
