@file:JvmName("BrightnessComposablesKt")

package app.ui2

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.dashboard.SceneContent
import app.minovel.SpeakerState
import app.minovel.SpeakerViewModel
import app.units.DimensionConverter
import androidx.navigation.NavController as ScreenNavigator
import app.session.DeviceSelectionViewModel
import app.tokens.Dimens
import app.tokens.LayoutConstants
import app.tokens.SpacingTokens
import app.ui.components.StyledLambda
import app.ui.components.SurfaceStyle
import app.ui.components.drawRadioButton
import app.ui.compose5.SmartScreens
import app.ui.compose5.focusIndicator
import app.ui.compose5.levelSlider
import app.ui.compose5.minimumTouchTarget
import app.ui.compose5.rememberStateValue
import app.ui.navigation.CloseFlowHeader
import app.wakeup.SettingsRowContent
import app.wakeup.handleSaveState

/**
 * Shows a level range with start and end level selectors, separated by a divider.
 *
 * @param startLevelState The start level value.
 * @param endLevelState The end level value.
 * @param updateStartLevel Callback when start level changes.
 * @param updateEndLevel Callback when end level changes.
 */
@Composable
fun showLevelRange(
    startLevelState: Int,
    endLevelState: Int,
    updateStartLevel: (Int) -> Unit,
    updateEndLevel: (Int) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .border(
                    LayoutConstants.thick,
                    AppTheme.colors.borderSubtle,
                    RoundedCornerShape(dimensionResource(2131166124)),
                ),
    ) {
        // Both sliders share the same width and padding, so they line up on either side of the
        // divider.
        levelSlider(
            title = "[Start]",
            selectedLevelState = startLevelState,
            modifier = Modifier.fillMaxWidth().padding(Dimens.contentSpacing),
            onLevelChanged = updateStartLevel,
        )
        HorizontalDivider()
        levelSlider(
            title = "[End]",
            selectedLevelState = endLevelState,
            modifier = Modifier.fillMaxWidth().padding(Dimens.contentSpacing),
            onLevelChanged = updateEndLevel,
        )
    }
}

/**
 * Shows the top bar screen with room edit functionality.
 *
 * @param state The current SpeakerState.
 * @param viewModel The SpeakerViewModel instance.
 * @param paddingValues Packed offset handed to the content; by default -50 horizontally and 0 vertically.
 */
@Composable
fun showTopBarScreen(
    state: SpeakerState,
    viewModel: SpeakerViewModel,
    paddingValues: Long = DimensionConverter.pack((-50).dpToPx().toInt(), 0),
) {
    // The title is resolved to a plain string here, before it is handed to the editor.
    val title = state.groupTitle.asString()
    SmartScreens.showRoomEditor(
        title,
        state.roomName,
        false,
        true,
        viewModel::goBack,
        viewModel::goToEdit,
        remember { {} },
        content = { SceneContent(state, paddingValues, viewModel) },
    )
}

/**
 * Shows the brightness control screen with level sliders.
 *
 * @param viewModel The DeviceSelectionViewModel instance.
 * @param navController The navigator used once the save state changes.
 * @param closeFlow Callback to close the flow.
 */
@Composable
fun showBrightnessScreen(
    viewModel: DeviceSelectionViewModel,
    navController: ScreenNavigator,
    closeFlow: () -> Unit,
) {
    val uiState = viewModel.selectionHandler.state.rememberStateValue()
    val contentState = viewModel.uiState.rememberStateValue()
    val saveState = uiState.value.saveState
    // Keyed on saveState: each change cancels the previous run and handles the new state again.
    // Unrelated state updates do not restart it.
    LaunchedEffect(saveState) { handleSaveState(navController, uiState) }
    val startLevel = contentState.value.startBrightState
    val endLevel = contentState.value.endBrightState
    // The current levels are passed both for display and to the save callback. Slider changes go
    // straight to the view model.
    showBottomSheet(viewModel::saveBrightness, closeFlow, startLevel, endLevel, viewModel::updateStartLevel, viewModel::updateEndLevel)
}

/**
 * Scaffold holding the brightness level settings.
 *
 * @param done Called with the start and end level when done.
 * @param closeFlow Callback to close the flow.
 */
@Composable
fun showBottomSheet(
    done: (Int, Int) -> Unit,
    closeFlow: () -> Unit,
    startLevel: Int,
    endLevel: Int,
    updateStartLevel: (Int) -> Unit,
    updateEndLevel: (Int) -> Unit,
) {
    ContentScaffold(
        contentPadding = PaddingValues(horizontal = Dimens.contentSpacing),
        bottomSheetContent = { CloseFlowHeader(closeFlow) },
        innerContent = { SettingsRowContent(done, startLevel, endLevel) },
        onScaffoldBackHandlerVisible = {
            item { showLevelRange(startLevel, endLevel, updateStartLevel, updateEndLevel) }
        },
    )
}

/**
 * Shows a status indicator: a tinted icon when there is no text, otherwise the text.
 *
 * @param statusEnableText The text to display, or null to show the icon.
 * @param isPinned Selects the icon tint.
 * @param modifier The modifier to be applied to the layout.
 */
