/*
 * Hides the given sheet in a coroutine launched on the receiver scope, like
 * launchOtherSheetStateCall.
 */
package app.settings.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchSheetStateCall(sheetState: ModalBottomSheetState) =
    launch {
        sheetState.hide()
    }
