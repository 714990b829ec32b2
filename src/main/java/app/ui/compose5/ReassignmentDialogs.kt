/*
 * Draws Compose screens for choosing devices and device groups, and for showing which action each
 * button click pattern runs. DeviceGroupSelectionSubscreen turns GroupSelectionState into a
 * confirm button with a count badge, an error dialog and a success step, and hands the list body
 * to groupSelectionContent. GroupList shows each group either as a single-device card or as a
 * section, which is a tri-state header over a list of DeviceItem rows. None of these composables
 * keep their own selection state: every check, expand and confirm goes back up through callbacks
 * to the view model. ClickPatternsSection draws single, double and long press rows and disables
 * any pattern that is already bound to the current scene. The last functions expose the same
 * composables under other names, or with an explicit Composer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("DeviceGroupSelectionComposables")

package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.constraintlayout.compose.ConstraintLayout
import app.dashboard.sensor.GroupSelectionState
import app.dashboard.sensor.GroupSelectionViewModel
import app.dashboard.sensor.SelectableDevice
import app.dashboard.sensor.SelectableDeviceGroup
import app.device.model.ProductItem
import app.scene.trigger.ButtonTriggerState
import app.scene.trigger2.ButtonTriggerViewModel
import app.scene.trigger2.ClickPatternAction
import app.tokens.BorderTokens
import app.tokens.ColorTokens
import app.tokens.LocalTypography
import app.tokens.ShapeTokens
import app.tokens.SpacingTokens
import app.ui.button.ButtonModel
import app.ui.icons.DeviceIconModel
import app.ui.scaffold.ErrorDialogModel
import app.ui.scaffold.ScreenButtons
import app.ui.scaffold.ScreenScaffold
import app.ui.scaffold.TopBarSlot
import app.ui.text.TextRole
import app.ui2.AppBottomSheet
import app.ui2.AppCheckbox
import app.ui2.AppDivider
import app.ui2.AppText
import app.ui2.AppTheme
import app.ui2.AppTriStateCheckbox
import app.ui2.card
import app.ui2.iconSource
import app.ui2.topOnly
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.screen.dashboard.common.device.groupselection.DeviceGroupSelectionModels.ConfirmActionState

/**
 * Click Patterns Section
 */
@Composable
fun ClickPatternsSection(
    modifier: Modifier = Modifier,
    actions: Map<ClickPattern, ClickPatternAction>,
    device: ProductItem,
    sceneId: String,
    onActionClick: (ProductItem, ClickPatternAction) -> Unit,
    title: String,
    description: String,
) {
    // Fills the available space and keeps a gap of SpacingTokens.small between the title, the
    // description and the three rows.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.small),
    ) {
        TextRole.Title.Text(title)
        TextRole.Body.Text(description)
        // A pattern is available unless its action's sceneId equals this screen's sceneId. A
        // pattern with no action gives null, which never equals sceneId, so it stays enabled. For
        // example, a Single action bound to "s1" on scene "s1" gives false.
        val singlePressAvailable = actions[ClickPattern.Single]?.sceneId != sceneId
        val doublePressAvailable = actions[ClickPattern.Double]?.sceneId != sceneId
        val longPressAvailable = actions[ClickPattern.Long]?.sceneId != sceneId
        // Only the single-press row gets top padding, which separates the rows from the
        // description text.
        SingleClickRow(
            modifier = Modifier.padding(top = SpacingTokens.small),
            action = actions[ClickPattern.Single],
            device = device,
            sceneId = sceneId,
            onActionClick = onActionClick,
            enabled = singlePressAvailable,
        )
        // visible is passed as a constant true, so the double-press frame is always drawn, even
        // with no action.
        DoubleClickRow(
            visible = true,
            action = actions[ClickPattern.Double],
            device = device,
            sceneId = sceneId,
            onActionClick = onActionClick,
            enabled = doublePressAvailable,
        )
        // As with the double-press row, visible is always true here, so only a null action leaves
        // the frame empty.
        LongClickRow(
            visible = true,
            action = actions[ClickPattern.Long],
            device = device,
            sceneId = sceneId,
            onActionClick = onActionClick,
            enabled = longPressAvailable,
        )
    }
}

