package app.devices.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.injection.ScreenContentLambda

/**
 * Draws a hand-lowered [ScreenContentLambda] here (ShortcutSuggestionsContent's title, kind 12),
 * handing it this composition's composer; changed flags 0 let it draw.
 */
@Composable
internal fun ScreenContentLambda.Content() {
    invoke(currentComposer, 0)
}
