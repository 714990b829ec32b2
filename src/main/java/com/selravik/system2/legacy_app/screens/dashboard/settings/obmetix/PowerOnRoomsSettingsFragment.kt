/*
 * Renders a list of rooms, each of which expands to show its devices, and lets the user pick a
 * power-on setting for one room or one device in a modal bottom sheet. Content hands control to
 * ViewModelContent. ViewModelContent collects the view model's uiState, builds the list through
 * PowerOnSheet, RoomSection, RoomRow and DeviceRow, and turns each menu tap into
 * viewModel.selectRoom or selectDevice followed by sheetState.show. Inside the sheet, the
 * learnMore, error and selection fields of the state decide whether a step list, an error sheet or
 * the option list is drawn. The sheet state and coroutine scope made in ViewModelContent are
 * shared by the back handler, the tap callbacks, the sheet and the error sheet. onViewCreated
 * hides the activity's toolbar and logs a screen-view analytics event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Animatable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.domain.analytics.PowerOn
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DeviceWithPowerOnSettingsModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnError
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnRoomsSettingsUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnSelectionState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnSelectionUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.RoomWithPowerOnSettingsModel
import com.selravik.system2.legacy_core.model.PowerOnSetting
import common.DeviceIcon
import components.ErrorSheetContent
import components.PowerOnOptionRow
import components.SaveButton
import components.SkapaDivider
import components.SkapaLazyScaffold
import components.SkapaText
import components.SkapaTheme
import components.SkapaTopBar
import components.powerOnSettingTitleRes
import app.dashboard2.DashboardToolbarViewModel
import device.DeviceIconState
import app.analytics.events.AnalyticsEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.settings.ui.PowerOnLearnMoreStep
import app.settings.ui.PowerOnLearnMoreStepList
import app.settings.ui.PowerOnSettingsViewModel
import app.settings.ui.PowerOnSettingsLambda
import app.obmetix.PowerOnAction
import app.ui3.SettingsActions
import poweron.powerOnLearnMoreSteps
import text.TextComponents
import tokens.DefaultSkapaColors
import app.tokens.Dimens
import tokens.LocalSkapaTypography

/**
 * The opt-in is required because ModalBottomSheet, SheetState and rememberModalBottomSheetState
 * are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
class PowerOnRoomsSettingsFragment : Hilt_PowerOnRoomsSettingsFragment() {
    /**
     * This is resolved lazily on first use, which only happens inside back and click callbacks.
     * findNavController throws if the fragment has no navigation host.
     */
    val navController by lazy { findNavController() }

    /**
     * This view model is scoped to this fragment, so the selection and sheet state live as long as
     * this screen. toolbarViewModel below is activity-scoped and shared, which lets this screen
     * hide a toolbar it does not own.
     */
    private val viewModel: PowerOnSettingsViewModel by viewModels()

    private val toolbarViewModel: DashboardToolbarViewModel by activityViewModels()

    /**
     * Passes the fragment's own view model into ViewModelContent, which takes it as a parameter
     * instead of reading the field.
     */
    @Composable
    override fun Content() {
        ViewModelContent(viewModel)
    }

    /**
     * Draws one device line inside an expanded room: its icon, its name, its current power-on
     * setting and a tappable menu icon. RoomSection computes showDivider so that the last device
     * in a room gets no divider.
     */
    @Composable
    fun DeviceRow(
        model: DeviceWithPowerOnSettingsModel,
        showDivider: Boolean,
        onDotMenuClick: (DeviceWithPowerOnSettingsModel) -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = Dimens.spaceS),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon state receives isReachable and also its negation, so an unreachable
                // device passes false and then true.
                DeviceIcon(
                    DeviceIconState(model.deviceIconRes, model.isReachable, !model.isReachable),
                    Modifier.padding(end = Dimens.spaceM),
                )
                Column(
                    modifier = Modifier.weight(1.0f),
                ) {
                    TextComponents.Title(
                        text = model.deviceName,
                        semantics = { contentDescription = model.deviceName },
                    )
                    // powerOnSettingTitleRes maps the device's setting to a string resource.
                    // Semantics are left empty, so only the title gets an explicit content
                    // description.
                    TextComponents.Body(
                        text = stringResource(powerOnSettingTitleRes(model.powerOnSetting)),
                        semantics = {},
                    )
                }
                // Dot menu icon, dimmed when the device is unreachable
                val tint = if (model.isReachable) {
                    SkapaTheme.colors.iconEnabled
                } else {
                    SkapaTheme.colors.iconDisabled
                }
                // Reachability changes only the tint. The icon stays clickable whether or not the
                // device can be reached.
                Image(
                    painter = painterResource(2131231971),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = Dimens.spaceL)
                        .composed {
                            // The whole model is handed back, so the view model receives the
                            // device's current setting along with its identity.
                            clickable { onDotMenuClick(model) }
                        },
                    colorFilter = ColorFilter.tint(tint),
                )
            }
            if (showDivider) {
                SkapaDivider()
            }
        }
    }

    @Composable
    fun PowerOnSheet(
        state: PowerOnRoomsSettingsUiState,
        sheetState: SheetState,
        onRoomClick: (RoomWithPowerOnSettingsModel) -> Unit,
        onDeviceClick: (DeviceWithPowerOnSettingsModel) -> Unit,
    ) {
        // The top bar's back button pops the navigation stack directly. Unlike the system back
        // path in ViewModelContent, it does not check for an open sheet first.
        SkapaLazyScaffold(
            topBar = {
                SkapaTopBar(onBack = { navController.popBackStack() })
            },
            content = {
                items(state.rooms) { room ->
                    RoomSection(room, onRoomClick, onDeviceClick)
                }
            },
        )
    }

    @Composable
    fun ViewModelContent(viewModel: PowerOnSettingsViewModel) {
        // collectAsState recomposes whenever the view model emits. The state is read through
        // .value below, so each read sees the latest emission.
        val uiState = viewModel.uiState.collectAsState()
        val scope = rememberCoroutineScope()
        // Because skipPartiallyExpanded is true, the sheet goes straight from hidden to fully
        // open, and isVisible has no half-open stage.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Back closes an open sheet first, otherwise leaves the screen
        val onBack: () -> Unit = remember(uiState, viewModel, sheetState, scope) {
            {
                if (sheetState.isVisible) {
                    // hide is a suspend call, so it is launched in the composition's scope.
                    // Navigation is not touched on this path.
                    scope.launch { sheetState.hide() }
                } else {
                    navController.popBackStack()
                }
            }
        }
        // This intercepts system back for as long as ViewModelContent is in composition, so back
        // never skips the sheet check.
        BackHandler(onBack = onBack)
        SkapaTheme {
            PowerOnSheet(
                state = uiState.value,
                sheetState = sheetState,
                onRoomClick = { room ->
                    viewModel.selectRoom(room)
                    scope.launch { sheetState.show() }
                },
                onDeviceClick = { device ->
                    viewModel.selectDevice(device)
                    scope.launch { sheetState.show() }
                },
            )
            // The sheet over the rooms, shown by a room's or device's dot menu (sheetState.show) for the selection: a
            // setting's learn-more steps, a failed change's error, else the settings to pick from, whose save writes
            // the pick to the hub (SettingsActions kind 2). Once written, closed or swiped away, it hides and leaves.
            val selection = uiState.value.selection
            // If selection is null, the sheet is not composed even while the sheet state reports
            // visible.
            if (sheetState.isVisible && selection != null) {
                // The sheet hides first, and resetState runs only after the hide coroutine
                // completes, so the state is not cleared while the sheet animates out.
                // invokeOnCompletion also fires if the launch is cancelled, so the reset still
                // happens then.
                val close: () -> Unit = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { viewModel.resetState() }
                }
                // A swipe-down or scrim tap calls setPowerOnSetting(null) and then resetState. The
                // close lambda above only calls resetState.
                ModalBottomSheet(
                    onDismissRequest = {
                        viewModel.setPowerOnSetting(null)
                        viewModel.resetState()
                    },
                    sheetState = sheetState,
                ) {
                    val learnMore = uiState.value.learnMore
                    // An error on the selection itself takes precedence over the screen-wide
                    // error.
                    val error = selection.error ?: uiState.value.error
                    // The branch order sets the priority. If learnMore and an error are both set,
                    // the learn-more steps are shown and the error waits until learnMore is
                    // cleared.
                    when {
                        learnMore != null -> SettingOption(learnMore, onClose = { viewModel.setPowerOnSetting(null) })
                        // The error sheet receives the same sheet state, so its button hides this
                        // very sheet before PowerOnAction runs.
                        error != null -> ErrorSheet(sheetState, error, PowerOnAction(viewModel, 0))
                        else -> SelectionSheet(
                            state = selection,
                            onFinished = close,
                            // A failed change keeps the sheet up: its error takes this one's place (above).
                            onError = { scope.launch { sheetState.show() } },
                            onClose = close,
                            onSettingInfoClick = PowerOnSettingsLambda(viewModel, 0),
                            onUpdateSetting = { picked, setting -> SettingsActions(viewModel, 2).invoke(picked, setting) },
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws a scaffold with only a top bar whose back button calls onClose. The list has no items.
     */
    @Composable
    fun ActionSheet(
        onClose: () -> Unit,
    ) {
        SkapaLazyScaffold(
            topBar = {
                SkapaTopBar(onBack = onClose)
            },
            content = {},
        )
    }

    /**
     * The title, description and button text come from three fixed string resources. The button
     * hides the given sheet and calls onDismiss afterwards.
     */
    @Composable
    fun ErrorSheet(
        modalBottomSheetState: SheetState,
        error: PowerOnError,
        onDismiss: () -> Unit,
    ) {
        val scope = rememberCoroutineScope()
        val title = stringResource(2132018742)
        val description = stringResource(2132018722)
        val buttonText = stringResource(2132018918)
        // The remember keys rebuild the lambda when the sheet state, scope or dismiss callback
        // changes. onDismiss runs after the hide finishes or is cancelled.
        val onButtonClick: () -> Unit = remember(modalBottomSheetState, scope, onDismiss) {
            {
                scope.launch { modalBottomSheetState.hide() }.invokeOnCompletion { onDismiss() }
            }
        }
        ErrorSheetContent(
            title = title,
            description = description,
            buttonText = buttonText,
            onButtonClick = onButtonClick,
        )
    }

    @Composable
    fun StepList(
        stepList: PowerOnLearnMoreStepList,
    ) {
        // The counter starts at 0, so the first step is ACTIVE as soon as the list appears.
        val activeStep = remember { mutableIntStateOf(0) }
        // Advances the highlighted step one by one
        LaunchedEffect(stepList) {
            // Each pass waits stepList.delay and then moves the highlight forward by one. For
            // three steps, after two passes activeStep is 2: steps 0 and 1 are FINISHED and step 2
            // is ACTIVE. The effect is keyed on stepList and is cancelled when the list leaves
            // composition.
            while (activeStep.intValue <= stepList.steps.size) {
                delay(stepList.delay)
                activeStep.intValue += 1
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.spaceS),
        ) {
            // A step's status comes from comparing the counter with its index. Indexes below the
            // counter are FINISHED, the index equal to it is ACTIVE, and higher indexes are
            // PENDING.
            stepList.steps.forEachIndexed { index, step ->
                val status = when {
                    activeStep.intValue > index -> LearningAnimationState.FINISHED
                    activeStep.intValue == index -> LearningAnimationState.ACTIVE
                    else -> LearningAnimationState.PENDING
                }
                StepItem(
                    step = step,
                    animationState = status,
                )
            }
        }
    }

    /**
     * Draws one step. The left column holds the status circle and a connector line; the right
     * column holds the label in a bubble.
     */
    @Composable
    fun StepItem(
        step: PowerOnLearnMoreStep,
        animationState: LearningAnimationState,
    ) {
        // IntrinsicSize.Max makes the row as tall as its tallest child. That lets the weighted
        // connector stretch down to the bottom of the label bubble.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spaceS),
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val scope = rememberCoroutineScope()
                val contentPrimary = SkapaTheme.colors.contentPrimary
                val surfaceSecondary = SkapaTheme.colors.surfaceSecondary
                val contentSecondary = SkapaTheme.colors.contentSecondary
                // Both Animatables are created once, with the theme colors from the first
                // composition as their starting values.
                val circleColor = remember { Animatable(surfaceSecondary) }
                val iconColor = remember { Animatable(contentSecondary) }
                // SideEffect runs after every successful composition. Once a step is no longer
                // PENDING, both colors are animated toward the active pair: the circle toward
                // contentPrimary and the icon toward surfaceSecondary. Nothing here animates them
                // back.
                SideEffect {
                    if (animationState != LearningAnimationState.PENDING) {
                        scope.launch { circleColor.animateTo(contentPrimary) }
                        scope.launch { iconColor.animateTo(surfaceSecondary) }
                    }
                }
                // A PENDING step draws an empty box the size of an icon. This keeps the left
                // column's width, so labels line up across all steps.
                if (animationState == LearningAnimationState.PENDING) {
                    Box(
                        modifier = Modifier
                            .width(Dimens.iconSize)
                            .height(Dimens.iconSize),
                        contentAlignment = Alignment.Center,
                    ) {}
                } else {
                    Box(
                        modifier = Modifier
                            .width(Dimens.iconSize)
                            .height(Dimens.iconSize)
                            .clip(CircleShape)
                            .background(circleColor.value),
                        contentAlignment = Alignment.Center,
                    ) {
                        Image(
                            painter = painterResource(step.icon),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(iconColor.value),
                        )
                    }
                }
                // Connector line towards the next step
                Box(
                    modifier = Modifier
                        .weight(1.0f)
                        .padding(vertical = Dimens.spaceXs),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    // The connector appears only for FINISHED steps. It fades out over 50 ms if
                    // the step's state changes away from FINISHED.
                    AnimatedVisibility(
                        visible = animationState == LearningAnimationState.FINISHED,
                        enter = fadeIn(),
                        exit = fadeOut(animationSpec = tween(50)),
                    ) {
                        VerticalDivider()
                    }
                }
            }
            // The four radii are top-start, top-end, bottom-end and bottom-start. Only the
            // top-start corner of the label bubble stays square.
            Column(
                modifier = Modifier
                    .background(
                        color = SkapaTheme.colors.surfaceSecondary,
                        shape = RoundedCornerShape(0.dp, Dimens.spaceS, Dimens.spaceS, Dimens.spaceS),
                    )
                    .padding(Dimens.spaceS)
                    .fillMaxWidth(),
            ) {
                TextComponents.Body(
                    stringResource(step.label),
                    Modifier.padding(bottom = Dimens.spaceXs),
                )
            }
        }
    }

    /**
     * Shows the learn-more steps for one setting. powerOnLearnMoreSteps turns the setting into the
     * step list that StepList animates.
     */
    @Composable
    fun SettingOption(
        setting: PowerOnSetting,
        onClose: () -> Unit,
    ) {
        SkapaLazyScaffold(
            topBar = {
                SkapaTopBar(onBack = onClose)
            },
            content = {
                item {
                    StepList(powerOnLearnMoreSteps(setting))
                }
            },
        )
    }

    @Composable
    fun SelectionSheet(
        state: PowerOnSelectionUiState,
        onFinished: () -> Unit,
        onError: (PowerOnError) -> Unit,
        onClose: () -> Unit,
        onSettingInfoClick: (PowerOnSetting) -> Unit,
        onUpdateSetting: (PowerOnSelectionUiState, PowerOnSetting) -> Unit,
    ) {
        // This branch runs in an effect keyed on the selection state, so onError or onFinished is
        // called once each time the state becomes FINISHED, not on every recomposition.
        LaunchedEffect(state.state, state.error) {
            // Nothing happens until the state is FINISHED. Then a present error goes to onError,
            // and otherwise onFinished is called.
            if (state.state == PowerOnSelectionState.FINISHED) {
                val error = state.error
                if (error != null) {
                    onError(error)
                } else {
                    onFinished()
                }
            }
        }
        // These three options are offered, in this order, for both rooms and devices.
        val settings = listOf(
            PowerOnSetting.ALWAYS_ON,
            PowerOnSetting.RESTORE,
            PowerOnSetting.TOGGLE,
        )
        // The device's setting wins over the room's one
        val initialSetting = state.device?.powerOnSetting ?: run {
            val room = state.room
            // When neither a device nor a room is selected, the preselected option falls back to
            // ALWAYS_ON.
            if (room != null) room.powerOnSetting else PowerOnSetting.ALWAYS_ON
        }
        // The user's pick is held locally, starting from the current setting. It reaches the view
        // model only when Save is tapped.
        val (selectedSetting, setSelectedSetting) = remember { mutableStateOf(initialSetting) }
        SkapaLazyScaffold(
            topBar = {
                SkapaTopBar(onBack = onClose)
            },
            bottomBar = {
                SaveButton(
                    enabled = selectedSetting != initialSetting,
                    onClick = { selectedSetting?.let { onUpdateSetting(state, it) } },
                )
            },
            content = {
                items(settings) { setting ->
                    PowerOnOptionRow(
                        setting = setting,
                        selected = setting == selectedSetting,
                        onSelect = { setSelectedSetting(setting) },
                        onInfoClick = { onSettingInfoClick(setting) },
                    )
                }
            },
        )
    }

    /**
     * Draws the header line of a room, coloured with the room's colour. Tapping it toggles the
     * expanded state owned by RoomSection, and the menu icon reports the room through
     * onDotMenuClick.
     */
    @Composable
    fun RoomRow(
        model: RoomWithPowerOnSettingsModel,
        expanded: MutableState<Boolean>,
        onDotMenuClick: (RoomWithPowerOnSettingsModel) -> Unit,
    ) {
        val cornerRadius = dimensionResource(2131166124)
        // Bottom corners flatten while the room is expanded
        val bottomCornerRadius by animateDpAsState(
            targetValue = if (expanded.value) 0.dp else dimensionResource(2131166124),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = colorResource(model.roomColorRes),
                    shape = RoundedCornerShape(cornerRadius, cornerRadius, bottomCornerRadius, bottomCornerRadius),
                )
                .composed {
                    // A tap anywhere on the header flips the shared MutableState, which
                    // RoomSection also reads to show or hide the devices.
                    clickable { expanded.value = !expanded.value }
                }
                .padding(horizontal = Dimens.spaceL),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(model.roomIconRes),
                contentDescription = null,
                colorFilter = ColorFilter.tint(SkapaTheme.colors.contentPrimary),
            )
            Column(
                modifier = Modifier
                    .padding(vertical = Dimens.spaceL)
                    .padding(start = Dimens.spaceM, end = Dimens.spaceXs)
                    .weight(1.0f),
            ) {
                SkapaText(
                    modifier = Modifier.fillMaxWidth(),
                    text = model.roomName,
                    backgroundColor = colorResource(model.roomColorRes),
                    style = LocalSkapaTypography.current.heading.headingS.copy(
                        color = SkapaTheme.colors.contentPrimary,
                    ),
                )
                SkapaText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(powerOnSettingTitleRes(model.powerOnSetting)),
                    backgroundColor = colorResource(model.roomColorRes),
                    style = LocalSkapaTypography.current.body.bodyS.copy(
                        color = DefaultSkapaColors.textSecondary,
                    ),
                )
            }
            // The arrow image is picked from the expanded state, so it changes with each toggle.
            val arrowIcon = if (expanded.value) 2131231627 else 2131231620
            Box(
                modifier = Modifier
                    .size(Dimens.iconSize, Dimens.iconSize)
                    .clip(CircleShape)
                    .background(colorResource(2131099814)),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(arrowIcon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(SkapaTheme.colors.contentPrimary),
                )
            }
            val tint = if (model.isReachable) DefaultSkapaColors.iconEnabled else DefaultSkapaColors.iconDisabled
            // This click handler sits inside the header's own clickable. The innermost handler
            // takes the tap, so the menu opens the sheet without toggling the room.
            Image(
                painter = painterResource(2131231971),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Dimens.spaceL)
                    .composed {
                        clickable { onDotMenuClick(model) }
                    },
                colorFilter = ColorFilter.tint(tint),
            )
        }
    }

    @Composable
    fun RoomSection(
        model: RoomWithPowerOnSettingsModel,
        onRoomClick: (RoomWithPowerOnSettingsModel) -> Unit,
        onDeviceClick: (DeviceWithPowerOnSettingsModel) -> Unit,
    ) {
        // Each room starts collapsed. The flag lives in the lazy list item, so it is lost when the
        // item scrolls out and is disposed.
        val expanded = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            RoomRow(
                model = model,
                expanded = expanded,
                onDotMenuClick = onRoomClick,
            )
            AnimatedVisibility(
                visible = expanded.value,
                enter = expandVertically() + fadeIn(),
                exit = fadeOut() + shrinkVertically(),
            ) {
                Column {
                    // Only devices before the last index get a divider. With three devices,
                    // indexes 0 and 1 get one and index 2 does not; a single device gets none.
                    model.devices.forEachIndexed { index, device ->
                        DeviceRow(device, index < model.devices.lastIndex, onDeviceClick)
                    }
                }
            }
        }
    }

    /**
     * This runs each time the fragment's view is created, so coming back to this screen from the
     * back stack hides the toolbar and logs the view event again.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        toolbarViewModel.setToolbarVisible(false)
        viewModel.analytics.register(
            AnalyticsEvent(PowerOn.PowerOnScreenViewEvent.Event.PowerOnSettingsView),
        )
    }
}
