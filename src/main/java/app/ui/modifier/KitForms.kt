package app.ui.modifier

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.compose5.hoverHighlight as composeHoverHighlight
import app.ui2.clickOnKeyPress as keyPressClick
import app.ui2.thenToggle as toggleAfter

// Modifier helpers under the package the checkbox imports them from, forwarding to where they live.

/** [toggle] added after this modifier (app.ui2.thenToggle). */
fun Modifier.thenToggle(toggle: Modifier): Modifier = toggleAfter(toggle)

/** Enter or space clicks (app.ui2.clickOnKeyPress). */
fun Modifier.clickOnKeyPress(onClick: () -> Unit): Modifier = keyPressClick(onClick)

/** The hover highlight while [hovered] (app.ui.compose5.hoverHighlight). */
fun Modifier.hoverHighlight(hovered: State<Boolean>, enabled: Boolean, cornerRadius: Dp = 0.dp): Modifier =
    composeHoverHighlight(hovered, enabled, cornerRadius)

/** The hover highlight while [hovered] (app.ui.compose5.hoverHighlight). */
fun Modifier.hoverHighlight(hovered: Boolean, enabled: Boolean, cornerRadius: Dp = 0.dp): Modifier =
    composeHoverHighlight(hovered, enabled, cornerRadius)
