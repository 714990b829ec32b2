package app.dashboard

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute

// NavController and destination members under the shrunk names NavigationAction calls them by.

/** Opens [route] with the options [builder] sets (a compiled NavOptionsBuilder block). */
@Suppress("UNCHECKED_CAST")
internal fun NavController.r(route: String, builder: Any) =
    navigate(route) { (builder as (NavOptionsBuilder) -> Any?).invoke(this) }

/** A destination's route under the name the onboarding steps' callers read it by. */
internal val ItemSpec.descriptor: NavRoute
    get() = kind
