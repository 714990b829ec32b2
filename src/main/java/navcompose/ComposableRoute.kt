package navcompose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Registers [content] at [route] (a full pattern, query arguments included), as navigation-compose's
 * composable does; the destinations that name it (LightScenesDestination) draw their screen there.
 */
fun NavGraphBuilder.composableRoute(
    route: String,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    composable(route, content = content)
}
