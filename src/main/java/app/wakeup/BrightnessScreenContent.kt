/*
 * Shows the brightness level range control as one lazy list item by passing the two levels and
 * both callbacks straight to showLevelRange.
 */
package app.wakeup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui2.showLevelRange

/**
 * Brightness edit screen content
 */
internal class BrightnessScreenContent(
    private val source: Int,
    private val mode: Int,
    private val onSave: (Int) -> Unit,
    private val onCancel: (Int) -> Unit
) {
    @Composable
    fun LazyItemScope.invoke() {
        showLevelRange(
            source,
            mode,
            onSave,
            onCancel
        )
    }
}
