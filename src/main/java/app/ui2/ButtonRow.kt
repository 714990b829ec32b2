package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.panel.PanelButtonRowContent
import compose2.PanelButton

/**
 * Two actions side by side at the foot of a panel: [button1] as the main (filled) button and
 * [button2] beside it as the second (outlined) one; the panel button bar draws them.
 */
@Composable
fun ButtonRow(button1: PanelButton, button2: PanelButton) {
    PanelButtonRowContent(primary = button1, modifier = Modifier, secondary = button2)
}
