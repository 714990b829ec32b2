package app.energy.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options of an energy screen's move, by kind: kind 9 (the membership screen
 * opening the provider screen) keeps a single copy of the screen on top of the back stack.
 */
class NavOptionsLambda(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (kind) {
            9 -> options.launchSingleTop = true
            else -> throw IllegalArgumentException("NavOptionsLambda kind $kind")
        }
    }
}
