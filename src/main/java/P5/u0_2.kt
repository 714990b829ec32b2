package P5

import androidx.compose.animation.AnimatedContentScope
import app.dashboard.asScopedContentOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** navigation-compose's NavGraphBuilder.composable under the shrunk name the destinations call. */
object u0_2 {
    /**
     * Adds the composable destination [route] drawing [content], as composable$default does:
     * [defaultMask] marks the parameters left at their defaults (126: arguments, deep links and
     * the four transitions), so only a non-null [arguments] list is passed on.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        content: ComposableLambda,
        defaultMask: Int,
    ) {
        val destinationArguments = if (defaultMask and 2 != 0 || arguments == null) emptyList() else arguments
        builder.composable(
            route,
            destinationArguments,
            content = content.asScopedContentOf(),
        )
    }
}
