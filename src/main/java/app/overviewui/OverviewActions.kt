package app.overviewui

import app.lights.model.DeviceGroupState

/** What the light groups' overview screen calls (DashboardContentLambda kind 12): a group picked, and back. */
interface OverviewActions {
    fun onGroupSelected(group: DeviceGroupState)

    fun onBack()
}
