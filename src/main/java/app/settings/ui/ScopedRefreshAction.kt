package app.settings.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Wraps a single refresher.hide() call in a suspend function.
 */
class ScopedRefreshAction(private val refresher: ModalBottomSheetState) {

    suspend fun run() {
        refresher.hide()
    }
}
