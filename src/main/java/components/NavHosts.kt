/*
 * Adapts the navigation library's NavHost to a call shape where the transitions and the graph
 * builder come as untyped one-argument functions, followed by the composer and a defaults bit
 * mask. host first resolves four typed transition lambdas from the mask, then calls NavHost inside
 * the given composer. Each untyped function is cast only when NavHost invokes it with the
 * transition scope, so a function returning the wrong type fails with a ClassCastException during
 * navigation, not when host is called.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * The library's NavHost for the hand-lowered screens (composer, changed flags, default mask): the transitions
 * and the graph builder come as plain one-argument functions. Bits of [defaults]: 4 modifier, 8 content
 * alignment, 16 route, 32 enter, 64 exit, 128 pop enter, 256 pop exit take NavHost's defaults (fade in and
 * out over 700 ms; the pop transitions follow enter and exit).
 */
object NavHosts {
    /**
     * For each optional value, a set mask bit or a null argument selects the default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun host(
        navController: NavHostController,
        startDestination: String,
        modifier: Modifier?,
        contentAlignment: Alignment?,
        route: String?,
        enterTransition: Function1<*, *>?,
        exitTransition: Function1<*, *>?,
        popEnterTransition: Function1<*, *>?,
        popExitTransition: Function1<*, *>?,
        builder: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // With defaults = 32, a passed enterTransition is ignored and the fade is used.
        val enter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
            if (defaults and 32 != 0 || enterTransition == null) {
                { fadeIn(animationSpec = tween(700)) }
            } else {
                { (enterTransition as (Any?) -> Any?)(this) as EnterTransition }
            }
        val exit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
            if (defaults and 64 != 0 || exitTransition == null) {
                { fadeOut(animationSpec = tween(700)) }
            } else {
                { (exitTransition as (Any?) -> Any?)(this) as ExitTransition }
            }
        val popEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
            if (defaults and 128 != 0 || popEnterTransition == null) {
                // Reuses whatever enter resolved to, so with bit 128 set and a custom enter given,
                // popping plays that custom enter, not the fade.
                enter
            } else {
                { (popEnterTransition as (Any?) -> Any?)(this) as EnterTransition }
            }
        val popExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
            if (defaults and 256 != 0 || popExitTransition == null) {
                // Likewise follows exit, custom or default.
                exit
            } else {
                { (popExitTransition as (Any?) -> Any?)(this) as ExitTransition }
            }
        // Only the NavHost call runs in the composer; the four lambdas above are plain values it
        // captures.
        invokeComposable(composer) {
            // Bit 16 passes a null route; the builder's return value is discarded.
            NavHost(
                navController = navController,
                startDestination = startDestination,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                contentAlignment = if (defaults and 8 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment,
                route = if (defaults and 16 != 0) null else route,
                enterTransition = enter,
                exitTransition = exit,
                popEnterTransition = popEnter,
                popExitTransition = popExit,
            ) { (builder as (NavGraphBuilder) -> Any?)(this) }
        }
    }
}
