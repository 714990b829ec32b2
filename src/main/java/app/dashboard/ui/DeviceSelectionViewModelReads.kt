package app.dashboard.ui

import app.scenes4.DeviceSelectionViewModel

/** [DeviceSelectionViewModel.toggleGroupExpanded] under the name SelectionListContent binds a group header to. */
fun DeviceSelectionViewModel.onGroupExpanded(groupId: String) = toggleGroupExpanded(groupId)
