package app.dashboard4

/**
 * The home route's effect keyed on the hub's onboarding (HomeRouteContent restarts it when the flag
 * flips): OtaEffect, the suspend effect that captures the route's controller and that flag.
 */
typealias HubOnboardedEffect = OtaEffect
