/*
 * Renders one of two air purifier card bodies from a single composable function object, choosing
 * the layout by an integer kind that is fixed by whichever secondary constructor built it. Kind 0
 * draws an icon button that flips a shared MutableState<Boolean>, plus a device dropdown driven by
 * that same flag; any other kind draws the full purifier panel inside a BoxWithConstraints scope.
 * The argument to invoke must be the scope that matches the kind, because it is cast without a
 * check. The tint Long feeds the dropdown header in the first layout and a packed ring and image
 * offset in the second.
 */
package app.compose.card

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import buttons.ButtonSize
import buttons.SelectedChip
import buttons.UnselectedChip
import com.selravik.system2.domain.model.device.AirPurifierMotorState
import components.ChipButton
import components.IconActionButton
import components.MenuHeader
import components.SelectionDropdown
import components.imageRes
import components.themeColors
import effects.PressEffect
import icons.ResourceIcon
import app.airpurifier.edit.PurifierActions
import app.airpurifier.edit.PurifierState
import tokens.LocalAppColors
import tokens.Shadows
import tokens.Spacing
import widgets.AirQualityChip
import widgets.DeviceCountBadge
import widgets.FanSpeedControl
import widgets.IconToggle
import widgets.OfflineHelp
import widgets.ProgressRing
import widgets.PurifierImage
import widgets.shadowed

/**
 * Air purifier card content; [kind] selects the layout.
 */
