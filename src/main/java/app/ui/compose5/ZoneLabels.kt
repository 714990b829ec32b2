@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme

/**
 * The tappable zone names beside the energy zone map, in the compiled call form (composer and
 * change flags passed by hand) that StudioComposable's energy screen uses.
 */
object ZoneLabels {

    /**
     * One zone's name in a rounded label at the map's left edge. [verticalBias] places it from the
     * top (-1) to the bottom (1) of the map box (the label spans the box as its parent's size, which
     * the map sets: the box stands in a scrolling column); the selected zone is filled with the accent
     * colour. A [color] of 0 and sizes of 0 take the theme's label colour and the default padding
     * and corner radius.
     */
    @JvmStatic
    fun ZoneLabel(
        zoneId: String,
        verticalBias: Float,
        selected: Boolean,
        color: Long,
        horizontalPadding: Float,
        verticalPadding: Float,
        cornerRadius: Float,
        onClick: () -> Unit,
        composer: Composer?,
        changed: Int,
    ) = invokeComposable(composer as Composer) {
        val colors = AppTheme.colors()
        val labelColor = if (color == 0L) colors.surface else Color(color.toULong())
        Surface(
            onClick = onClick,
            modifier = with(BoxScopeInstance) { Modifier.matchParentSize() }.wrapContentSize(BiasAlignment(-1f, verticalBias)),
            shape = RoundedCornerShape(if (cornerRadius == 0f) 12.dp else cornerRadius.dp),
            color = if (selected) colors.accent else labelColor,
            contentColor = if (selected) colors.onAccent else colors.textPrimary,
            border = BorderStroke(1.dp, if (selected) colors.accent else colors.border)
        ) {
            Text(
                text = zoneId,
                modifier = Modifier.padding(
                    horizontal = if (horizontalPadding == 0f) 12.dp else horizontalPadding.dp,
                    vertical = if (verticalPadding == 0f) 4.dp else verticalPadding.dp
                )
            )
        }
    }
}
