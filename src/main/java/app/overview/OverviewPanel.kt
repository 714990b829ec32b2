package app.overview

import app.lights.model.DeviceGroupState

/**
 * The overview panel's state (app.devices.onboarding.ScreenLambda's (OverviewState, OverviewActions) form, kind 20,
 * whose panel fills the whole screen; app.panels.PanelContentLambda draws it): the light groups the panel lists, as
 * the detail panel's single group state each. No site creates the form (its branch must compile); the
 * overview is the detail panel's list form.
 */
data class OverviewState(val groups: List<DeviceGroupState>)

/** What the overview panel's rows call: a group picked from the list. */
interface OverviewActions {
    fun onGroupSelected(group: DeviceGroupState)
}
