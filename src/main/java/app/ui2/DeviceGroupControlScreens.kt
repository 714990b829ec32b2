package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dashboard.devices.DeviceGroupControlMemberItem

/** The rows of a device group's control screen, as the screens' kind switch (ScreenContentInvoker) calls them. */
object DeviceGroupControlScreens {

    /** A member device's row: its name, a tap calls [onClick]; the trailing delete button calls [onRemove]. */
    @Composable
    @JvmStatic
    fun MemberItemRow(
        item: DeviceGroupControlMemberItem,
        modifier: Modifier,
        contentPadding: PaddingValues,
        onClick: () -> Unit,
        onRemove: () -> Unit,
    ) {
        Row(
            modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(item.name, Modifier.weight(1f))
            IconButton(onClick = onRemove) { Icon(Icons.Outlined.Delete, contentDescription = item.name) }
        }
    }
}
