package app.helpers

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** Destinations added to a compose nav graph with a compiled composable body (app.feedback.ConfiguredLambda kind 19). */
object Routes {
    /** Adds [route] to [builder]; its content is [content], run with the destination's scope and back stack entry. */
    fun composable(builder: NavGraphBuilder, route: String, content: ComposableLambda) =
        builder.composable(route) { entry -> content.invoke(this, entry, currentComposer, 0) }
}
