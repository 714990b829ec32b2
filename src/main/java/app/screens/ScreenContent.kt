@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import shortcut.SingleShortcutButtonSelectSceneControlScreen

/**
 * The content of the control destinations that register a screen by kind: 6 the scene choice of one press of a dual
 * shortcut button (DualShortcutButtonSelectSceneDestination): the shortcut scene choice, whose view model
 * (app.feedback.ShortcutViewModel) reads the route's remote, click pattern and button index. It is the plain
 * four-argument body (scope, entry, composer, changed) that the destination wraps in composableLambdaInstance.
 */
fun ScreenContent(navController: NavHostController, kind: Int): (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit = { _, _, composer, _ ->
    invokeComposable(composer) {
        when (kind) {
            6 -> SingleShortcutButtonSelectSceneControlScreen(navController)
            else -> throw IllegalArgumentException("No screen content of kind $kind")
        }
    }
}