/**
 * Double Click Row
 */
@Composable
fun DoubleClickRow(
    modifier: Modifier = Modifier,
    visible: Boolean,
    action: ClickPatternAction?,
    device: ProductItem,
    sceneId: String,
    onActionClick: (ProductItem, ClickPatternAction) -> Unit,
    enabled: Boolean,
) {
    // When visible is false nothing is emitted, not even the bordered frame.
    if (visible) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .border(
                    BorderTokens.thin,
                    AppTheme.colors.borderDefault,
                    RoundedCornerShape(dimensionResource(2131166124)),
                ),
        ) {
            // With no action the bordered Column still draws, just with nothing inside. A row is
            // emitted only when an action exists.
            if (action != null) {
                // The click reports both the device and the action given to this row, so one
                // shared callback can tell the rows apart. enabled comes from the sceneId check in
                // ClickPatternsSection.
                ClickActionRow(
                    title = action.title,
                    subtitle = action.subtitle,
                    iconRes = action.iconRes,
                    contentDescription = action.contentDescription,
                    onClick = { onActionClick(device, action) },
                    enabled = enabled,
                )
            }
        }
    }
}

/**
 * Long Click Row
 */
@Composable
fun LongClickRow(
    modifier: Modifier = Modifier,
    visible: Boolean,
    action: ClickPatternAction?,
    device: ProductItem,
    sceneId: String,
    onActionClick: (ProductItem, ClickPatternAction) -> Unit,
    enabled: Boolean,
) {
    // Builds the same layout as DoubleClickRow; only the long-press action it receives differs.
    if (visible) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .border(
                    BorderTokens.thin,
                    AppTheme.colors.borderDefault,
                    RoundedCornerShape(dimensionResource(2131166124)),
                ),
        ) {
            if (action != null) {
                // The click reports the device together with the long-press action; enabled is
                // decided by the caller.
                ClickActionRow(
                    title = action.title,
                    subtitle = action.subtitle,
                    iconRes = action.iconRes,
                    contentDescription = action.contentDescription,
                    onClick = { onActionClick(device, action) },
                    enabled = enabled,
                )
            }
        }
    }
}

/**
 * Single Click Row
 */
@Composable
fun SingleClickRow(
    modifier: Modifier,
    action: ClickPatternAction?,
    device: ProductItem,
    sceneId: String,
    onActionClick: (ProductItem, ClickPatternAction) -> Unit,
    enabled: Boolean,
) {
    // Unlike the other two rows there is no visible flag, and the caller must pass a modifier, so
    // this frame is always drawn.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                BorderTokens.thin,
                AppTheme.colors.borderDefault,
                RoundedCornerShape(dimensionResource(2131166124)),
            ),
    ) {
        if (action != null) {
            // The click reports the device together with the single-press action; the sceneId
            // parameter is not read in this body.
            ClickActionRow(
                title = action.title,
                subtitle = action.subtitle,
                iconRes = action.iconRes,
                contentDescription = action.contentDescription,
                onClick = { onActionClick(device, action) },
                enabled = enabled,
            )
        }
    }
}

/**
 * Hosts the button trigger screen: the top bar gets the view model, and the body gets the state,
 * the view model and the scene id.
 */
@Composable
fun ScreenContainer(
    sceneId: String,
    state: ButtonTriggerState,
    viewModel: ButtonTriggerViewModel,
) {
    // Only horizontal content padding is set; vertical spacing is left to buttonTriggerContent.
    ScreenScaffold.Content(
        topBar = TopBarSlot(content = { ButtonTriggerTopBar(viewModel) }),
        contentPadding = PaddingValues(horizontal = SpacingTokens.large),
    ) {
        buttonTriggerContent(state, viewModel, sceneId)
    }
}

