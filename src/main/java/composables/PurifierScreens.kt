package composables

import androidx.compose.runtime.Composable
import airpurifier.ui.AirPurifierViewModel
import app.airpurifier.edit.PurifierState
import app.ui.compose5.RoomScreen

/** The air purifier control screen's content (ComposeLambda kind 12, AirPurifierControlDestination): the purifiers' controls over [viewModel]. */
object PurifierScreens {
    @Composable
    @JvmStatic
    fun PurifierContent(state: PurifierState, viewModel: AirPurifierViewModel) {
        RoomScreen(state, viewModel)
    }
}
