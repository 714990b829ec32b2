package app.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.scenes4.DashboardViewModel
import app.tokens.Dimens
import app.ui2.id
import app.ui2.renderGroup
import app.tokens.Spacing
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text

/**
 * The configure form's list (UpdateScreens' UpdateContent): a spinner while the scene loads, then its device
 * groups ([ConfigureState.items]); tapping a group's header opens or closes it (the view model keeps the
 * toggled group types: [DashboardViewModel.onTextChanged]), an open group lists its devices; tapping its card opens the device's or the group's control
 * ([DashboardViewModel.onItemSelected], [DashboardViewModel.onOptionSelected]).
 */
fun LazyListScope.formScreenItems(state: ConfigureState, viewModel: DashboardViewModel?) {
    if (state.isLoading) {
        item {
            Box(Modifier.fillMaxWidth().padding(Dimens.medium), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        return
    }
    item {
        // The group list (renderGroupList's column), each group's card opening the scene's control of its device or
        // of the group's devices.
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.inner)) {
            state.items.forEach { group ->
                Box(Modifier.clickable { group.scenesDevice?.let { viewModel?.onItemSelected(it) } ?: group.scenesGroup?.let { viewModel?.onOptionSelected(it) } }) {
                    renderGroup(
                        item = group,
                        expandedGroups = emptySet(),
                        expanded = false,
                        onGroupExpansionClicked = { viewModel?.onTextChanged(it.deviceType.value) },
                        header = {},
                        footer = {},
                    )
                }
                // An opened group (the mapper's expanded flag, keyed by the group's device type) lists its devices, each
                // row opening its device's control (ScenesRowAction's select).
                if (group.expanded) group.rows.forEach { row ->
                    Text(row.title.toString(), Modifier.fillMaxWidth().clickable { row.scenesDevice?.let { viewModel?.onItemSelected(it) } }.padding(Dimens.medium))
                }
            }
        }
    }
}
