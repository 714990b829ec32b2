package navigation

/**
 * The settings' navigation to their compose routes (the experimental features' "experimental_features"
 * route), through the route navigation the settings screen is handed.
 */
class FeatureTogglesNavController(private val navigateToRoute: (String) -> Unit) {
    fun navigate(route: String) = navigateToRoute(route)
}
