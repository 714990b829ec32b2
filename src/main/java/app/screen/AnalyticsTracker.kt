package app.screen

import app.screen.state.ScreenRoute

/**
 * The compose screens' host (ComposeNavActivity) logs a screen view for a destination: the screen's
 * tracking route and the name of the graph that contains it.
 */
interface AnalyticsTracker {
    fun trackScreenView(route: ScreenRoute, containerName: String?)
}
