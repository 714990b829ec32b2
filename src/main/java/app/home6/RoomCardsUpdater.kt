/*
 * Replaces the room cards in a Homestate with proto copies of the given dashboard RoomCards, and
 * is shaped like a DataStore updateData transform. All other Homestate fields keep their values.
 * The card list is rebuilt whole, so a card missing from the input is dropped. Each card's icon is
 * stored twice, as a resource id and as a name, both taken from IconUtils, and its marbles are
 * rebuilt from the input in the same way.
 */
package app.home6

import app.ui2.IconUtils
import com.selravik.system2.datastore.Homestate
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomMarble

class RoomCardsUpdater(private val roomCards: ArrayList<RoomCard>) {
    suspend operator fun invoke(prevHomestate: Homestate): Homestate {
        // A null subtitle is stored as an empty string, because protobuf string setters reject
        // null.
        return prevHomestate.toBuilder()
            .clearRoomCards()
            .addAllRoomCards(
                roomCards.map { rc ->
                    com.selravik.system2.datastore.RoomCard.newBuilder()
                        .setId(rc.id)
                        .setTitle(rc.title)
                        .setSubtitle(rc.subtitle.orEmpty())
                        .setIcon(IconUtils.getIconResId(rc.icon))
                        .setIconName(IconUtils.getIconName(rc.icon))
                        .setLarge(rc.large)
                        .setColor(rc.color)
                        .clearMarbles()
                        .addAllMarbles(
                            rc.marbles.map { roomMarble: RoomMarble ->
                                com.selravik.system2.datastore.RoomMarble.newBuilder()
                                    .setType(roomMarble.type.value)
                                    .setIcon(roomMarble.icon)
                                    .setSelected(roomMarble.selected)
                                    .build() as com.selravik.system2.datastore.RoomMarble
                            }
                        )
                        .build() as com.selravik.system2.datastore.RoomCard
                }
            )
            .build()
    }
}
