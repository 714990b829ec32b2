package navutil

import androidx.navigation.NavOptionsBuilder
import app.screen.state.ItemDescriptor

/**
 * Pops the back stack up to [feature]'s nested graph (its route is the feature's title, as
 * addProvider registers it), keeping the graph itself, so the next destination starts the feature
 * afresh.
 */
fun popUpToFeature(feature: ItemDescriptor, builder: NavOptionsBuilder) = builder.popUpTo(feature.title) {}
