package app.rooms.ui

import androidx.navigation.NavController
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

/** Navigates to [route] with the options [options] sets. */
internal fun NavController.r(route: String, options: (androidx.navigation.NavOptionsBuilder) -> Unit) =
    navigate(route, options)

/** A destination's route ([app.screen.state.ItemSpec.kind]), as the event handlers read it. */
internal val app.screen.state.ItemSpec.route: app.screen.state.NavRoute
    get() = kind

/** The update's availability code (AppUpdateInfo.updateAvailability: 2 available, 3 in progress). */
internal val com.google.android.play.core.appupdate.AppUpdateInfo.a: Int
    get() = updateAvailability()

/** Whether the update may be installed with the given type (1 immediate, 0 flexible). */
internal fun com.google.android.play.core.appupdate.AppUpdateInfo.a(type: Int): Boolean = isUpdateTypeAllowed(type)

/** The update's priority (0 to 5). */
internal val com.google.android.play.core.appupdate.AppUpdateInfo.b: Int
    get() = updatePriority()

/** Logs [message] at debug level (Timber's shrunk `a`). */
internal fun timber.log.Timber.Forest.a(message: String) = d(message)

/** Navigates to the destination [resId] with [args], [navOptions] and the navigator's [extras] (NavController.navigate). */
internal fun NavController.o(
    resId: Int,
    args: android.os.Bundle?,
    navOptions: androidx.navigation.NavOptions?,
    extras: androidx.navigation.Navigator.Extras?,
) = navigate(resId, args, navOptions, extras)

/** Sets [update] only if the value is still [expect] (MutableStateFlow.compareAndSet). */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.b(expect: T, update: T): Boolean = compareAndSet(expect, update)

/** Adds [count] items keyed by [key] (by position when null) with [contentType] and the compiled item body [itemContent] (LazyListScope.items). */
internal fun androidx.compose.foundation.lazy.LazyListScope.l(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: androidx.compose.runtime.internal.ComposableLambda,
) = items(count, key, contentType, itemContent.asScopedContentOf<androidx.compose.foundation.lazy.LazyItemScope, Int>())
