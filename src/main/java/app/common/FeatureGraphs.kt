package app.common

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.screen.state.ItemDescriptor
import app.ui.compose5.registerProvider

/** Registers the app's feature graphs on the compose host's graph (app.feedback.ConfiguredLambda kind 19). */
object FeatureGraphs {
    /** Adds [feature]'s nested graph to [builder], its destinations navigating with [controller]. */
    fun register(builder: NavGraphBuilder, controller: NavHostController, feature: ItemDescriptor) =
        builder.registerProvider(controller, feature)
}
