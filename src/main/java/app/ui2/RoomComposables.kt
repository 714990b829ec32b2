package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.roomdevices.RoomWithDevices
import app.tokens.Dimens
import app.tokens.LocalTypesets

/** A room's card in a device selection (app.ui.DashboardComposable.java, kind 0), as the Java body calls it. */
object RoomComposables {

    /**
     * [room]'s card: its name with the number of its devices that are chosen ([selectedCount]) and an arrow that
     * opens or closes it; a tap on that row calls [onToggle]. While [expanded] the devices ([content]) follow.
     */
    @JvmStatic
    @Composable
    fun RoomCard(
        room: RoomWithDevices,
        selectedCount: Int,
        expanded: Boolean,
        onToggle: () -> Unit,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        OutlinedCard(Modifier.fillMaxWidth().padding(horizontal = Dimens.medium)) {
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(Dimens.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(room.room.name, style = LocalTypesets.current.heading.style, color = AppTheme.colors.textPrimary)
                        Text("$selectedCount/${room.devices.size}", style = LocalTypesets.current.body.style, color = AppTheme.colors.textSecondary)
                    }
                    Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
                }
                if (expanded) content()
            }
        }
    }
}