/**
 * Hosts the device and group picker. It reads the confirm state, starts viewModel.confirm, and
 * shows either the error dialog or the completion step.
 */
@Composable
fun DeviceGroupSelectionSubscreen(
    state: GroupSelectionState,
    viewModel: GroupSelectionViewModel,
    topBar: TopBarSlot = TopBarSlot(content = { GroupSelectionTopBar(viewModel) }),
    title: String,
    subTitle: String,
    buttonText: String,
    isReassignment: Boolean = false,
    showSuccessDialog: Boolean = true,
) {
    val confirmActionState = state.confirmActionState
    // The confirm button shows its loading indicator only while the confirm action is InProgress.
    val isInProgress = confirmActionState == ConfirmActionState.InProgress
    // The badge shows the number of selected devices as text; three selected devices give "3".
    val selectedCount = state.selectedDevices.size.toString()
    // Whether the button is enabled comes straight from state.isConfirmEnabled; this composable
    // adds no rule of its own.
    val confirmButton = ButtonModel(
        text = buttonText,
        enabled = state.isConfirmEnabled,
        isLoading = isInProgress,
        badge = selectedCount,
        onClick = viewModel::confirm,
    )
    // The error dialog is bound to the Error state. It stays visible until the state changes, and
    // dismissing it calls viewModel.dismissErrorDialog.
    ScreenScaffold.Content(
        topBar = topBar,
        buttons = ScreenButtons(primary = confirmButton),
        errorDialog = ErrorDialogModel(
            visible = confirmActionState == ConfirmActionState.Error,
            onDismiss = viewModel::dismissErrorDialog,
        ),
    ) {
        // isReassignment is passed only to the list body and changes nothing else on this screen.
        groupSelectionContent(title, subTitle, state, viewModel, isReassignment)
    }
    // The when covers every ConfirmActionState and also null, so only Success needs extra UI here.
    when (confirmActionState) {
        ConfirmActionState.Success -> {
            if (showSuccessDialog) {
                // With showSuccessDialog, onCompleted waits until the user confirms the dialog.
                ConfirmationDialog(
                    text = stringResource(2132018924),
                    onConfirm = viewModel::onCompleted,
                )
            } else {
                // Without the dialog, onCompleted runs from an effect keyed on Unit. It therefore
                // runs once while Success stays in composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    viewModel.onCompleted()
                }
            }
        }
        // These states need nothing more here: progress shows on the button, and errors show in
        // the scaffold's error dialog.
        ConfirmActionState.InProgress, ConfirmActionState.Error, null -> Unit
    }
}

/**
 * Wraps one DeviceItem in an outlined card with zero inner padding. GroupList uses it for
 * flattened one-device groups.
 */
@Composable
fun SingleDeviceCard(
    item: SelectableDevice,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Uses empty PaddingValues, so the row's own vertical padding and minimum height set the
    // card's size.
    OutlinedCard(
        contentPadding = PaddingValues(),
        borderWidth = BorderTokens.thin,
    ) {
        DeviceItem(item, enabled, onCheckedChange)
    }
}

/**
 * Shows the reassign content in a bottom sheet. Dismissing the sheet calls the same onCloseClick
 * that the content's close action receives.
 */
@Composable
fun ReassignDialog(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    onConfirmReassignClick: () -> Unit,
) {
    AppBottomSheet(onDismissRequest = onCloseClick) {
        ReassignDialogContent(modifier, onCloseClick, onConfirmReassignClick)
    }
}

