package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.createroom.CreateRoomViewModel
import app.home.JalraViaViewModel
import app.home.RoomsState
import app.tokens.Dimens
import com.selravik.system2.R

/*
 * The hub setup's rooms step (RoomsDialog) draws its bar and list through these.
 */

/** The rooms step's bar: the close button, which leaves the step (JalraViaViewModel.goBack). */
@Composable
fun ScreenComposables.renderCloseTopBar(viewModel: JalraViaViewModel) = CloseTopBar(onClose = viewModel::goBack)

/**
 * The rooms step's list: one row per preset room with its name, marked when it is selected, then "Create your
 * own room" (JalraViaViewModel.createCustomRoom).
 */
fun ScreenComposables.roomItems(scope: LazyListScope, state: RoomsState, viewModel: JalraViaViewModel) {
    scope.items(state.rooms, key = { it.id }) { room ->
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(room.name.asString(), color = appColors().textPrimary)
            if (room.selected) Icon(Icons.Filled.Check, contentDescription = null)
        }
    }
    scope.item("create_own_room") {
        Text(
            text = stringResource(R.string.rooms_create_own),
            color = appColors().textPrimary,
            modifier = Modifier.fillMaxWidth().clickable(onClick = viewModel::createCustomRoom).padding(vertical = Dimens.medium),
        )
    }
}

/** Room creation's bar on its icon row screen (RoomIconRow): the close button, which leaves room creation. */
@Composable
fun ScreenComposables.renderCloseTopBar(viewModel: CreateRoomViewModel) = CloseTopBar(onClose = viewModel::goBack)

/** The system back on room creation's icon row screen: leaves room creation (CreateRoomViewModel.goBack). */
fun CreateRoomViewModel.onBackPressed() = goBack()
