/*
 * Draws the top bar with back and close buttons, both forwarded to the view model; type 0 takes
 * one title and any other value another.
 */
package app.scene.trigger2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui2.topBarWithBackAndClose

internal class TopBarContent(
    val type: Int,
    val viewModel: ButtonTriggerViewModel
) {
    @Composable
    operator fun ColumnScope.invoke() {
        val text = if (type == 0) PreviewComposablesAlt.composable else SettingsActions.title
        topBarWithBackAndClose(
            title = text,
            onBackClick = viewModel::onBack,
            onCloseClick = viewModel::onClose
        )
    }
}
