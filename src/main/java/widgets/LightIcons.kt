@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.device.model.HueSaturation
import app.device.model.Light
import app.device.model.TemperatureReading
import app.tokens.Dimens
import app.ui.compose5.colorFromTemperature
import app.ui2.LocalAppColors
import iconmodel.LightIconModel

/** A light's round icon in the compiled form its hand-lowered rows call. */
object LightIcons {
    /**
     * Draws [model]: a dot in the light's colour while on, in the disabled colour while off; [size] in dp (0: the
     * list's icon size). The other slots (content description, a ring flag, two packed colours) are left to their
     * defaults by the callers.
     */
    @JvmStatic
    fun lightIcon(
        model: LightIconModel, modifier: Modifier?, size: Float, description: String?, ringed: Boolean,
        ringColor: Long, iconTint: Long, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        val colors = LocalAppColors.current
        val side = if (size > 0f) size.dp else if (model.large) Dimens.iconSizeXLarge else Dimens.iconSize
        val fill = if (model.isOn && !model.isOff) model.color else colors.disabled
        var box = (modifier ?: Modifier).size(side).background(fill, CircleShape)
        if (model.selected || ringed) box = box.border(2.dp, colors.accent, CircleShape)
        Box(box, contentAlignment = Alignment.Center) {
            val icon = model.iconRes
            if (icon != null) Icon(painterResource(icon), contentDescription = description, tint = colors.onAccent)
        }
    }
}

/** The colour a light gives off, as its icon shows it. */
object LightColors {
    /**
     * Packed ARGB of [light]'s colour: its hue and saturation at full value, the colour of its colour temperature,
     * or white when the light reports neither (an adaptive profile or an unknown colour).
     */
    @JvmStatic
    fun colorOf(light: Light): Int = when (val color = light.color) {
        is HueSaturation -> AndroidColor.HSVToColor(floatArrayOf(color.hue, color.saturation, 1f))
        is TemperatureReading -> colorFromTemperature(color.value).toArgb()
        else -> Color.White.toArgb()
    }
}
