/*
 * Composables for a device's color controls: a row of up to three recently used swatches followed
 * by a pill-shaped button for more colors, a section that launches one of two effects and lays out
 * the device card, and a header that can open an explanation sheet. Click handlers are built
 * inside remember blocks keyed on the device arguments and the swatch or flag they carry, so they
 * are recreated only when those inputs change. A small helper also turns a block into a cold Flow.
 */
@file:JvmName("SwatchComposablesKt")

package app.ui.compose5

import androidx.compose.runtime.currentComposer
import X0.a_2
import airquality.ui.state.EmptyStateHolder
import airquality.ui.state.ExplainState
import airquality.ui.state.SensorDetailViewModel
import airquality.ui.state.State
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.RefreshSuspendLambda
import app.actions.SuccessRefreshLambda
import app.device.nav.DeviceScreenArgs
import app.devicesettings.DeviceCardContent
import app.injection.SceneCreatedAction
import app.rooms.ui.ActionDispatcher
import app.scene.trigger2.ScreenComposables
import app.tokens.Dimens
import app.tokens.LayoutConstants
import app.ui2.AppTheme
import androidx.compose.ui.res.painterResource
import app.ui2.ComposeComponents2
import app.ui2.EmojiComposables
import app.ui2.PixelConversions
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import errors.IllegalStateError
import flows.StateFlowBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import lightcontrol.state.LightControlState
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import units.DimensionConverter
import app.ui2.ColorUtils

@Composable
fun SwatchItem(swatch: ColorSwatch, selected: Boolean, onClick: () -> Unit) {
    val size = Modifier.size(56.dp)
    val background = AppTheme.colors().swatchBackground
    // Selection changes only the border color. The fill tint always comes from the swatch's own
    // color, so an unselected swatch still shows its color.
    val tint = if (selected) AppTheme.colors().borderSelected else AppTheme.colors().borderDefault
    ComposeComponents2.TintedIcon(
        icon = R.drawable.outline_circle_filled_24,
        backgroundColor = background,
        tintColor = EmojiComposables.getThemeColor(swatch.color),
        modifier = size,
        borderColor = tint,
        borderWidth = LayoutConstants.thin,
        onClick = onClick
    )
}

/**
 * Row which displays the last used swatches.
 */
@Composable
fun LastUsedSwatchRow(
    lastUsedSwatches: List<ColorSwatch>,
    selectedSwatch: ColorSwatch?,
    deviceId: DeviceScreenArgs,
    addCustomColor: Boolean
) {
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
        // Exactly three slots are visited, and getOrNull leaves a slot empty when the list is
        // shorter. A list of two draws two swatches, and entries past index 2 are never drawn.
        repeat(3) { index ->
            val swatch = lastUsedSwatches.getOrNull(index)
            if (swatch != null) {
                // Uses equality, so a null selectedSwatch marks no swatch as selected.
                val isSelected = swatch == selectedSwatch
                val handleClick = remember(deviceId, swatch) {
                    ActionDispatcher(4, deviceId, swatch)
                }
                SwatchItem(
                    swatch = swatch,
                    selected = isSelected,
                    onClick = handleClick
                )
            }
        }

        // The button is drawn even when the list is empty. Its handler is rebuilt only when
        // deviceId or addCustomColor changes.
        val handleMoreClick = remember(deviceId, addCustomColor) {
            SceneCreatedAction(deviceId, addCustomColor, 2)
        }
        MoreColorsButton(handleMoreClick)
    }
}

@Composable
fun ColorControlContent(state: State, viewModel: SensorDetailViewModel) {
    // The header is drawn on every pass, whatever the dialog state.
    AirQualityComposables.EditableHeader(state, viewModel, currentComposer, 0)
    val dialogState = state.dialogState
    if (dialogState != EmptyStateHolder.instance) {
        // Only an ExplainState may open the sheet, and any other non-empty dialog state throws. A
        // new dialog type must be handled here before it is set.
        if (dialogState !is ExplainState) {
            throw IllegalStateError(0)
        }
        val explainState = dialogState.state
        val locale = rememberNestedScrollInteropConnection()
        // The hideAllDialogs reference is remembered per view model, so the sheet receives the
        // same lambda across recompositions.
        AirQualityComposables.MetricsSheet(
            explainState.titleResource,
            locale,
            explainState.subtitleResources,
            explainState.explanationResource,
            explainState.type,
            explainState.level,
            explainState.levelIcons,
            explainState.levelLabels,
            explainState.label?.resolve(),
            explainState.ranges,
            explainState.valuePointerOffsetBias,
            remember(viewModel) { viewModel::hideAllDialogs }
        )
    }
}

// Pill-shaped button shown after the last used swatches.
@Composable
fun MoreColorsButton(onMoreColorsClicked: () -> Unit) {
    // The same 999.dp rounded shape is passed here and to the border below. The radius is far
    // larger than the height, so both ends come out as full semicircles.
    val modifier0 = LocationAccuracyMasks.applyGraphicsLayer(Modifier, RoundedCornerShape(999.dp))
    // The 56.dp minimum height matches SwatchItem's size, so the button lines up with the swatches
    // in the row.
    val modifier = a_2.b(
        BorderModifiers.border(
            modifier0.defaultMinSize(minHeight = 56.dp),
            LayoutConstants.thin,
            AppTheme.colors().borderDefault,
            RoundedCornerShape(999.dp)
        ).padding(horizontal = Dimens.spacingSmall),
        ScreenComposables(onMoreColorsClicked, 20)
    )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both images are decorative and carry no content description.
        Image(painterResource(R.drawable.bitcoin_bg_stamp_2), contentDescription = null)
        Icon(
            painterResource(R.drawable.material_symbols_multicolor_pencil_outline),
            contentDescription = null,
            tint = AppTheme.colors().iconDefault
        )
    }
}

/**
 * [ColorSection] with every argument given, under the JVM name the compiled restart lambda
 * (app.actions.ScheduledUpdateLambda) calls it by.
 */
@Composable
@JvmName("ColorSection")
fun ColorSectionAllArgs(state: LightControlState, deviceArgs: DeviceScreenArgs, color: Long, isTempSelected: Boolean) =
    ColorSection(state, deviceArgs, color, isTempSelected)

@Composable
fun ColorSection(
    state: LightControlState,
    deviceArgs: DeviceScreenArgs,
    color: Long = DimensionConverter.offset(PixelConversions.toPx(-50).toInt(), 0),
    isTempSelected: Boolean
) {
    // The label resource depends only on isTempSelected.
    val stringRes = if (isTempSelected) 2132019525 else 2132019518
    // While loading or when deviceCount is non-zero, the effect is keyed on saveState and restarts
    // each time saveState changes. Otherwise it is keyed on Unit and runs once while that branch
    // stays in composition. The branches are separate call sites, so moving from one to the other
    // cancels the running effect and starts the other.
    if (state.loading || state.deviceCount.value != 0) {
        LaunchedEffect(state.saveState, remember(state, deviceArgs) {
            SuccessRefreshLambda(state, deviceArgs, null)
        })
    } else {
        LaunchedEffect(Unit, remember(deviceArgs) {
            RefreshSuspendLambda(deviceArgs, null)
        })
    }
    // Fills the available width. The card receives the chosen string resource, the color, the
    // state and the arguments.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        DeviceCardContent(stringRes, color, state, deviceArgs, isTempSelected)
    }
}

/**
 * The flow is cold, so the StateFlowBlock wrapping block runs again for each collector.
 */
fun newStateFlow(block: (Any?) -> Any?): Flow<Any?> {
    return flow(StateFlowBlock(block, null))
}
