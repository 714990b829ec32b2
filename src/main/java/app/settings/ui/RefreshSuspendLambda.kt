@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Any exception from hide() propagates to the caller unchanged.
 */
suspend fun RefreshSuspendLambda(store: ModalBottomSheetState) {
    store.hide()
}
