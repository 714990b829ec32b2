package app.energy.feature

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.rooms.state.RoomDetailActions
import app.rooms.state.RoomUiState
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme

/**
 * A room screen's list item, by [kind] (built with the room's state and the screen's actions):
 * 2 = the room's header (ActionHandler kind 0): the room's name; a tap opens the room's devices.
 */
fun EnergyFeatureContent(kind: Int, room: RoomUiState, actions: RoomDetailActions): @Composable LazyItemScope.() -> Unit =
    when (kind) {
        2 -> {
            {
                Text(
                    text = room.room?.name.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { actions.onDevicesClick() }
                        .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
                    style = LocalAppTypography.current.heading.small,
                    color = AppTheme.colors.textPrimary,
                )
            }
        }
        else -> throw IllegalStateException("EnergyFeatureContent kind $kind has no content")
    }