class AirPurifierContent private constructor(
    val kind: Int,
    val data: Any?,
    val callback: Any?,
    val state: MutableState<Boolean>,
    val tint: Long,
) : @Composable (Any?) -> Unit {

    /**
     * Builds kind 0, storing the device list as data and onSelect as callback; ColumnContent later
     * casts both back, so their types must match what it expects.
     */
    constructor(
        devices: List<*>,
        onSelect: (Any?) -> Unit,
        state: MutableState<Boolean>,
        tint: Long,
    ) : this(0, devices, onSelect, state, tint)

    /**
     * Builds kind 1, storing the purifier as data and the actions as callback; tint comes second
     * here but still lands in the tint field.
     */
    constructor(
        purifier: PurifierState,
        tint: Long,
        actions: PurifierActions,
        state: MutableState<Boolean>,
    ) : this(1, purifier, actions, state, tint)

    @Composable
    override operator fun invoke(p1: Any?) {
        // Any kind other than 0 goes to BoxContent, and passing a scope of the wrong type throws
        // ClassCastException at the cast.
        when (kind) {
            0 -> ColumnContent(p1 as ColumnScope)
            else -> BoxContent(p1 as BoxWithConstraintsScope)
        }
    }

    @Composable
    private fun ColumnContent(scope: ColumnScope) {
        val devices = data as List<*>
        // Recovers the onSelect lambda given to the first constructor; it receives whichever
        // dropdown item the user picks.
        val onConfigure = callback as (Any?) -> Unit

        Column {
            // The icon tracks the open flag, so it swaps each time the dropdown opens or closes.
            val icon: Int =
                if (state.value) 2131231630 else 2131231621

            IconActionButton(icon, null, false, ButtonSize.Small, false, null) {
                // The same flag is the dropdown's expanded value below, so this button both opens
                // and closes it.
                state.value = !state.value
            }

            // Dismissing sets the flag false, and selecting an item closes the menu before the
            // item is handed to the callback.
            SelectionDropdown(
                state.value,
                devices,
                { MenuHeader(tint) },
                { state.value = false },
                Modifier.shadowed(Shadows.medium),
                onItemSelected = { item ->
                    state.value = false
                    onConfigure(item)
                },
            )
        }
    }

    @Composable
    private fun BoxContent(scope: BoxWithConstraintsScope) {
        // Every vertical position in the panel is a fraction of this height, so the layout scales
        // with the space the card is given.
        val maxHeight: Dp = scope.maxHeight

        val purifier: PurifierState = data as PurifierState
        val actions: PurifierActions = callback as PurifierActions

        val deviceCount = purifier.deviceCount

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.large),
        ) {
            // Only one status element shows: offline help when all devices are offline, otherwise
            // the count badge for more than one device, otherwise the PM2.5 chip when isOnline()
            // holds and a reading exists.
            if (deviceCount.allOffline()) {
                OfflineHelp(Modifier, actions::onRenleVelClick)
            } else if (deviceCount.total > 1) {
                // The boolean tells the badge whether at least one device is offline.
                DeviceCountBadge(Modifier, 2131231866, deviceCount.offline > 0, deviceCount.total)
            } else if (deviceCount.isOnline()) {
                val pm25 = purifier.pm25
                if (pm25 != null) {
                    // "PM 2.5 <value>" with "2.5" as a smaller subscript
                    val text = buildAnnotatedString {
                        append("PM ")
                        // A shift of -0.5 is the same value that BaselineShift.Subscript uses.
                        withStyle(SpanStyle(fontSize = 8.sp, baselineShift = BaselineShift(-0.5f))) {
                            append("2.5")
                        }
                        append(" ")
                        append(pm25.toString())
                    }
                    // Tapping the chip sets the shared flag to true.
                    AirQualityChip(text, { state.value = true })
                }
            }
        }

        // Keyed on maxHeight, so these values are recomputed only when the height changes; at 400
        // dp the ring starts 60 dp down and is 160 dp tall.
        val topPadding = remember(maxHeight) { maxHeight * 0.15f }
        val ringHeight = remember(maxHeight) { maxHeight * 0.4f }

        // Auto and Manual form the set that offsets the ring and image, colours the ring and
        // enables the fan control; Off, null or any other state falls outside it.
        val supported = listOf(AirPurifierMotorState.Auto, AirPurifierMotorState.Manual)
        val motorState: AirPurifierMotorState? = purifier.fanMode

        // tint carries a packed offset: x in the high 32 bits, y in the low 32 bits
        val targetOffset =
            if (motorState !in supported) IntOffset.Zero else IntOffset((tint shr 32).toInt(), tint.toInt())
        // Moves linearly over 300 ms toward the target, so a mode change slides the ring and image
        // between zero and the packed offset; for example, tint 0x0000000A00000014 unpacks to x
        // 10, y 20.
        val animatedOffset = animateIntOffsetAsState(targetOffset, tween(300, easing = LinearEasing))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = topPadding)
                .height(ringHeight),
        ) {
            // Unlike the supported set, the ring is full for Auto and Off and empty for Manual or
            // a null mode.
            val fraction =
                if (motorState in listOf(AirPurifierMotorState.Auto, AirPurifierMotorState.Off)) 1f else 0f
            // The ring uses the colour resource only for Auto or Manual and the theme's inactive
            // colour otherwise.
            val ringColor =
                if (motorState in supported) colorResource(2131099675) else themeColors().inactive
            // The lambda form of offset reads the animated value during layout, so each animation
            // frame moves the ring without recomposing it.
            ProgressRing(
                Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .offset { animatedOffset.value },
                fraction,
                themeColors().track,
                ringColor,
            )
        }

        // When online the image uses the active picture with no overlay; when not online it uses
        // the inactive picture with the overlay on top.
        PurifierImage(
            Modifier
                .fillMaxSize()
                .offset { animatedOffset.value },
            motorState in supported,
            if (deviceCount.isOnline()) imageRes(purifier.activeImage) else imageRes(purifier.inactiveImage),
            if (deviceCount.isOnline()) null else imageRes(purifier.overlayImage),
        )

        val iconSize = dimensionResource(2131165286)
        // The chips sit at 76% of the height, raised by 70% of the icon dimension and clamped at
        // zero; at 400 dp with a 40 dp icon that is 304 - 28 = 276 dp.
        val chipsTop = remember(maxHeight) { (maxHeight * 0.76f - iconSize * 0.7f).coerceAtLeast(0.dp) }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = chipsTop),
        ) {
            Row(
                modifier = Modifier
                    .border(1.dp, LocalAppColors.current.border, CircleShape)
                    .padding(8.dp),
            ) {
                // Each chip is selected when the current mode equals its own mode and asks actions
                // for that mode on click; with a null mode no chip is selected.
                ChipButton(
                    text = stringResource(2132019064),
                    modifier = Modifier,
                    style = if (motorState == AirPurifierMotorState.Off) SelectedChip else UnselectedChip,
                    loading = false,
                    icon = null,
                    onClick = { actions.selectMotorState(AirPurifierMotorState.Off) },
                )
                ChipButton(
                    text = stringResource(2132018909),
                    modifier = Modifier,
                    style = if (motorState == AirPurifierMotorState.Auto) SelectedChip else UnselectedChip,
                    loading = false,
                    icon = null,
                    onClick = { actions.selectMotorState(AirPurifierMotorState.Auto) },
                )
                ChipButton(
                    text = stringResource(2132019024),
                    modifier = Modifier,
                    style = if (motorState == AirPurifierMotorState.Manual) SelectedChip else UnselectedChip,
                    loading = false,
                    icon = null,
                    onClick = { actions.selectMotorState(AirPurifierMotorState.Manual) },
                )
            }
        }

        // The controls sit at 90% of the height less 70% of the icon dimension, which is 360 - 28
        // = 332 dp for 400 dp and a 40 dp icon.
        val controlsTop = remember(maxHeight) { maxHeight * 0.9f - iconSize * 0.7f }
        // The child lock and status light toggles appear only when showControls is true.
        if (purifier.showControls) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = controlsTop),
            ) {
                // The icon reflects the current childLock value, and a click hands control to
                // toggleChildLock, which decides the new value.
                IconToggle(
                    ResourceIcon(if (purifier.childLock) 2131231884 else 2131231885),
                    Modifier.padding(horizontal = Spacing.small),
                    background = Color.Transparent,
                    size = dimensionResource(2131165286),
                    feedback = PressEffect(),
                    onClick = actions::toggleChildLock,
                )
                // Works like the child lock toggle, but for statusLight and toggleStatusLight.
                IconToggle(
                    ResourceIcon(if (purifier.statusLight) 2131232272 else 2131232273),
                    Modifier.padding(horizontal = Spacing.small),
                    background = Color.Transparent,
                    size = dimensionResource(2131165286),
                    feedback = PressEffect(),
                    onClick = actions::toggleStatusLight,
                )
            }
        }

        // Shares the ring's top padding and height so it lines up beside the ring; it is enabled
        // only when the mode is Auto or Manual and not every device is offline, while the next
        // flag depends on the mode alone.
        FanSpeedControl(
            with(scope) {
                Modifier
                    .padding(top = topPadding, end = Spacing.medium)
                    .height(ringHeight)
                    .align(Alignment.TopEnd)
            },
            motorState in supported && deviceCount.total != deviceCount.offline,
            motorState in supported,
            purifier.fanSpeed,
            false,
            null,
            actions::toggleMotorState,
        )
    }
}
