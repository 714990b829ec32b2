package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.room.RoomDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One room of a room choice (app.devices.onboarding.PowerOnScreenContent mode 0): its name with a radio button, marked
 * while its id is [selectedId]; a tap hands the room to [onSelect].
 */
@Composable
fun SelectableListItem(item: Any?, selectedId: String?, onSelect: (Any?) -> Unit) {
    val room = item as RoomDTO
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onSelect(room) }.padding(horizontal = Dimens.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = room.id == selectedId, onClick = { onSelect(room) })
        Text(room.name.orEmpty())
    }
}

/**
 * The room choice's footer: a "Done" button that calls [onClick] and brings the list back to its start ([listState],
 * scrolled in [scope]) for the next time it shows.
 */
@Composable
fun ListFooter(onClick: () -> Unit, scope: CoroutineScope, listState: LazyListState) {
    Button(
        onClick = {
            onClick()
            scope.launch { listState.scrollToItem(0) }
        },
        modifier = Modifier.fillMaxWidth().padding(Dimens.medium),
    ) {
        Text(stringResource(R.string.done))
    }
}
