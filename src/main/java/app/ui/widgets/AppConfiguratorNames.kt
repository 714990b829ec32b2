@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.icon.CustomIcon2
import app.model.DeviceEntry
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.badge.IconBadgeState
import app.ui2.IconKeyMapper
import app.ui2.LocalAppColors

// The chart, clip and device icon pieces the lowered configurator (app.ui.components2.AppConfigurator) imports from
// this package, in the compiled form it calls (the composer, the changed flags and, where given, the mask of
// parameters left at their defaults: bit n = parameter n).

/** Clipping a modifier to a shape. */
typealias Clips = components.Clips

/** The bar chart of the insights screen. */
object BarCharts {
    /**
     * One bar per value, side by side, each as tall as its share of the largest value (or of [maxValue] when given),
     * with its [details] entry above it and its [labels] entry below it. Bars are drawn in [barColor] (the theme's
     * accent by default), the bar at [selectedIndex] in [selectedColor] (the primary text colour by default); a tap
     * on a bar hands its index to [onBarSelected].
     */
    fun barChart(
        labels: List<String>, values: List<Float>, details: List<String?>, modifier: Modifier,
        barColor: Color?, selectedColor: Color?, maxValue: Float?, selectedIndex: Int?, onBarSelected: ((Int) -> Unit)?,
        composer: Composer, changed: Int,
    ) {
        invokeComposable(composer) {
            val colors = LocalAppColors.current
            val typography = LocalAppTypography.current
            val top = (maxValue ?: values.maxOrNull() ?: 0f).takeIf { it > 0f } ?: 1f
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                values.forEachIndexed { index, value ->
                    Column(
                        Modifier.weight(1f).fillMaxHeight()
                            .then(if (onBarSelected != null) Modifier.clickable { onBarSelected(index) } else Modifier),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        details.getOrNull(index)?.let {
                            Text(it, style = typography.body.small, color = colors.textSecondary, textAlign = TextAlign.Center)
                        }
                        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
                            Box(
                                Modifier.fillMaxWidth().fillMaxHeight((value / top).coerceIn(0f, 1f))
                                    .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                                    .background(
                                        if (index == selectedIndex) selectedColor ?: colors.textPrimary
                                        else barColor ?: colors.accent,
                                    ),
                            )
                        }
                        Text(
                            labels.getOrElse(index) { "" }, style = typography.body.small, color = colors.textPrimary,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}

/** Which icon a device list shows for a device. */
object DeviceIconMapping {
    /** The icon of [entry]'s icon key (the product's default icon when it has none). */
    fun iconFor(entry: DeviceEntry): CustomIcon2 = IconKeyMapper.iconFromKey(entry.iconKey)
}

/** A device's round icon. */
object DeviceIcons {
    /**
     * [state]'s icon in a circle of [size] dp (40 by default) in [shape] (a circle by default): on the [background]
     * colour (packed; the theme's accent when active, its secondary background otherwise), the icon in [tint]
     * (packed; the primary text colour by default), faded when inactive, with an [outlined] ring, the badge at its
     * top end and a progress ring while loading. Bits 1-6 of [defaults] leave modifier ... background at their defaults.
     */
    fun deviceIcon(
        state: IconBadgeState, modifier: Modifier?, size: Float, shape: Shape?, outlined: Boolean, tint: Long,
        background: Long, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        invokeComposable(composer) {
            val colors = LocalAppColors.current
            val circle = if (given(3) && shape != null) shape else CircleShape
            val fill = if (given(6) && background != 0L) Color(background.toULong())
                else if (state.active) colors.accent else colors.backgroundSecondary
            val iconTint = if (given(5) && tint != 0L) Color(tint.toULong()) else colors.textPrimary
            val dp = if (given(2) && size > 0f) size.dp else 40.dp
            Box(
                (if (given(1) && modifier != null) modifier else Modifier).size(dp).clip(circle).background(fill)
                    .then(if (given(4) && outlined) Modifier.padding(1.dp).clip(circle).background(colors.background) else Modifier)
                    .then(if (state.inactive) Modifier.alpha(0.5f) else Modifier),
                contentAlignment = Alignment.Center,
            ) {
                Icon(painterResource(state.iconRes), contentDescription = null, tint = iconTint, modifier = Modifier.fillMaxSize().padding(dp / 5))
                val badge = state.badgeRes
                if (state.showBadge && badge != null) {
                    Icon(painterResource(badge), contentDescription = null, modifier = Modifier.align(Alignment.TopEnd).size(dp / 3))
                }
                if (state.loading) CircularProgressIndicator(Modifier.fillMaxSize())
            }
        }
    }
}
