package app.settings.feature

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.dialog.RoomScreenContent
import app.holder.TypedHolder
import app.screen.state.ItemDescriptor
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import app.ui.compose5.addProvider

/**
 * The settings screens of the compose host's graph (ConfiguredLambda kind 19 registers it beside the other
 * features): the experimental features list, the settings screen that is a compose destination.
 */
object SettingsFeature : ItemDescriptor {
    override val title: String = "settings"

    /** The entry spec, registered first in [render]. */
    override val spec: ItemSpec get() = ExperimentalFeaturesDestination

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.addProvider(composableContext, ExperimentalFeaturesDestination)
    }
}

/**
 * The experimental features list (app.experimentalfeatures.ExperimentalFeaturesViewModel's state and toggles),
 * the same content the dashboard's settings graph shows at "experimental_features".
 */
object ExperimentalFeaturesDestination : ItemSpec {
    override val kind = NavRoute(SettingsFeature, "experimental_features")

    override val style: TypedHolder = UnknownState("ExperimentalFeatures")

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(kind.getPath()) { entry -> RoomScreenContent(composableContext, 8)(this, entry) }
    }
}
