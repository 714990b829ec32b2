package app.support

import app.base.BaseViewModel
import app.hub.flow.HubFlowAction
import app.hub.flow.HubFlowEvent

/**
 * The add-hub support step (app.dashboard.ScreenContent, kind 9): the user's way on goes out as a [HubFlowAction]
 * that HubEventHandler kind 6 routes: the hub was not found, pick another hub, update the hub, or go on.
 */
class SupportViewModel : BaseViewModel<Unit, HubFlowEvent>() {
    fun onHubNotFound() = sendEvent(HubFlowAction.HubNotFound)
    fun onSelectHub() = sendEvent(HubFlowAction.SelectHub)
    fun onUpdateHub() = sendEvent(HubFlowAction.UpdateHub)
    fun onConfirm() = sendEvent(HubFlowAction.Confirm)
}
