/*
 * Registers the scene-related navigation destinations on a NavGraphBuilder and names
 * OutletDestination as this registry's entry spec. render passes the same scope and controller to
 * addProvider once for each destination, in the listed order. spec and title are getters, so each
 * read returns the route field and the fixed title.
 */
package scenes

import app.airpurifier.AirPurifierScenesScreen
import app.blinds.BlindDetailDestination
import app.dashboard.DelayEndTriggerHandler
import app.soltetor.SolteTorSection
import app.devicecontrol.LightScenesDestination
import app.hub.ui.SelectEndTriggerScene
import app.hub2.NameSceneScreen
import app.lightcolor.LightColorScenesDestination
import app.lights.menu.ScheduledEndTriggerScene
import app.outlet.OutletDestination
import app.playback.ui.SelectSoundScreen
import app.profiles.model.SpeakerSceneRegistration
import app.scene.edit.EditSceneDestination
import app.scenes5.ConfigureActionsDestination
import app.screen.state.ItemDescriptor
import app.screen.state.ItemSpec
import app.ui.compose5.addProvider
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import scene.state.AddEndTriggerRoute

object SceneRegistry: ItemDescriptor {
    /**
     * The same object is registered first in render, so spec always points at a destination that
     * render adds.
     */
    val route: ItemSpec = OutletDestination

    /**
     * There are fifteen addProvider calls, each getting scope and context unchanged; reordering
     * them changes only the order in which the destinations are handed to addProvider.
     */
    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        addProvider(scope, context, OutletDestination)
        addProvider(scope, context, LightScenesDestination)
        addProvider(scope, context, LightColorScenesDestination)
        addProvider(scope, context, BlindDetailDestination)
        addProvider(scope, context, AirPurifierScenesScreen)
        addProvider(scope, context, SpeakerSceneRegistration)
        addProvider(scope, context, SelectSoundScreen)
        addProvider(scope, context, ConfigureActionsDestination)
        addProvider(scope, context, SelectEndTriggerScene)
        addProvider(scope, context, DelayEndTriggerHandler)
        addProvider(scope, context, SolteTorSection)
        addProvider(scope, context, ScheduledEndTriggerScene)
        addProvider(scope, context, AddEndTriggerRoute)
        addProvider(scope, context, EditSceneDestination)
        addProvider(scope, context, NameSceneScreen)
    }

    override val spec: ItemSpec get() = route
    override val title: String get() = "scenes"
}
