/*
 * Draws a drawable-resource icon between two horizontal spacers. topPadding and bottomPadding are
 * applied as widths before and after the icon, and the icon is drawn at SceneStyles.tinySpacing.
 */
package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.painterResource
import app.ui2.ColorUtils

@Composable
fun PaddedTextLambda(
    topPadding: Dp,
    labelResId: Int,
    selected: Boolean,
    bottomPadding: Dp,
    colorState: State<Color>,
) {
    Spacer(Modifier.width(topPadding))
    // When selected, the tint is Color.Unspecified, so the painter keeps its own colors. Otherwise
    // colorState.value is read during composition, so a change to it recomposes the icon.
    Icon(
        painterResource(labelResId),
        "",
        modifier = Modifier.size(SceneStyles.tinySpacing),
        tint = if (selected) Color.Unspecified else colorState.value,
    )
    Spacer(Modifier.width(bottomPadding))
}
