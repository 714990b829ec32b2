/*
 * Builds the Compose UI for an adaptive light schedule screen, along with a few shared pieces: a
 * scaffold with a top bar, state-driven dialogs and a color bottom sheet, chips and cards for time
 * slots, sensor option rows, color swatches, a scene editor list scaffold and a host address
 * check. Data flows one way. The composables read a FenneToState, mainly its screenState and
 * selectedSlot, and send user actions back through ScreenEvents callbacks. Which dialog or sheet
 * appears is decided by screenState alone. Several click handlers are throttled, either with
 * throttledClickable or with a remembered ThrottledAction per item.
 */
@file:JvmName("FenneToScreenKt")

package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsCompat
import app.ui2.AppTheme
import app.ui2.ChipButtons
import app.ui2.IconTextButton
import app.ui2.ErrorDialog
import app.ui2.ListItemCard
import app.ui2.TimePickerDialog
import app.ui2.colorFromRes
import app.ui2.dimenToDp
import app.ui2.stringResource
import app.ui2.throttledClickable
import app.ui.components.ItemSize
import app.ui.components.SpacingTokens
import app.studio.TopBarContent
import app.studio.TopBarLayout
import fenneto.ui.FenneToState
import fenneto.ui.ScreenEvents
import fenneto.ui.StudioBottomSheet as ColorModalContent
import app.home2.SceneState
import app.home2.SceneEditorComposable
import app.home2.SceneEditorListener
import app.home2.OpenCloseSensorOption
import app.home2.MotionSensorOption
import app.home2.WaterSensorOption
import app.util.ThrottledAction
import app.logging.Log2
import app.device.model.LightColorTimeSlot
import app.tokens.AppShapes
import app.tokens.BorderWidth
import app.tokens.Dimens
import app.ui.icons.IconSize
import ui.text.GroupTitle
import app.typography.AppText
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import com.selravik.system2.screen.dashboard.common.fenneto.FenneToModels.ScreenState
import java.net.InetAddress

/**
 * Composable scaffold for the adaptive light screen.
 * Shows the screen's dialogs and sets up TopBarLayout with top bar and main content area.
 */
@Composable
fun FenneToScreen(state: FenneToState, events: ScreenEvents) {
    // The dialogs are composed in the same pass as the layout, so they appear and disappear as
    // screenState changes, with no separate show or hide calls.
    showDialogs(state, events)
    TopBarLayout.TopBarWithContent(
        bottomBar = null,
        topBar = TopBarContent { FenneToTopBar(events, state) }
    ) { padding ->
        FenneToComposables(padding, state, events)
    }
}

/**
 * Renders dialogs based on the current [FenneToState.screenState].
 * Handles: time picker, error, color modal.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDialogs(state: FenneToState, events: ScreenEvents) {
    // screenState holds a single value, and ShowTimeDialog, Error and ShowColorModal are separate
    // states, so at most one of the dialogs below is active at a time.
    if (state.screenState == ScreenState.ShowTimeDialog) {
        // The picker opens at the start time of the selected slot in 24-hour format; for a slot
        // starting at 07:30 it shows hour 7 and minute 30.
        val selectedSlot = state.selectedSlot
        val hour = selectedSlot.timeSlot.start.hour
        val minute = selectedSlot.timeSlot.start.minute
        val title = stringResource(R.string.common_time)
        val confirmText = stringResource(R.string.button_apply)
        TimePickerDialog(
            hour = hour,
            minute = minute,
            is24Hour = true,
            title = title,
            confirmText = confirmText,
            action = { time -> events.onTimeSelected(time) },
            onDismiss = events::dismissTimeDialog
        )
    }
    if (state.screenState == ScreenState.Error) {
        ErrorDialog(message = null, onDismiss = events::dismissError)
    }
    // The sheet state is remembered whether or not the sheet is visible, so it keeps its position
    // across recompositions; skipPartiallyExpanded = true makes the sheet open fully instead of
    // stopping half way.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isVisible = state.screenState == ScreenState.ShowColorModal
    // Unlike the two dialogs above, the color sheet is always composed, and only its isVisible
    // flag follows screenState.
    showModalDialog(
        isVisible = isVisible,
        onDismiss = events::dismissColorModal,
        title = { ColorModalHeader(events) },
        sheetState = sheetState,
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
    ) {
        ColorModalContent(state, events)
    }
}

/**
 * Bottom sheet for picking a color and light level for the selected slot.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColorPicker(colorPickerModal: List<ColorSwatch>, view: FenneToState, motionSensorOption: ScreenEvents) {
    val configuration = LocalConfiguration.current
    val rootView = LocalView.current
    // The bottom navigation bar inset is read from the root view's window insets and converted
    // from pixels to dp. For example, on a screen 800 dp tall with a 48 dp bar, maxHeight becomes
    // 800 / 2 - 48 = 352 dp; the integer division drops the half dp on odd heights.
    val navigationBarHeight = with(LocalDensity.current) {
        WindowInsetsCompat.toWindowInsetsCompat(rootView.rootWindowInsets, rootView)
            .getInsets(WindowInsetsCompat.Type.navigationBars()).bottom.toDp()
    }
    // Half of the screen height without the navigation bar
    val maxHeight = (configuration.screenHeightDp / 2).dp - navigationBarHeight
    val selectedSlot = view.selectedSlot
    // Takes the first swatch whose matchesTemp accepts the slot's color temperature, or null if
    // none does. It is recomputed only when the swatch list or the selected slot changes.
    val selectedColorSwatch = remember(colorPickerModal, selectedSlot) {
        colorPickerModal.firstOrNull {
            it.matchesTemp(selectedSlot.colorTemperature)
        }
    }
    // Initialized from the selected slot and kept across recompositions while that slot stays
    // selected, so edits in the sheet are not reset by recomposition.
    val lightLevel = remember(selectedSlot) { mutableIntStateOf(selectedSlot.lightLevel) }
    // The sheet is shown only while screenState is ShowColorModal. Its state uses
    // skipPartiallyExpanded = false, so unlike the sheet in showDialogs it may rest half expanded.
    val currentState = view.screenState == ScreenState.ShowColorModal
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // The scrim uses the theme shadow color at 20% alpha.
    val scrimColor = AppTheme.colors().shadow.copy(alpha = 0.2f)
    showModalDialog(
        isVisible = currentState,
        onDismiss = motionSensorOption::dismissColorModal,
        title = { ColorPickerHeader(motionSensorOption) },
        sheetState = sheetState,
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        scrimColor = scrimColor
    ) {
        // The content receives the height cap, the matched swatch (which may be null) and the
        // mutable lightLevel state, so edits made inside the sheet write to that state directly.
        ColorPickerContent(maxHeight, motionSensorOption, view, colorPickerModal, selectedColorSwatch, lightLevel)
    }
}

/**
 * Chip showing the slot's light level and color.
 */
