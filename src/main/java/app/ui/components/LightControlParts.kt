package app.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.device.nav.DeviceScreenArgs
import app.tokens.Dimens
import app.ui.compose5.SwatchItem
import app.ui2.PictureUtils
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import kotlinx.coroutines.flow.update

// The light control's parts (app.devicesettings lightControlContent): the bulb, the light's picture, the level
// slider and the swatch row.

/** The drawable of the product picture [picture]. */
fun iconDrawable(picture: ProductPicture): Int = PictureUtils.getDrawableRes(picture)

/**
 * The bulb: a circle in [bulbColor] inside a glow in [glowColor] that grows with [level] (0 to 100), drawn to fill
 * [modifier].
 */
@Composable
fun LightBulb(modifier: Modifier, level: Float, glowColor: Color, bulbColor: Color) {
    val fraction = (level / 100f).coerceIn(0f, 1f)
    Canvas(modifier) {
        val radius = size.minDimension / 2f
        drawCircle(
            Brush.radialGradient(listOf(glowColor.copy(alpha = 0.2f + 0.6f * fraction), Color.Transparent), center, radius),
            radius,
        )
        drawCircle(bulbColor, radius * 0.5f, center)
    }
}

/**
 * The light's picture [primary] (with [secondary] beside it for a group), dimmed while the light is off
 * ([isOn] false), centred in [modifier].
 */
@Composable
fun DeviceStateIcon(modifier: Modifier, isOn: Boolean, primary: Int, secondary: Int?) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.xSmall), modifier = Modifier.alpha(if (isOn) 1f else 0.5f)) {
            Image(painterResource(primary), contentDescription = null, modifier = Modifier.size(48.dp))
            if (secondary != null) Image(painterResource(secondary), contentDescription = null, modifier = Modifier.size(48.dp))
        }
    }
}

/**
 * The level slider (0 to 100) standing upright in [modifier] ([vertical] false: it is turned upright here), at
 * [level] while the light [isOn] (at 0 while off); moving it reports the level to [onLevelChange] while [enabled].
 * [label] is the slider's accessibility text when given.
 */
@Composable
fun LevelSlider(
    modifier: Modifier,
    enabled: Boolean,
    isOn: Boolean,
    level: Float,
    vertical: Boolean,
    label: String?,
    onLevelChange: (Float) -> Unit,
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Slider(
            value = if (isOn) level.coerceIn(0f, 100f) else 0f,
            onValueChange = onLevelChange,
            enabled = enabled,
            valueRange = 0f..100f,
            modifier = (if (vertical) Modifier else Modifier.rotate(-90f))
                .then(if (label != null) Modifier.semantics { contentDescription = label } else Modifier),
        )
    }
}

/**
 * The swatches [swatches] in a row, [selected] marked; a tap (while [enabled]) makes the swatch the control's
 * colour ([args]' light control state).
 */
@Composable
fun ColorSwatchRow(swatches: List<ColorSwatch>, selected: ColorSwatch?, args: DeviceScreenArgs, enabled: Boolean) {
    val context = LocalContext.current
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.xSmall)) {
        for (swatch in swatches) {
            SwatchItem(swatch = swatch, selected = swatch == selected) {
                if (enabled) {
                    val argb = Color(context.getColor(swatch.color)).toArgb()
                    args.deviceStatus.uiState.update { it.copy(selectedSwatch = swatch, color = argb) }
                }
            }
        }
    }
}