@Composable
fun DeviceItem(
    item: SelectableDevice,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    val device = item.device
    // The row has a minimum height taken from a dimension resource and spreads the icon, name and
    // checkbox across the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = dimensionResource(2131166133))
            .padding(vertical = SpacingTokens.small),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Unreachable devices get the offline badge, and isReachable is passed to the icon as
        // well.
        DeviceIcon(
            model = DeviceIconModel(
                icon = iconSource(deviceIconRes(device)),
                isReachable = device.reachable,
                showOfflineBadge = !device.reachable,
            ),
            modifier = Modifier.padding(end = SpacingTokens.medium),
        )
        val nameStyle = LocalTypography.current.body.regular
        // Unreachable devices have their names drawn in the disabled text color.
        val nameColor = if (device.reachable) {
            AppTheme.colors.textPrimary
        } else {
            AppTheme.colors.textDisabled
        }
        // weight(1f) gives the name all the width left after the icon and checkbox, which pushes
        // the checkbox to the end of the row.
        AppText(
            text = device.name,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            color = nameColor,
            style = nameStyle,
        )
        // The checkbox is enabled when the caller passes enabled or the device is reachable. So a
        // reachable device stays checkable even when enabled is false.
        AppCheckbox(
            checked = item.isSelected,
            enabled = enabled || device.reachable,
            onCheckedChange = onCheckedChange,
        )
    }
}

@Composable
fun GroupSectionItem(
    group: SelectableDeviceGroup,
    enabled: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onDeviceCheckedChange: (SelectableDevice, Boolean) -> Unit,
) {
    // A group with a color resource uses that color for its border; otherwise the theme's subtle
    // border is used.
    val colorRes = group.colorResourceId
    val borderColor = if (colorRes != null) {
        colorResource(colorRes)
    } else {
        AppTheme.colors.borderSubtle
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(BorderTokens.thin, borderColor, ShapeTokens.card),
    ) {
        // The header checkbox applies one checked value to every device in the group. Unreachable
        // devices are skipped unless enabled is true. Example: two reachable devices and one
        // unreachable with enabled false gives two callbacks.
        GroupSectionHeader(
            group = group,
            onExpandedChange = onExpandedChange,
            onCheckedChange = { checked ->
                group.selectableDevices.forEach { item ->
                    if (enabled || item.device.isReachable()) {
                        onDeviceCheckedChange(item, checked)
                    }
                }
            },
        )
        // The device list is composed only while the group is expanded, so collapsed groups emit
        // no device rows.
        if (group.expanded) {
            // Only uncolored groups get a divider between the header and the list.
            if (colorRes == null) {
                AppDivider()
            }
            // Forwards each row's change together with its item, so the caller learns which device
            // changed.
            ComposableDeviceItemList(
                devices = group.selectableDevices,
                enabled = enabled,
                onDeviceCheckedChange = { item, checked -> onDeviceCheckedChange(item, checked) },
            )
        }
    }
}

@Composable
fun GroupSectionHeader(
    group: SelectableDeviceGroup,
    onExpandedChange: (Boolean) -> Unit,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Only groups with a color resource get a header background. Those headers then use the fixed
    // text color instead of the theme's.
    val backgroundColor: Color? = group.colorResourceId?.let { colorResource(it) }
    val contentColor = if (backgroundColor != null) {
        ColorTokens.fixed.textPrimary
    } else {
        AppTheme.colors.textPrimary
    }
    // The icon is passed as a composable lambda, so GroupHeaderContent decides where it is placed.
    val icon: @Composable () -> Unit = { GroupIcon(group, contentColor) }
    val title = group.title.resolveComposable()
    // A subtitleRes of zero or less means no subtitle line. Otherwise the string is formatted with
    // countSelected as text.
    val subtitle = if (group.subtitleRes > 0) {
        stringResource(group.subtitleRes, group.countSelected.toString())
    } else {
        null
    }
    // All, none or only some of the group's devices are selected
    val selectedCount = group.selectableDevices.count { it.isSelected }
    // The selected count is matched against group.devices.size. For example, 2 of 5 gives null
    // (indeterminate) and 5 of 5 gives true. An empty group matches 0 first and gives false.
    val checked: Boolean? = when (selectedCount) {
        0 -> false
        group.devices.size -> true
        else -> null
    }
    // enabled is not passed, so the header checkbox uses GroupHeaderContent's default of true.
    GroupHeaderContent(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        icon = icon,
        title = title,
        subtitle = subtitle,
        expanded = group.expanded,
        checked = checked,
        onExpandedChange = onExpandedChange,
        onCheckedChange = onCheckedChange,
    )
}

