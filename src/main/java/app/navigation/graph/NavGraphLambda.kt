package app.navigation.graph

/**
 * The compose screens' navigation graph builder (every feature graph and the "_start" destination), under the name
 * the hand-lowered host (app.devices.onboarding.ScreenLambda kind 15) builds it by: ConfiguredLambda, whose kind 19
 * over the host's controller and activity AppContent hands its NavHost too.
 */
typealias NavGraphLambda = app.feedback.ConfiguredLambda
