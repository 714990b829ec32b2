package app.hub.flow

/**
 * The hub search flow's next steps: no hub was found, several hubs to choose from, the hub needs a
 * firmware update first, or one hub to confirm.
 */
enum class HubFlowAction : HubFlowEvent {
    HubNotFound,
    SelectHub,
    UpdateHub,
    Confirm
}
