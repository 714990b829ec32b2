package app.ui.compose5

import androidx.compose.runtime.Composable
import energy.analytics2.PoaFlowTracker

/**
 * The energy dashboard's error screen ([ScreenLayoutUtils.ErrorScreen]) under the parameter names
 * the consent screen uses: [action] shows the error, [errorHandler] tracks the screen's effects.
 */
@Composable
fun ErrorScreen(action: () -> Unit, errorHandler: PoaFlowTracker?) =
    ScreenLayoutUtils.ErrorScreen(action, errorHandler)
