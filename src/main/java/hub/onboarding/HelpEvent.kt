package hub.onboarding

/**
 * The hub help screen's one-shot events: Close leaves the screen, GoToDifferentHub follows the
 * smart-stop entry's link and GoToGlobalSupport the location-sharing entry's link.
 */
enum class HelpEvent {
    Close,
    GoToDifferentHub,
    GoToGlobalSupport
}
