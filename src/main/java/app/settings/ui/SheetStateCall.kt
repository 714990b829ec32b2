package app.settings.ui

import E0.h0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns the launched Job so callers can cancel or join it.
 */
internal fun CoroutineScope.launchSheetStateCall(sheetState: h0_2) =
    launch {
        sheetState.d()
    }
