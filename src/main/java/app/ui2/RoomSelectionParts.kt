package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.rooms.state.SelectRoomForDeviceUiState
import app.tokens.Dimens
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.room.RoomDTO

/*
 * The pieces the room choice for a device (RoomSelectionScreens' RoomListContent and
 * CreateRoomCard) is drawn with.
 */

/** An outlined card whose [content] is laid out in a column inside [contentPadding]. */
@Composable
fun RoomCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    content: @Composable ColumnScope.() -> Unit,
) {
    OutlinedCard(
        modifier = modifier,
        border = BorderStroke(Dimens.borderWidth, MaterialTheme.colorScheme.outline),
    ) {
        Column(Modifier.padding(contentPadding), content = content)
    }
}

/** The body of the create-room card: a plus icon and "Tap to add room"; a tap calls [onClick]. */
@Composable
fun CreateRoomCardContent(onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AddIcon(R.drawable.ic_add)
        Spacer(Modifier.width(Dimens.medium))
        Text(text = stringResource(R.string.general_tap_to_add_room))
    }
}

@Composable
private fun AddIcon(iconRes: Int) =
    Icon(painter = painterResource(iconRes), contentDescription = null)

/** The screen's top bar: only a back arrow, which calls [onBack]. */
@Composable
fun NavigationTopBar(onBack: () -> Unit) = BackNavigationBar(onBack = onBack)

/**
 * The screen's bottom button: "Done", enabled once a room is chosen, showing progress while the
 * assignment is running.
 */
@Composable
fun ConfirmCancelButtons(uiState: SelectRoomForDeviceUiState, onDoneClicked: () -> Unit) {
    PrimaryButton(
        text = stringResource(R.string.done),
        modifier = Modifier.padding(horizontal = Dimens.extraLarge, vertical = Dimens.large),
        enabled = uiState.selectedRoom != null,
        isLoading = uiState.assignmentResult.isLoading,
        onClick = onDoneClicked,
    )
}

/**
 * The rooms to choose from, one [RoomItem] each (icon, colour and name of the room; the chosen one
 * marked), then the create-room card. A tap on a room calls [onRoomClicked] with its id.
 */
@Composable
fun ScrollableBody(
    uiState: SelectRoomForDeviceUiState,
    onRoomClicked: (String) -> Unit,
    onCreateRoomClicked: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
        uiState.rooms.filterIsInstance<RoomDTO>().forEach { room ->
            RoomItem(
                iconRes = roomIconRes(IconUtils2.parseRoomIcon(room.icon)),
                name = room.color,
                roomName = room.name,
                onCardSelected = { onRoomClicked(room.id) },
                selected = room.id == uiState.selectedRoom?.id,
            )
        }
        Spacer(Modifier.height(Dimens.medium))
        CreateRoomCard(onCreateRoomClicked)
    }
}
