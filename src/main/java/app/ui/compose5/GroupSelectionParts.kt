package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dashboard.sensor.GroupSelectionState
import app.dashboard.sensor.GroupSelectionViewModel
import app.dashboard.sensor.HubListEffect
import app.dashboard.sensor.SelectableDevice
import app.dashboard.sensor.SelectableDeviceGroup
import app.device.model.ProductItem
import app.tokens.LocalTypography
import app.tokens.SpacingTokens
import app.ui.components.CenterAlignedToolbar
import app.ui.components.CloseButton
import app.ui2.AppText
import app.ui2.AppTheme
import app.ui2.StateCollector
import com.selravik.system2.screen.dashboard.common.device.groupselection.DeviceGroupSelectionModels.DeviceGrouping

// The parts of the device group selection screen ([DeviceGroupSelectionSubscreen]).

/** Whether the confirm button is enabled ([GroupSelectionState.confirmButtonEnabled]). */
val GroupSelectionState.isConfirmEnabled: Boolean get() = confirmButtonEnabled

/** Whether the device is ticked ([SelectableDevice.selected]). */
val SelectableDevice.isSelected: Boolean get() = selected

/**
 * The selection's top bar: the view model's dialog title, and a close button that ends the
 * selection flow ([HubListEffect], as the compiled close handler does).
 */
@Composable
fun GroupSelectionTopBar(viewModel: GroupSelectionViewModel) {
    CenterAlignedToolbar(
        title = { Text(stringResource(viewModel.dialogTitle), style = LocalTypography.current.heading.small) },
        actions = { CloseButton { viewModel.sendEffect(HubListEffect) } },
    )
}

/**
 * The selection list: [title] over [subTitle], one chip per grouping the state offers (its
 * [GroupSelectionState.buttonLabelResIds], the chip of [GroupSelectionState.kind] selected; a tap
 * shows that grouping), then the devices of the grouping shown: the selected list as single device
 * cards, or the room or device-type groups ([GroupList]). Ticking a device selects it in every list
 * ([GroupSelectionViewModel.setDevicesSelected]); opening a group expands it. In a reassignment
 * ([isReassignment]) offline devices can be ticked too; otherwise only reachable ones.
 */
fun LazyListScope.groupSelectionContent(
    title: String,
    subTitle: String,
    state: GroupSelectionState,
    viewModel: GroupSelectionViewModel,
    isReassignment: Boolean,
) {
    val onDeviceChecked: (SelectableDevice, Boolean) -> Unit = { item, checked ->
        viewModel.setDevicesSelected(listOf(item.device), checked)
    }
    val onGroupExpanded: (SelectableDeviceGroup, Boolean) -> Unit = viewModel::updateGroupSelection
    item {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.large)) {
            AppText(text = title, color = AppTheme.colors.textPrimary, style = LocalTypography.current.heading.small)
            AppText(
                modifier = Modifier.padding(top = SpacingTokens.small),
                text = subTitle,
                color = AppTheme.colors.textSecondary,
                style = LocalTypography.current.body.regular,
            )
        }
    }
    item {
        // The groupings in the order of the state's labels: the selected list comes first when there is one.
        val groupings = buildList {
            if (state.selectedDevicesList != null) add(DeviceGrouping.Selected)
            add(DeviceGrouping.Rooms)
            add(DeviceGrouping.DeviceType)
        }
        StateCollector.filterRow(
            modifier = Modifier.padding(horizontal = SpacingTokens.large, vertical = SpacingTokens.medium),
            options = state.buttonLabelResIds,
            selectedIndex = state.kind,
            onSelect = { index ->
                viewModel.updateStateFlow { it?.copy(selectedGrouping = groupings[index]) }
            },
        )
    }
    when (state.selectedGrouping) {
        DeviceGrouping.Selected -> items(state.selectedDevicesList.orEmpty()) { item ->
            Column(modifier = Modifier.padding(horizontal = SpacingTokens.large, vertical = SpacingTokens.small)) {
                SingleDeviceCard(item, isReassignment) { checked -> onDeviceChecked(item, checked) }
            }
        }
        DeviceGrouping.Rooms, DeviceGrouping.DeviceType -> item {
            val groups = if (state.selectedGrouping == DeviceGrouping.Rooms) state.roomGroups else state.deviceTypeGroups
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.large),
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.small),
            ) {
                GroupList(
                    groups = groups,
                    enabled = isReassignment,
                    flattenSingleDeviceGroups = false,
                    onGroupExpandedChange = onGroupExpanded,
                    onDeviceCheckedChange = onDeviceChecked,
                )
            }
        }
    }
}

/** Whether the device answers ([ProductItem.reachable]), as the group rows ask it. */
fun ProductItem.isReachable(): Boolean = reachable
