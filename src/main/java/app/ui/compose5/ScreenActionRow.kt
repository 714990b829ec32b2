package app.ui.compose5

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui2.ToolbarButtonContent
import compose2.ToolbarButton

/**
 * A screen's top row with one toolbar action at its start (the room presets screen's back: JalraViaBarLambda), drawn
 * as the toolbar draws its buttons.
 */
@Composable
fun ScreenActionRow(action: ToolbarButton) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.Small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ToolbarButtonContent(action)
    }
}
