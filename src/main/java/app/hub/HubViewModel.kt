package app.hub

import app.base.BaseViewModel

/**
 * The add-hub step for a hub set up before (app.dashboard.ScreenContent kind 3, ReconnectHubStep): its choices go out
 * as events that HubEventHandler kind 0 routes: back (Small), carry on at naming the hub (Medium) or adding rooms
 * (Large), finish (Extra, the success screen).
 */
class HubViewModel : BaseViewModel<Unit, DefaultVariants>() {
    fun onBack() = sendEvent(DefaultVariants.Small)
    fun onNameHub() = sendEvent(DefaultVariants.Medium)
    fun onAddRooms() = sendEvent(DefaultVariants.Large)
    fun onDone() = sendEvent(DefaultVariants.Extra)
}
