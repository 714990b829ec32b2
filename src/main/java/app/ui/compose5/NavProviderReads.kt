package app.ui.compose5

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.analytics.ItemSpecRegistry
import app.screen.state.ItemDescriptor
import app.screen.state.ItemSpec

/**
 * The members RoomScreensKt2's registerNavGraph / registerDestination read on a destination provider
 * ([ItemSpec], app.navigation.DestinationProvider) and a graph provider ([ItemDescriptor],
 * app.navigation.NavGraphProvider), and on the destination registry (app.routing.DestinationRegistry).
 */

/** A destination's full route pattern (graph title + path), as the nav graph and [ItemSpecRegistry] key it. */
class ProvidedDestination(val route: String)

/** The destination this spec adds, by its full route. */
val ItemSpec.destination: ProvidedDestination get() = ProvidedDestination(kind.getPath())

/** Adds this spec's destination to [builder]; the app's nav controllers are NavHostControllers. */
fun ItemSpec.register(builder: NavGraphBuilder, navController: NavController) =
    render(builder, navController as NavHostController)

/** The nested graph's route: its title, the prefix of each of its destinations' paths. */
val ItemDescriptor.route: String get() = title

/** The graph's start destination: its spec. */
val ItemDescriptor.startDestination: ItemSpec get() = spec

/** Adds this graph's destinations to [builder] (the nested graph's builder). */
fun ItemDescriptor.register(builder: NavGraphBuilder, navController: NavController) =
    render(builder, navController as NavHostController)

/** The registered destination providers by full route: the registry's specs. */
val ItemSpecRegistry.providers: MutableMap<String, ItemSpec> get() = specs
