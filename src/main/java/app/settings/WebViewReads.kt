package app.settings

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.screens.dashboard.settings.WebViewFragment

// What the web view's constraint-layout content (WebViewComposable) reads under names its sources don't declare.

/** The action run once the layout's helpers changed (app.compose.lambdas.ToggleStateAction: the layout is told to measure again). */
typealias ToggleStateAction = () -> Unit

/** The address the web view shows (the fragment's "url" argument; none: a blank page). */
internal val WebViewFragment.url: String get() = arguments?.getString("url").orEmpty()

/** The navigation the back button pops. */
internal val WebViewFragment.navController: NavController get() = findNavController()

/** The spacing tokens under the name the web view's back button is padded by. */
typealias Spacing = app.tokens.Dimens