@Composable
fun GroupList(
    groups: List<SelectableDeviceGroup>,
    enabled: Boolean,
    flattenSingleDeviceGroups: Boolean,
    onGroupExpandedChange: (SelectableDeviceGroup, Boolean) -> Unit,
    onDeviceCheckedChange: (SelectableDevice, Boolean) -> Unit,
) {
    // Groups are emitted in list order, each as either a card or a section.
    for (group in groups) {
        // Flattening needs both the flag and exactly one device. The card then shows the first
        // entry of selectableDevices.
        if (flattenSingleDeviceGroups && group.devices.size == 1) {
            val item = group.selectableDevices.first()
            SingleDeviceCard(
                item = item,
                enabled = enabled,
                onCheckedChange = { checked -> onDeviceCheckedChange(item, checked) },
            )
        } else {
            // The section's expand callback carries this group, so one handler can serve every
            // group.
            GroupSectionItem(
                group = group,
                enabled = enabled,
                onExpandedChange = { expanded -> onGroupExpandedChange(group, expanded) },
                onDeviceCheckedChange = onDeviceCheckedChange,
            )
        }
    }
}

@Composable
fun ComposableDeviceItemList(
    devices: List<SelectableDevice>,
    enabled: Boolean,
    onDeviceCheckedChange: (SelectableDevice, Boolean) -> Unit,
) {
    // The list is indented by SpacingTokens.large on both sides, inside the group's border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.large),
    ) {
        for (item in devices) {
            // Each device gets its own column, so its divider sits directly under it.
            Column(modifier = Modifier.fillMaxWidth()) {
                DeviceItem(
                    item = item,
                    enabled = enabled,
                    onCheckedChange = { checked -> onDeviceCheckedChange(item, checked) },
                )
                // Dividers go between rows only; the last device has none under it.
                if (item != devices.last()) {
                    AppDivider()
                }
            }
        }
    }
}

@Composable
@JvmName("GroupHeaderContent")
fun GroupHeaderContent(
    backgroundColor: Color?,
    contentColor: Color,
    icon: @Composable () -> Unit,
    title: String,
    subtitle: String?,
    expanded: Boolean = false,
    checked: Boolean?,
    enabled: Boolean = true,
    onExpandedChange: ((Boolean) -> Unit)? = null,
    onCheckedChange: (Boolean) -> Unit,
) {
    // An expanded group keeps only its top corners rounded
    val shape = if (expanded) {
        // An expanded header is followed by the device list, so only its top corners are rounded.
        ShapeTokens.card.topOnly()
    } else {
        ShapeTokens.card
    }
    // The row is clipped before the background is added, so the background follows the rounded
    // shape.
    var rowModifier = Modifier
        .fillMaxWidth()
        .clip(shape)
    // Uncolored headers get no background and show whatever is behind them.
    if (backgroundColor != null) {
        rowModifier = rowModifier.then(Modifier.background(backgroundColor))
    }
    // Padding comes after the background, so the colored area also covers the padding.
    Row(
        modifier = rowModifier.padding(horizontal = SpacingTokens.large, vertical = SpacingTokens.xLarge),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted inner row takes the remaining width, which keeps the expand toggle and
        // checkbox at the end.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon()
            Column(
                modifier = Modifier.padding(start = SpacingTokens.medium, end = SpacingTokens.large),
            ) {
                // The text background falls back to the theme's default background when the group
                // has no color.
                val textBackground = backgroundColor ?: AppTheme.colors.backgroundDefault
                AppText(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = contentColor,
                    style = LocalTypography.current.label.emphasis,
                    backgroundColor = textBackground,
                )
                if (subtitle != null) {
                    AppText(
                        text = subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = contentColor,
                        style = LocalTypography.current.body.small,
                        backgroundColor = textBackground,
                    )
                }
            }
        }
        // The expand toggle appears only when an onExpandedChange callback is given, since it
        // defaults to null.
        if (onExpandedChange != null) {
            ExpandToggle(expanded, onExpandedChange)
        }
        // Keeps a small gap between the toggle, or the title block, and the checkbox.
        Spacer(modifier = Modifier.width(SpacingTokens.small))
        // Maps the nullable checked flag to three states: true is On, false is Off, null is
        // Indeterminate.
        val toggleState = when (checked) {
            true -> ToggleableState.On
            false -> ToggleableState.Off
            null -> ToggleableState.Indeterminate
        }
        // A click asks for true unless the state is On. Off and Indeterminate both select
        // everything, and only On clears.
        AppTriStateCheckbox(
            state = toggleState,
            enabled = enabled,
            onClick = { onCheckedChange(toggleState != ToggleableState.On) },
        )
    }
}

