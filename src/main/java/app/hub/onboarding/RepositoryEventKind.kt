package app.hub.onboarding

/**
 * Power goes on to the hub scan, Help opens the help screen, WifiSettings opens the system Wi-Fi
 * settings and Close leaves the step.
 */
enum class RepositoryEventKind : RepositoryEvent {
    Power,
    Help,
    WifiSettings,
    Close
}
