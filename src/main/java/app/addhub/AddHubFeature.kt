/*
 * Adds the add-hub flow's destinations to a navigation graph and names where the flow starts. Each
 * destination's provider is added to the NavGraphBuilder together with the shared
 * NavHostController, so every screen can navigate within one graph. The spec property returns the
 * same JalraViaDestination that render adds first, and title gives the flow a fixed key.
 */
package app.addhub

import app.onboarding2.JalraViaDestination
import app.hub.ReconnectHubStep
import app.hub.flow.ScanStep
import app.hub.onboarding.ReadyForScanScreen
import app.hub3.JalraViaUpdateHubScreen
import app.home.JalraViaAddRoomsDestination
import app.jalravia.JalraViaSelectHubDestination
import app.onboarding.ConnectEthernetStep
import app.onboarding.ConnectPowerStep
import app.onboarding.DifferentHubStep
import app.onboarding.HubNotFoundStep
import app.onboarding.WaitForHubStep
import app.scenes3.JalraViaSuccessDestination
import app.devices.ui3.JalraViaNameDestination
import app.domain.onboarding.JalraViaConfirmScreen
import app.screen.state.ItemDescriptor
import app.screen.state.ItemSpec
import app.ui.compose5.addProvider
import app.ui.compose5.registerProvider
import app.roomflow.RoomFlowUi
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import hub.onboarding.JalraViaHelpScreen
import app.elvolio.JalraViaStep

/**
 * Implements ItemDescriptor: render builds the graph, title identifies the flow and spec gives its
 * entry destination.
 */
object AddHubFeature : ItemDescriptor {
    /**
     * Order matters here: the entry destination is added first, and spec below points at that same
     * JalraViaDestination.
     */
    override fun render(scope: NavGraphBuilder, context: NavHostController) = with(scope) {
        addProvider(context, JalraViaDestination)

        // The steps for connecting and powering the hub, waiting for it and getting ready to scan
        // are all added before the help screen and the scan, selection, update, confirmation and
        // result screens.
        addProvider(context, ConnectEthernetStep)
        addProvider(context, ConnectPowerStep)
        addProvider(context, WaitForHubStep)
        addProvider(context, ReadyForScanScreen)

        addProvider(context, JalraViaHelpScreen)
        addProvider(context, DifferentHubStep)

        addProvider(context, JalraViaStep)
        addProvider(context, ScanStep)
        addProvider(context, JalraViaSelectHubDestination)
        addProvider(context, JalraViaUpdateHubScreen)
        addProvider(context, JalraViaConfirmScreen)
        addProvider(context, HubNotFoundStep)
        addProvider(context, JalraViaSuccessDestination)


        addProvider(context, JalraViaNameDestination)
        addProvider(context, JalraViaAddRoomsDestination)
        // The device onboarding the hub list's "add a device" event opens (app.onboarding.DeviceOnboarding).
        addProvider(context, app.onboarding.DeviceOnboarding)


        // ReconnectHubStep is added through its instance property rather than as the object
        // itself, as the other entries are.
        addProvider(context, ReconnectHubStep.instance)
        // RoomFlowUi is the only entry that goes through registerProvider instead of addProvider.
        registerProvider(context, RoomFlowUi)
    }

    /**
     * A getter, so the same literal key is returned on every access.
     */
    override val title: String
        get() = "add_hub"

    override val spec: ItemSpec = JalraViaDestination

}
