package app.navigation

/**
 * A navigation callback by kind. Kind 6 (HomeRouteContent's settings destination) is the settings
 * screen's navigate callback: each route it is handed goes to the dashboard's safe navigate.
 */
class NavigationLambda(private val kind: Int, private val navigate: (String) -> Unit) : (String) -> Unit {

    override fun invoke(route: String) {
        when (kind) {
            6 -> navigate(route)
            else -> throw IllegalArgumentException("Unknown navigation kind $kind")
        }
    }
}
