@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.compose5.batteryIconRes
import app.battery.indicator.BatteryIndicatorState

/** The battery indicator in the form the hand-lowered screen parts call it: with the composer and the change flags. */
object BatteryIndicators {

    /**
     * The level's battery icon, tinted [iconColor] (a packed colour; 0 keeps the content colour), and, when the state
     * asks for it, the percentage (and label) in [textColor]. [iconSize] in dp (0: the icon's own size);
     * [contentDescription] for the icon; [textFirst] writes the text before the icon.
     */
    @JvmStatic
    fun BatteryIndicator(
        state: BatteryIndicatorState,
        modifier: Modifier,
        iconSize: Float,
        contentDescription: String?,
        textFirst: Boolean,
        iconColor: Long,
        textColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) {
            val content = LocalContentColor.current
            val tint = if (iconColor == 0L) content else Color(iconColor.toULong())
            val text = listOfNotNull(
                if (state.showLevel && state.level >= 0) "${state.level}%" else null,
                state.label,
            ).joinToString(" ")
            val textTint = when {
                textColor != 0L -> Color(textColor.toULong())
                state.dimmed -> content.copy(alpha = 0.6f)
                else -> content
            }
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(if (state.compact) 0.dp else 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (textFirst && text.isNotEmpty()) Text(text, color = textTint)
                Icon(
                    painterResource(batteryIconRes(state.info)),
                    contentDescription = contentDescription,
                    tint = tint,
                    modifier = if (iconSize > 0f) Modifier.size(iconSize.dp) else Modifier,
                )
                if (!textFirst && text.isNotEmpty()) Text(text, color = textTint)
            }
        }
    }
}
