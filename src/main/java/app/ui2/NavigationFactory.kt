/*
 * Builds a NavHostController with graph, composable and dialog navigators, keeps one alive across
 * recreation in Compose through a Bundle-backed Saver, and joins list elements into a string. The
 * suppression lets the file reference library declarations that are not normally visible to it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui2

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * Factory for creating navigation components
 */
abstract class NavigationFactory {

    companion object {
        // Create NavController
        fun createNavController(context: Context): NavHostController {
            val navController = NavHostController(context)

            // Register navigators
            navController.navigatorProvider.addNavigator(ComposeNavGraphNavigator(navController.navigatorProvider))
            navController.navigatorProvider.addNavigator(ComposeNavigator())
            navController.navigatorProvider.addNavigator(DialogNavigator())

            return navController
        }

        @Composable
        fun rememberNavController3(
            args: Array<Navigator<out NavDestination>>
        ): NavHostController {
            val context = LocalContext.current
            // Keyed on the spread args, so passing different navigators builds a new controller;
            // on restore, the saved Bundle is applied to a freshly created controller.
            val navController = rememberSaveable(
                *args,
                saver = Saver<NavHostController, Bundle>(
                    save = { it.saveState() },
                    restore = { createNavController(context).apply { restoreState(it) } }
                )
            ) { createNavController(context) }
            // Runs on every composition, so a restored controller also receives the caller's
            // navigators in addition to the three defaults.
            args.forEach { navController.navigatorProvider.addNavigator(it) }
            return navController
        }

        /**
         * For ["a", null, 3] with the default separator the result is "a, null, 3": the string is
         * appended as is, null goes through the CharSequence branch and prints as null, and 3
         * falls through to toString.
         */
        fun joinToString(
            list: List<*>,
            separator: CharSequence = ", ",
            transform: ((Any?) -> CharSequence)? = null
        ): String {
            val builder = StringBuilder()
            builder.append("")
            var count = 0
            for (index in 0 until list.size) {
                val element = list[index]
                // The counter puts the separator before every element except the first, so a
                // one-element list has no separator and an empty list appends nothing.
                if (++count > 1) {
                    builder.append(separator)
                }
                when {
                    transform != null -> builder.append(transform(element))
                    element == null || element is CharSequence -> builder.append(element as CharSequence?)
                    element is Char -> builder.append(element)
                    else -> builder.append(element.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

    }

}
