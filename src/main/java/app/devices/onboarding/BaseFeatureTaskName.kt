package app.devices.onboarding

/** The use cases' base task under the name the energy monitor and energy state use case import it by. */
typealias BaseFeatureTask = feature.BaseFeatureTask
