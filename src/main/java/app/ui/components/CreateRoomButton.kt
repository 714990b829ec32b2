package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** The room list's "create room" item; a click calls [onClick] (app.devicesettings createRoomItem). */
@Composable
fun CreateRoomButton(onClick: () -> Unit) =
    TextButton(onClick = onClick) {
        Text(stringResource(R.string.create_room_top_add_title))
    }
