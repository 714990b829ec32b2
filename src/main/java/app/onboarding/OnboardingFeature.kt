package app.onboarding

/**
 * The hub onboarding's entry (the add-hub feature's start destination, "add_hub/start"), under the name the hub
 * list's create event navigates to it by (app.navigation.ScreenEventHandler, JalraViaEvent.Create).
 */
internal typealias OnboardingFeature = app.onboarding2.JalraViaDestination
