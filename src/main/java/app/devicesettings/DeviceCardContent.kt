/*
 * Builds composable content blocks for device settings screens. optionCardContent returns a
 * ColumnScope block with an icon, a title and a toggle in one row. lightControlContent returns a
 * BoxWithConstraintsScope block that stacks a toolbar, a bulb, a device state icon, optional color
 * swatches and a level slider. That block reads maxWidth from its scope, so the caller must run it
 * inside BoxWithConstraints. Neither builder keeps its own state: all values come from the
 * parameters, and the only motion is the bulb offset, which animates whenever state.isOn changes.
 */
package app.devicesettings

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import lightcontrol.state.LightControlState
import app.device.nav.DeviceScreenArgs
import app.tokens.LocalSkapaTypography
import app.tokens.SkapaColors
import app.tokens.SkapaControlContainer
import app.tokens.SkapaSpacing
import app.tokens.SkapaToggle
import app.ui.components.AutoSizeText
import app.ui.components.CenterAlignedToolbar
import app.ui.components.ColorSwatchRow
import app.ui.components.DeviceStateIcon
import app.ui.components.LevelSlider
import app.ui.components.LightBulb
import app.ui.components.iconDrawable

/** Outlined card row: icon and title on the left, toggle control on the right. */
internal fun optionCardContent(
    iconRes: Int,
    title: String,
    fontSize: TextUnit,
    checked: Boolean,
    onToggle: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Giving the left group weight(1f) lets it take only the width left after the toggle is
        // measured, so a long title cannot push the toggle off the card.
        Row(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.padding(end = SkapaSpacing.iconGap),
                tint = SkapaColors.Default.contentPrimary,
            )
            // The title also has weight(1f), so it fills the space after the icon and its end
            // padding; fontSize is passed on unchanged as maxFontSize.
            AutoSizeText(
                text = title,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                color = SkapaColors.Default.contentPrimary,
                style = LocalSkapaTypography.current.body.medium,
                maxFontSize = fontSize,
            )
        }
        SkapaControlContainer(false, null) {
            // The toggle holds no state of its own: it shows the caller's checked value and hands
            // onToggle through, so the caller must supply the new checked value after a toggle.
            SkapaToggle(checked, onToggle)
        }
    }
}

/** Light control layout; all vertical positions scale with the available width. */
internal fun lightControlContent(
    iconRes: Int,
    onOffset: IntOffset,
    state: LightControlState,
    viewModel: DeviceScreenArgs,
    enabled: Boolean,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val topOffset = remember(maxWidth) { maxWidth * 0.15f }
    val circleHeight = remember(maxWidth) { maxWidth * 0.4f }
    // Bulb and state icon slide to their "on" position when the light is on
    val offsetState = animateIntOffsetAsState(
        targetValue = if (state.isOn) onOffset else IntOffset.Zero,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing),
    )
    val density = LocalDensity.current
    val statusBarTop = with(density) { WindowInsets.statusBars.getTop(this).toDp() }

    Box(
        modifier = Modifier.padding(
            start = SkapaSpacing.screenEdge,
            top = statusBarTop,
            end = SkapaSpacing.screenEdge,
        ),
    ) {
        // The enclosing Box is padded at the top by the status bar inset converted to dp, which
        // keeps the toolbar below the status bar.
        CenterAlignedToolbar(
            navigationIcon = { ToolbarIcon(iconRes) },
            title = { LightTitle(viewModel) },
            actions = { LightActions(viewModel) },
        )
    }

    Box(
        modifier = Modifier.fillMaxWidth().padding(top = topOffset).height(circleHeight),
        contentAlignment = Alignment.Center,
    ) {
        // fillMaxHeight with aspectRatio(1f) makes the bulb a square as tall as circleHeight. For
        // example, if maxWidth is 360dp, the square is 144dp on each side and starts 54dp from the
        // top. The lambda form of offset reads the animated value during layout, and the same
        // offset is applied to DeviceStateIcon, so both slide together.
        val bulbModifier = Modifier.fillMaxHeight().aspectRatio(1f).offset { offsetState.value }
        // The state's ARGB color is used only while the light is on; when it is off, a fixed color
        // resource is used instead.
        val bulbColor = if (state.isOn) Color(state.colorArgb) else colorResource(2131100637)
        val glowColor = colorResource(2131100640)
        LightBulb(bulbModifier, state.level, glowColor, bulbColor)
    }

    DeviceStateIcon(
        Modifier.fillMaxSize().offset { offsetState.value },
        state.isOn,
        if (state.group.deviceCount > 1) iconDrawable(state.groupIcon) else iconDrawable(state.icon),
        if (state.group.deviceCount > 1) iconDrawable(state.groupSecondaryIcon) else null,
    )

    val swatchSize = dimensionResource(2131165286)
    val swatchTop = remember(maxWidth) { maxWidth * 0.9f - swatchSize * 0.5f }
    if (state.capabilities.supportsColor) {
        // The row exists only when the light supports color. Its top padding centres the swatches
        // on the line at 90% of maxWidth. For example, with a width of 360dp and 40dp swatches,
        // the padding is 324 − 20 = 304dp.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = swatchTop),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The enabled flag goes straight to the swatch row. The slider below is enabled only
            // when the light is on and its group has at least one device.
            ColorSwatchRow(state.swatches, state.selectedSwatch, viewModel, enabled)
        }
    }

    LevelSlider(
        Modifier
            .padding(top = topOffset, end = SkapaSpacing.sliderEnd)
            .height(circleHeight)
            .align(Alignment.TopEnd),
        state.isOn && state.group.deviceCount != 0,
        state.isOn,
        state.level,
        false,
        null,
        viewModel::setLevel,
    )
}
