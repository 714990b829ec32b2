/*
 * Converts a stored Homestate snapshot into the PersistedHomeState the dashboard uses, rebuilding
 * room cards with their device marbles and scene cards from the stored fields. Empty stored
 * subtitles become null, and values the snapshot does not keep get fixed defaults.
 */
package app.home6

import app.navigation.args.DeviceIconMapper
import app.ui2.IconUtils2
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.datastore.Homestate
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomMarble
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard

object DashboardStateMapper {

    fun fromHomestate(
        state: Homestate
    ): PersistedHomeState {
        val hubName = state.getHubName()

        val roomCards = state.getRoomCardsList()
            .map { card ->
                RoomCard(
                    id = card.getId(),
                    icon = IconUtils2.parseRoomIcon(card.getIconName()),
                    color = card.getColor(),
                    title = card.getTitle(),
                    subtitle = card.getSubtitle().ifEmpty { null },
                    large = card.getLarge(),
                    marbles = card.getMarblesList()
                        .map { marble ->
                            val t = DeviceTypeFamilyDTO.Companion.from(marble.getType())
                            // Animation state is not restored, so every rebuilt marble starts
                            // unanimated.
                            RoomMarble(
                                type = t,
                                animated = false,
                                icon = DeviceIconMapper.iconFor(t),
                                selected = marble.getSelected(),
                            )
                        }
                )
            }

        // Scene cards come back without their scene or device list: scene and devicesInScene are
        // always null after restore.
        val sceneCards = state.getSceneCardsList()
            .map { card ->
                SceneCard(
                    id = card.getId(),
                    icon = card.getIcon(),
                    title = card.getTitle(),
                    subtitle = card.getSubtitle().ifEmpty { null },
                    selected = card.getSelected(),
                    scene = null,
                    devicesInScene = null
                )
            }

        // Arguments are passed by position: room cards, then scene cards, then hub name.
        return PersistedHomeState(
            roomCards,
            sceneCards,
            hubName
        )
    }
}