@Composable
fun showStatusIndicator(
    statusEnableText: String?,
    isPinned: Boolean,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Only null selects the icon. An empty string still takes the text branch.
        if (statusEnableText == null) {
            Box(
                modifier =
                    Modifier
                        .clip(SpacingTokens.cornerShape)
                        .background(AppTheme.colors.surfaceSubtle)
                        .padding(Dimens.spacingSmall),
                contentAlignment = Alignment.Center,
            ) {
                val painter = painterResource(2131231465)
                val statusIndicatorColor =
                    if (isPinned) {
                        AppTheme.colors.iconActive
                    } else {
                        AppTheme.colors.iconInactive
                    }
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(statusIndicatorColor),
                )
            }
        } else {
            SmartScreens.statusText(
                text = statusEnableText,
                modifier = Modifier.fillMaxSize().clip(SpacingTokens.cornerShape),
                onTextChanged = remember { { _ -> } },
            )
        }
    }
}

/**
 * A customizable radio button component for Jetpack Compose.
 *
 * @param isSelected        Whether the radio button is currently selected
 * @param modifier          Modifier to be applied to the radio button
 * @param enabledState      Whether the radio button is enabled
 * @param surfaceStyle      The style variant of the radio button
 * @param interactionSource The [androidx.compose.foundation.interaction.MutableInteractionSource]
 *                          representing the stream of [androidx.compose.foundation.interaction.Interaction]s
 * @param onToggleState    Callback to be called when the radio button is clicked
 */
@Composable
fun showRadioButton(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    enabledState: Boolean = true,
    surfaceStyle: SurfaceStyle = SurfaceStyle.Emphasised,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onToggleState: (() -> Unit)?,
) {
    showRadioButtonContent(
        isSelected,
        modifier.minimumTouchTarget(),
        enabledState,
        surfaceStyle,
        interactionSource,
        onToggleState,
    )
}

@Composable
fun showRadioButtonContent(
    isSelected: Boolean,
    modifier: Modifier,
    enabledState: Boolean,
    surfaceStyle: SurfaceStyle,
    interactionSource: MutableInteractionSource,
    onToggleState: (() -> Unit)?,
) {
    val focusedState = interactionSource.collectIsFocusedAsState()
    val hoveredState = interactionSource.collectIsHoveredAsState()
    val pressedState = interactionSource.collectIsPressedAsState()
    val colors = StyledLambda.colors(surfaceStyle)

    // Pressed takes precedence over hovered.
    val borderTarget =
        when {
            // The order of these checks matters. Disabled overrides everything, including
            // selection. Selected overrides pressed and hovered, so a selected button keeps its
            // selected color while it is touched.
            !enabledState -> colors.disabled
            isSelected -> colors.selected
            pressedState.value -> colors.pressedBorder
            hoveredState.value -> colors.hoveredBorder
            else -> colors.unselected
        }
    // Enabled radio buttons fade to the new border color over 100 ms. Disabled ones take the
    // disabled color at once, with no animation.
    val borderColor =
        if (enabledState) {
            animateColorAsState(borderTarget, tween(100), label = "Radio button outer color")
        } else {
            rememberUpdatedState(borderTarget)
        }

    val fillTarget =
        when {
            !enabledState -> colors.disabled
            isSelected -> colors.selected
            pressedState.value -> colors.pressedFill
            hoveredState.value -> colors.hoveredFill
            else -> colors.unselected
        }
    // Same as the border: animated while enabled, switched at once when disabled.
    val fillColor =
        if (enabledState) {
            animateColorAsState(fillTarget, tween(100), label = "Radio button outer color")
        } else {
            rememberUpdatedState(fillTarget)
        }

    // Dot size is a fraction of StyledLambda.dotSize. If dotSize were 16.dp, a selected or pressed
    // button would show an 8.dp dot, a hovered unselected one 4.dp, and an idle unselected one no
    // dot at all.
    val innerDotSize =
        animateDpAsState(
            if (!isSelected && !pressedState.value) {
                if (hoveredState.value) StyledLambda.dotSize / 4 else 0.dp
            } else {
                StyledLambda.dotSize / 2
            },
            tween(100),
            label = "Dot animation",
        )

    val ripple = rememberRipple(bounded = false, radius = StyledLambda.rippleRadius)
    // With no callback, the button does not react to clicks or keys and only displays its state.
    val selectableModifier =
        if (onToggleState != null) {
            Modifier.selectable(
                selected = isSelected,
                interactionSource = interactionSource,
                indication = if (!focusedState.value) ripple else null,
                enabled = enabledState,
                role = Role.RadioButton,
                onClick = onToggleState,
            )
        } else {
            Modifier.semantics { }
        }

    Canvas(
        modifier =
            modifier
                .then(selectableModifier)
                .semantics { role = Role.RadioButton }
                .requiredSize(StyledLambda.radioSize)
                .focusIndicator(focusedState, enabledState, SpacingTokens.focusShape, false, true)
                .wrapContentSize(Alignment.Center),
    ) {
        // The colors are read here, inside drawing, so the animated values drive the circle's
        // appearance.
        drawRadioButton(colors, borderColor.value, innerDotSize.value, fillColor.value)
    }
}
