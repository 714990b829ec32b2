@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.scenes.DeviceStatus
import app.tokens.Dimens
import app.tokens.LocalAppTypography

/** Device tiles (DashboardItemRenderer kind 0: a speaker tile), in compiled form. */
object DeviceTiles {

    /**
     * A device tile tapped as a whole ([onClick]): its [icon], [title] and [subtitle] (each on at most
     * [titleMaxLines] / [subtitleMaxLines] lines, 0 = no limit), the optional [badge] text, then [content] (a compiled
     * column content lambda) and the level slider at [progress] (0-100) that hands a moved level to [onValueChange];
     * while [isInProgress] the slider is replaced by a progress bar in [accentColor]. [selected] rings the tile.
     * The colours (container, content, border, selected) and [elevation] are used unless their bit of [defaults]
     * (9-13) is set; [trailingIcon] shows after the title. [status] is the device's status kind (the tile shows it
     * through the caller's content).
     */
    @JvmStatic
    fun deviceTile(
        modifier: Modifier,
        selected: Boolean,
        title: String,
        subtitle: String,
        badge: String?,
        trailingIcon: Int?,
        titleMaxLines: Int,
        subtitleMaxLines: Int,
        onClick: Function0<*>,
        containerColor: Long,
        contentColor: Long,
        borderColor: Long,
        selectedColor: Long,
        elevation: Float,
        icon: Int,
        status: DeviceStatus,
        content: Any,
        accentColor: Color,
        progress: Float,
        onValueChange: Function1<*, *>,
        isInProgress: Boolean,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST") val contentLambda = content as (ColumnScope, Composer, Int) -> Unit
        @Suppress("UNCHECKED_CAST") val levelChanged = onValueChange as (Float) -> Any?
        invokeComposable(composer) {
            val colors = if (containerColor == 0L) CardDefaults.cardColors() else if ((defaults and (1 shl 10)) != 0)
                CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) else
                CardDefaults.cardColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
            val border = if (selected) BorderStroke(2.dp, if (selectedColor == 0L) accentColor else Color(selectedColor.toULong()))
                else if (borderColor != 0L) BorderStroke(1.dp, Color(borderColor.toULong())) else null
            Card(
                onClick = { onClick() },
                modifier = modifier.fillMaxWidth(),
                colors = colors,
                border = border,
                elevation = CardDefaults.cardElevation(defaultElevation = elevation.dp),
            ) {
                Column(Modifier.padding(Dimens.contentPadding)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(painterResource(icon), contentDescription = null)
                        Spacer(Modifier.width(Dimens.itemSpacing))
                        Column(Modifier.weight(1f)) {
                            Text(title, maxLines = if (titleMaxLines > 0) titleMaxLines else Int.MAX_VALUE, style = LocalAppTypography.current.body.regular)
                            Text(subtitle, maxLines = if (subtitleMaxLines > 0) subtitleMaxLines else Int.MAX_VALUE, style = LocalAppTypography.current.body.regular)
                        }
                        if (badge != null) Text(badge, style = LocalAppTypography.current.body.regular)
                        if (trailingIcon != null) Icon(painterResource(trailingIcon), contentDescription = null)
                    }
                    contentLambda(this, currentComposer, 0)
                    if (isInProgress) {
                        LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth(), color = accentColor)
                    } else {
                        Slider(
                            value = progress / 100f,
                            onValueChange = { levelChanged(it * 100f) },
                            colors = SliderDefaults.colors(thumbColor = accentColor, activeTrackColor = accentColor),
                        )
                    }
                }
            }
        }
    }
}
