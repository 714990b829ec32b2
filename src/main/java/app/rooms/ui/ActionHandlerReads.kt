package app.rooms.ui

import app.analytics.tracking.AnalyticsTracker
import app.energy5.GoToPoaWebView
import app.screen.state.ScreenRoute
import com.selravik.system2.screen.ComposeNavActivity
import energy.analytics2.PoaFlowTracker
import app.dashboard.asScopedContentOf

// What ActionHandler's branches read from the objects they are handed, under the names they use.

/** The screen-view tracker of the power-of-attorney flow tracker. */
internal val PoaFlowTracker.screenTracker: AnalyticsTracker
    get() = analytics

/** Logs that [screen] was opened from [from]. */
internal fun AnalyticsTracker.trackNavigation(screen: String, from: String) = logScreen(screen, from)

/** The web flow's address. */
internal val GoToPoaWebView.url: String
    get() = poaUrl

/** Logs a screen view of [screen] shown inside [containerName]. */
internal fun ComposeNavActivity.trackScreen(screen: ScreenRoute, containerName: String) =
    trackScreenView(screen, containerName)

/** A destination's route ([app.screen.state.ItemSpec.kind]), as the event handlers read it. */
internal val app.screen.state.ItemSpec.route: app.screen.state.NavRoute
    get() = kind

/** Adds [count] items keyed by [key] (by position when null) with [contentType] and the compiled item body [itemContent] (LazyListScope.items). */
internal fun androidx.compose.foundation.lazy.LazyListScope.l(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: androidx.compose.runtime.internal.ComposableLambda,
) = items(count, key, contentType, itemContent.asScopedContentOf<androidx.compose.foundation.lazy.LazyItemScope, Int>())
