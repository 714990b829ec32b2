package app.devices.ui

import app.dashboard.asScopedContent
import app.dashboard4.RoomCardContent2
import app.dashboard4.SpeakerGroupController
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard

// What the dashboard grid's builder (HomeContentBuilder kind 1) hands its items, under the forms it uses.

/**
 * A room card of the dashboard grid (RoomCardContent2: the card with its clicks) in the three-value form the grid
 * builds it: [kind] 0 for a grid of up to three rooms (addItem), 1 for a larger one (grid.item), the controller that
 * takes the card's clicks and the room's [card]. The imported RoomCardContent is CardsGrid's restart lambda, whose
 * constructor doesn't take these.
 */
internal fun RoomCardContent(kind: Int, controller: SpeakerGroupController, card: RoomCard) =
    RoomCardContent2(kind, controller, card)

/**
 * LazyGridScope.item with a compiled item body ([content], a ComposableLambda), in the four-value form the grid builder
 * calls it (the key, no span, the content type, the body).
 */
internal fun androidx.compose.foundation.lazy.grid.LazyGridScope.item(
    key: Any?,
    span: Nothing?,
    contentType: Any?,
    content: androidx.compose.runtime.internal.ComposableLambda,
) = item(key = key, contentType = contentType, content = content.asScopedContent<androidx.compose.foundation.lazy.grid.LazyGridItemScope>())
