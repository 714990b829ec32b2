package app.rooms.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import app.rooms.state.SingleRoomDevicesSelectionState
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import com.selravik.system2.R
import com.selravik.system2.legacy_core.model.Device

// What ActionHandler's room branches (kinds 0 and 4) read, under the names they use.

/** The room's devices (the picker state's roomDevices, which hold the room's Device entries). */
internal val SingleRoomDevicesSelectionState.devices: List<Device>
    get() = roomDevices.filterIsInstance<Device>()

/** The room detail screen's device list (its list holder), as the delete step reads it (kind 4). */
internal val RoomDetailViewModel.uiState: LiveData<Any?>
    get() = listState

/** The room screen's fixed list items (ActionHandler kind 0). */
object RoomScreenComposables {
    private val sessions: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.room_sessions_title),
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
            style = LocalAppTypography.current.heading.small,
            color = AppTheme.colors.textPrimary,
        )
    }

    /** The title of the room's playing sessions, shown while the room's soundbar has sessions. */
    val sessionsItem: ComposableLambda = composableLambdaInstance(-1569214101, false, sessions)
}
