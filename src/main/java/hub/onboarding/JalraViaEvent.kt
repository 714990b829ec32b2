package hub.onboarding

/**
 * The one-shot events of the hub onboarding start screen: Back leaves it, Create goes on to setting
 * up the home, Device to adding a device, Help opens the help and support screen (routed by the
 * screen event handler).
 */
enum class JalraViaEvent {
    Back,
    Create,
    Device,
    Help
}
