@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.remember
import app.ui2.RoomCardItem
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard

internal class RoomCardContent2(
    private val kind: Int,
    private val screen: SpeakerGroupController,
    private val card: RoomCard
) : @Composable (Any) -> Unit {

    /**
     * The erased form a ComposableLambda calls its body by (scope, composer, changed): the compose
     * compiler gives this class no such bridge, so the body runs from here with the given composer.
     */
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        invokeComposableForResult(p2 as Composer) { invoke(p1 as Any) }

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