@Composable
fun LightLevelChip(slot: LightColorTimeSlot, onClick: () -> Unit) {
    // Modifier order matters here. The background is applied before the padding, so the rounded
    // fill covers the padded area. The throttled click handler comes after the padding, so its
    // bounds are the inner content area.
    Row(
        modifier = Modifier
            .chipMinSize()
            .background(AppTheme.colors().background, AppShapes.medium)
            .padding(horizontal = Dimens.small, vertical = Dimens.extraSmall)
            .throttledClickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(Dimens.extraSmall, Alignment.CenterHorizontally)
    ) {
        // Shows the level as a percentage, so a lightLevel of 75 reads "75%". Next to it is a
        // small outlined circle filled with the color that temperatureToColor derives from the
        // slot's color temperature.
        AppText.Body.Text("${slot.lightLevel}%")
        Box(
            Modifier
                .size(IconSize.small)
                .border(BorderWidth.outline, AppTheme.colors().border, CircleShape)
                .background(temperatureToColor(slot.colorTemperature), AppShapes.medium)
        )
    }
}

/**
 * A centred chip labelled with the adaptive light info string; visible sets the chip's active
 * look, and onClick is passed through unchanged.
 */
@Composable
fun InfoText(visible: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.large, bottom = Dimens.huge),
        contentAlignment = Alignment.Center
    ) {
        val stringResource = stringResource(R.string.adaptive_light_info_text)
        ChipButtons.IconTextButton(
            label = stringResource,
            isActive = visible,
            size = SpacingTokens.Tiny,
            itemSize = ItemSize.Small,
            onClick = onClick
        )
    }
}

@Composable
fun ActionButton(enabled: Boolean, onDone: () -> Unit) {
    // The label color follows enabled, and enabled is also passed to CardSurface, so the muted
    // look and the card's enabled flag always agree.
    val contentColor = if (enabled) AppTheme.colors().primary else AppTheme.colors().disabled
    CardSurface(
        onClick = onDone,
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        color = AppTheme.colors().surface,
        enabled = enabled
    ) {
        ActionButtonContent(contentColor, enabled)
    }
}

/**
 * Row for displaying a sensor or option in a list; clicks are throttled.
 */
@Composable
fun OptionItem(
    label: String,
    iconRes: Int?,
    group: GroupTitle?,
    selection: () -> Unit
) {
    // Remembered so that the same throttle instance survives recompositions and every click on
    // this row goes through it.
    val lastClick = remember { ThrottledAction() }

    ListItemCard(contentPadding = PaddingValues(horizontal = Dimens.medium)) {
        DualLabelRow(
            title = label,
            labelGroup = group,
            iconRes = iconRes,
            onRowClick = { lastClick.requestAction { selection() } }
        )
    }
}

