package app.zenvevo

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.platform.ScreenScope

/**
 * A destination's body in the form a route hands its own content (SolteTorSection): [content] gets
 * the current route and back stack entry, the nested-scroll connection the screen's scrolling
 * content joins, the nav controller, its graph and the context, and draws the screen from them.
 */
@Composable
fun NavRouteContent(
    navController: NavHostController,
    content: @Composable (
        route: String?,
        entry: NavBackStackEntry?,
        scope: ScreenScope,
        navController: NavHostController,
        graph: NavGraph,
        context: Context,
    ) -> Unit,
) {
    val entry by navController.currentBackStackEntryAsState()
    val scrollConnection = remember { object : NestedScrollConnection {} }
    content(entry?.destination?.route, entry, scrollConnection, navController, navController.graph, LocalContext.current)
}
