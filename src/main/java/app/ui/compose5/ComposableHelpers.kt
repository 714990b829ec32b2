package app.ui.compose5

import androidx.compose.runtime.Composable
import app.airpurifier.AirPurifierViewModel
import app.airpurifier.edit.PurifierState

/** The air purifiers screen under the holder name the Java route content calls it by (NavRouteContent route 13). */
object ComposableHelpers {
    /** The air purifiers of a scene ([AirPurifierViewModel]): the purifier room screen ([RoomScreen]) over its state. */
    @JvmStatic
    @JvmName("PurifierScreen")
    @Composable
    internal fun PurifierScreen(state: PurifierState, viewModel: AirPurifierViewModel) = RoomScreen(state, viewModel, 0L)
}
