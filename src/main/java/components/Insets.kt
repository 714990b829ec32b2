package components

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/** Window insets as modifiers for the hand-lowered screens. */
object Insets {
    /** [modifier] grown by the status bar's height at the top (a spacer with it is as tall as the inset). */
    @JvmStatic
    fun topInset(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}
