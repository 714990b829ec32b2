package app.dashboard4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui2.RoomCardItem
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard

internal class RoomCardContent2(
    private val kind: Int,
    private val screen: SpeakerGroupController,
    private val card: RoomCard
) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(scope: Any) {
        // Keyed remember keeps callback identity across recompositions. The click action is
        // rebuilt when screen or card changes; kind is not a key.
        val onCardClick = remember(screen, card) { RoomCardClick(kind, screen, card) }
        // Depends only on screen, so a new card reuses it.
        val onDialog = remember(screen) { DialogAction(screen, kind) }
        val onAddDeviceType = remember(screen) { AddDeviceTypeCallback(screen, kind) }
        RoomCardItem(card, onCardClick, onDialog, onAddDeviceType)
    }
}
