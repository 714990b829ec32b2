package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui2.AppTheme

class EdgeFadeModifier(
    private val color: Color?,
    private val edgeSize: Dp,
    private val scrollState: ScrollState,
    private val fadeStart: Boolean,
    private val fadeEnd: Boolean
) {
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        // A non-null color is used for both leading stops, giving a flat band. Otherwise the
        // theme's start and end fade colours apply.
        val startColor = color ?: AppTheme.extendedColors().edgeFadeStartColor
        val endColor = color ?: AppTheme.extendedColors().edgeFadeEndColor
        // Keyed on every input, so a colour, size or scroll-state change builds a new drawer.
        val drawer = remember(edgeSize, scrollState, fadeStart, startColor, endColor, fadeEnd) {
            EdgeFadeDrawer(edgeSize, scrollState, fadeStart, startColor, endColor, fadeEnd)
        }
        return modifier.drawWithContent(drawer)
    }
}