/**
 * Maps a motion sensor option onto OptionItem using its title, icon and group;
 * OpenCloseOptionContent below does the same for open/close sensor options.
 */
@Composable
fun OptionContent(sensor: MotionSensorOption, action: () -> Unit) {
    OptionItem(
        label = sensor.title,
        iconRes = sensor.icon,
        group = sensor.group,
        selection = action
    )
}

@Composable
fun OpenCloseOptionContent(sensor: OpenCloseSensorOption, action: () -> Unit) {
    OptionItem(
        label = sensor.title,
        iconRes = sensor.icon,
        group = sensor.group,
        selection = action
    )
}

/**
 * Sensor option card that switches between a collapsed and an expanded layout.
 */
@Composable
fun WaterSensorOptionContent(option: WaterSensorOption, onSelection: (Any?) -> Unit) {
    // Each card has one throttle and one expanded flag. The flag starts collapsed and is
    // remembered without keys, so it resets only when the card leaves composition.
    val lastClick = remember { ThrottledAction() }
    val expanded = remember { mutableStateOf(false) }
    // Both layouts receive the expanded state, so either one can flip it. Only the expanded layout
    // gets the throttle and onSelection, so a selection can only be made after expanding.
    if (expanded.value) {
        ListItemCard(contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)) {
            ExpandedSensorOptions(option, lastClick, onSelection, expanded)
        }
    } else {
        ListItemCard(contentPadding = PaddingValues(horizontal = 0.dp)) {
            CollapsedSensorOption(option, expanded)
        }
    }
}

@Composable
fun StatusSurface(slot: LightColorTimeSlot, value: Modifier, compositionContext: Boolean, interactionSource: () -> Unit, maxHeightPx: () -> Unit) {
    // compositionContext acts as the selected flag: true picks surfaceSelected, and false picks
    // the plain surface color.
    val colorIterator = if (compositionContext) {
        AppTheme.colors().surfaceSelected
    } else {
        AppTheme.colors().surface
    }
    CardSurface(
        modifier = value,
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        color = colorIterator
    ) {
        // The two lambdas are handed unchanged to TimeSlotContent together with the slot.
        TimeSlotContent(interactionSource, maxHeightPx, slot)
    }
}

// DashboardComposables has a ColorSwatchItem of the same parameters in this package: this one keeps
// its JVM name for the Java callers (FenneToScreenKt.ColorSwatchItem) under its own Kotlin name.
@Composable
@JvmName("ColorSwatchItem")
fun ColorSwatchLabelItem(color: ColorSwatch, text: Boolean, onSelection: (ColorSwatch) -> Unit) {
    // The content description comes from the swatch's key string resource. The outer size is the
    // dimen size plus Dimens.tiny, so the ring padding fits inside the clipped circle around the
    // color.
    val values = stringResource(color.key)
    val swatchSize = dimenToDp(R.dimen.adaptive_light_color_swatch_color_size)
    val ringPadding = Dimens.tiny
    val clipped = Modifier.size(swatchSize + ringPadding).clip(CircleShape)
    // Selected swatches get a ring around the color
    val modifier = when (text) {
        true -> clipped.then(Modifier.border(BorderWidth.selection, AppTheme.colors().primary, CircleShape))
        false -> clipped
    }
    // Clicks on a swatch that is already selected (text = true) are ignored, so onSelection fires
    // only when a different swatch is chosen.
    Box(
        modifier
            .padding(ringPadding)
            .background(colorFromRes(color.color), CircleShape)
            .clickable { if (!text) onSelection(color) }
            .semantics { contentDescription = values }
    )
}

@Composable
fun TopBarScaffold(
    state: SceneState,
    listener: SceneEditorListener
) {
    // The scene editor composable forms the top bar. The list items come from sceneEditorItems,
    // spaced by Dimens.medium, with Dimens.large padding at the sides.
    TopBarLayout.TopBarWithList(
        topBar = TopBarContent {
            SceneEditorComposable.invoke(
                listener = listener,
                state = state
            )
        },
        contentPadding = PaddingValues(horizontal = Dimens.large),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium)
    ) {
        sceneEditorItems(state, listener)
    }
}

/**
 * Validates a host address string.
 * Returns the address if valid (not loopback/link-local), null otherwise.
 */
fun validateHostAddress(address: String?): String? {
    if (address == null) return null
    return try {
        val inetAddress = InetAddress.getByName(address)
        when {
            inetAddress.isLoopbackAddress -> null
            inetAddress.isLinkLocalAddress -> null
            else -> address
        }
    } catch (e: Throwable) {
        // Any failure, such as an unknown host, is logged together with the input and turned into
        // null rather than rethrown.
        Log2.error("Error when creating inet address from: $address")
        null
    }
}
