@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController

/** rememberNavController in the lowered form the compose host's content calls it, with its composer. */
object NavRemember {
    /** The navigation controller remembered in this composition, with [navigators] beside the compose ones. */
    @JvmStatic
    fun rememberController(navigators: Array<*>, composer: Composer): NavHostController =
        invokeComposableForResult(composer) { rememberNavController(*navigators.map { it as Navigator<*> }.toTypedArray()) }
}
