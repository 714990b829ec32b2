package app.ui.compose5

import analyticsapi.IkeaAnalytics
import app.analytics.EventSource
import app.screen.state.ItemSpec
import app.screen.state.NavRoute

/** The spec's route, in the call form RoomComposables' ItemSpec.trackEvent reads it by. */
fun ItemSpec.kind(): NavRoute = kind

/** The route's full pattern (graph title + path): the name a destination is tracked by. */
fun NavRoute.value(): String = getPath()

/** Logs a screen event named [name] from [source] (the source's name as the screen class). */
fun IkeaAnalytics.trackEvent(name: String, source: EventSource) = logScreen(name, source.name)
