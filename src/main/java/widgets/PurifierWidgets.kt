package widgets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.appColors
import com.selravik.system2.R
import effects.PressEffect
import ui.text.IconResource

// The air purifier card's widgets (app.compose.card.AirPurifierContent): the reading chip, the device count badge,
// the offline help, the fan ring and picture, the speed control and the round toggles.

/** The purifier's air quality reading ([text]) as a chip; a tap ([onClick]) opens its explanation. */
@Composable
fun AirQualityChip(text: AnnotatedString, onClick: () -> Unit) {
    val colors = appColors()
    Box(
        Modifier
            .border(1.dp, colors.outline, RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .padding(horizontal = Dimens.medium, vertical = Dimens.small),
    ) {
        Text(text, color = colors.textPrimary, style = LocalAppTypography.current.body.small)
    }
}

/** How many devices the card stands for ([count]) beside the icon [iconRes], drawn in the warning colour while [warning] (some offline). */
@Composable
fun DeviceCountBadge(modifier: Modifier, iconRes: Int, warning: Boolean, count: Int) {
    val colors = appColors()
    val color = if (warning) colors.error else colors.textPrimary
    Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dimens.small)) {
        Icon(painterResource(iconRes), contentDescription = null, tint = color)
        Text(count.toString(), color = color, style = LocalAppTypography.current.body.regular)
    }
}

/** The notice that the devices are offline, with the way to help; a tap calls [onClick]. */
@Composable
fun OfflineHelp(modifier: Modifier, onClick: () -> Unit) {
    val colors = appColors()
    Column(modifier.clickable(onClick = onClick).padding(vertical = Dimens.small)) {
        Text(stringResource(R.string.offline), color = colors.textPrimary, style = LocalAppTypography.current.body.emphasis)
        Text(stringResource(R.string.offline_help_feature_help), color = colors.accent, style = LocalAppTypography.current.body.small)
    }
}

/** A ring filled to [fraction] (0..1, clockwise from the top) in [color] over a [trackColor] ring. */
@Composable
fun ProgressRing(modifier: Modifier, fraction: Float, trackColor: Color, color: Color) {
    Canvas(modifier) {
        val stroke = 8.dp.toPx()
        val inset = stroke / 2
        val arcSize = Size(size.minDimension - stroke, size.minDimension - stroke)
        val topLeft = Offset(inset, inset)
        drawArc(trackColor, 0f, 360f, false, topLeft, arcSize, style = Stroke(stroke))
        drawArc(color, -90f, 360f * fraction.coerceIn(0f, 1f), false, topLeft, arcSize, style = Stroke(stroke, cap = StrokeCap.Round))
    }
}

/**
 * The purifier's picture [imageRes] (dimmed unless [active]: the fan runs), with [overlayRes] laid over it when
 * given (the offline mark).
 */
@Composable
fun PurifierImage(modifier: Modifier, active: Boolean, imageRes: Int, overlayRes: Int?) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Image(painterResource(imageRes), contentDescription = null, modifier = Modifier.alpha(if (active) 1f else 0.6f))
        if (overlayRes != null) {
            Image(painterResource(overlayRes), contentDescription = null)
        }
    }
}

/**
 * The fan's speed levels 1 to 5, the highest on top, shown while [visible]: the levels up to [value] filled; a tap
 * on a level hands it to [onChange] while [enabled]. With [showValue] the level's number shows under them, with
 * [label] (when given) beneath.
 */
@Composable
fun FanSpeedControl(
    modifier: Modifier,
    enabled: Boolean,
    visible: Boolean,
    value: Int,
    showValue: Boolean,
    label: String?,
    onChange: (Int) -> Unit,
) {
    if (!visible) return
    val colors = appColors()
    Column(modifier, verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.CenterHorizontally) {
        for (level in 5 downTo 1) {
            val filled = level <= value
            Box(
                Modifier
                    .size(24.dp)
                    .background(if (filled) colors.accent else colors.track, CircleShape)
                    .clickable(enabled = enabled) { onChange(level) },
            )
        }
        if (showValue) Text(value.toString(), color = colors.textPrimary, style = LocalAppTypography.current.body.small)
        if (label != null) Text(label, color = colors.textSecondary, style = LocalAppTypography.current.body.small)
    }
}

/**
 * A round toggle showing [icon] on [background], [size] across; it answers a press as [feedback] says and a tap
 * calls [onClick].
 */
@Composable
fun IconToggle(
    icon: IconResource,
    modifier: Modifier,
    background: Color,
    size: Dp,
    feedback: PressEffect,
    onClick: () -> Unit,
) {
    val interactions = remember { MutableInteractionSource() }
    val pressed by interactions.collectIsPressedAsState()
    Box(
        modifier
            .size(size)
            .scale(if (pressed) feedback.pressedScale else 1f)
            .background(background, CircleShape)
            .clickable(interactionSource = interactions, indication = null, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon.painter(), contentDescription = null, modifier = Modifier.fillMaxSize(), tint = appColors().textPrimary)
    }
}

/** A shadow of [elevation] under the modifier's content, on the large rounded shape menus take. */
fun Modifier.shadowed(elevation: Dp): Modifier = shadow(elevation, RoundedCornerShape(8.dp))