/**
 * Places the group info header content in a ConstraintLayout that uses the caller's modifier.
 */
@Composable
fun GroupInfoHeader(
    modifier: Modifier,
    selected: Boolean,
    iconRes: Int,
    count: Int?,
) {
    // The selected flag, icon resource and optional count go unchanged to GroupInfoHeaderContent.
    ConstraintLayout(modifier = modifier) {
        GroupInfoHeaderContent(selected, iconRes, count)
    }
}

/**
 * [DeviceGroupSelectionSubscreen] under the name the lowered sensor event action route (app.energy4.RouteScreens
 * route 1: the devices a sensor event acts on) calls it by.
 */
@Composable
fun ConfirmActionDialog(
    state: GroupSelectionState,
    viewModel: GroupSelectionViewModel,
    topBar: TopBarSlot = TopBarSlot(content = { GroupSelectionTopBar(viewModel) }),
    title: String,
    subTitle: String,
    buttonText: String,
    isReassignment: Boolean = false,
    showSuccessDialog: Boolean = true,
) = DeviceGroupSelectionSubscreen(state, viewModel, topBar, title, subTitle, buttonText, isReassignment, showSuccessDialog)

/**
 * [ReassignDialog] in the compiled form the lowered dual action (app.injection.DualActionLambda kind 7) calls it by:
 * every value given (no defaults mask), then the composer and its changed flags.
 */
fun ReassignDialog(
    modifier: Modifier,
    onCloseClick: Function0<Unit>,
    onConfirmReassignClick: Function0<Unit>,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) = invokeComposable(composer) { ReassignDialog(modifier, onCloseClick, onConfirmReassignClick) }

/** [DeviceItem] under the name the lowered device grouping action (DeviceGroupingAction kind 0) calls it by. */
@Composable
fun DeviceGroupItem(item: SelectableDevice, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) =
    DeviceItem(item, enabled, onCheckedChange)

/** [SingleDeviceCard] under the name the lowered device grouping action (DeviceGroupingAction's other kinds) calls it by. */
@Composable
fun DeviceGroupCard(item: SelectableDevice, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) =
    SingleDeviceCard(item, enabled, onCheckedChange)

/**
 * [GroupInfoHeader] as the compiled Java body calls it (ControlComposable kind 2, under the name ScreenContainer): the
 * modifier, the selected flag, the icon and the count, then the composer and the change flags.
 */
@JvmName("ScreenContainer")
fun groupInfoHeaderLowered(
    modifier: Modifier,
    selected: Boolean,
    iconRes: Int,
    count: Int?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = androidx.compose.runtime.invokeComposable(composer) { GroupInfoHeader(modifier, selected, iconRes, count) }
