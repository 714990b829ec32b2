/*
 * Groups the Matter screens into one navigation graph whose start is MatterStartDestination.
 * render first registers RoomFlowUi as a provider on the builder and then adds seven destinations
 * in turn, passing the same nav controller to each one.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.matter.ZenlaFenDestination
import app.matter.MatterStartDestination
import app.qrscan.QrReaderScreen
import matter.ManualCodeScreenEntry
import app.screen.state.ItemDescriptor
import app.screen.state.ItemSpec
import app.ui.compose5.addProvider
import app.ui.compose5.registerProvider
import app.ui.navigation.RoomFlowUi
import zenlafen.ZenlaFenScreen

object MatterNavGraph : ItemDescriptor {

    /**
     * The graph opens on MatterStartDestination, which render also adds as the first destination.
     */
    override val spec: ItemSpec = MatterStartDestination

    override val title = "matter"

    override fun render(h: NavGraphBuilder, composableContext: NavHostController) {
        h.registerProvider(
            composableContext,
            provider = RoomFlowUi
        )
        h.addProvider(composableContext, MatterStartDestination)
        h.addProvider(composableContext, ZenlaFenDestination)
        h.addProvider(composableContext, QrReaderScreen)
        h.addProvider(composableContext, EditNameDestination)
        h.addProvider(composableContext, ChooseRoomDestination)
        h.addProvider(composableContext, ManualCodeScreenEntry)
        h.addProvider(composableContext, ZenlaFenScreen)

    }

}
