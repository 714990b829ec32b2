package navigation

/**
 * The settings' navigation to their compose routes (the experimental features' "experimental_features"
 * route), through the dashboard's nav controller, whose graph holds that route.
 */
class FeatureTogglesNavController(private val navigateToRoute: (String) -> Unit) {
    fun navigate(route: String) = navigateToRoute(route)
}
