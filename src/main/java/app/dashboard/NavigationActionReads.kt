package app.dashboard

import android.content.Context
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute

// NavController and destination members under the shrunk names NavigationAction calls them by.

/** The controller's context. */
internal val NavController.a: Context
    get() = context

/** Goes one step up (navigateUp); false when nothing was left to go up to. */
internal fun NavController.u(): Boolean = navigateUp()

/** Pops the current destination (popBackStack); false when the stack held nothing to pop. */
internal fun NavController.t(): Boolean = popBackStack()

/** The entry on top of the back stack (currentBackStackEntry). */
internal fun NavController.h(): NavBackStackEntry? = currentBackStackEntry

/** The entry below the top one (previousBackStackEntry). */
internal fun NavController.m(): NavBackStackEntry? = previousBackStackEntry

/** Opens [route] with the options [builder] sets (a compiled NavOptionsBuilder block). */
@Suppress("UNCHECKED_CAST")
internal fun NavController.r(route: String, builder: Any) =
    navigate(route) { (builder as (NavOptionsBuilder) -> Any?).invoke(this) }

/** The entry's destination. */
internal val NavBackStackEntry.X: NavDestination
    get() = destination

/** The destination's route. */
internal val NavDestination.i0: String?
    get() = route

/** A destination's route under the name the onboarding steps' callers read it by. */
internal val ItemSpec.descriptor: NavRoute
    get() = kind
