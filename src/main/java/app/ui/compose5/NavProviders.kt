package app.ui.compose5

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import app.screen.state.ItemDescriptor
import app.analytics.ItemSpecRegistry
import app.screen.state.ItemSpec

/**
 * Adds the destination that [spec] describes to this graph: the spec renders its own entry.
 */
fun NavGraphBuilder.addProvider(navController: NavHostController, spec: ItemSpec) {
    // Found by its route when the destination listener logs the screen view.
    ItemSpecRegistry.register(spec)
    spec.render(this, navController)
}

/**
 * The same as [addProvider] for callers that pass the graph builder first.
 */
@JvmName("addProviderTo")
fun addProvider(builder: NavGraphBuilder, navController: NavHostController, spec: ItemSpec) {
    builder.addProvider(navController, spec)
}

/**
 * Registers [provider]'s feature as a nested graph under its title, starting at its spec's route;
 * the provider adds its destinations inside it.
 */
fun NavGraphBuilder.registerProvider(navController: NavHostController, provider: ItemDescriptor) {
    navigation(startDestination = provider.spec.kind.getPath(), route = provider.title) {
        provider.render(this, navController)
    }
}
