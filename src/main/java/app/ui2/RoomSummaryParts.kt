package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.devices.ui2.RoomCardModel
import app.tokens.Dimens
import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault

/**
 * The room summary screen's pieces (app.ui.compose5.RoomScreensKt2): the device list of a room,
 * the two-action bottom button and the screen scaffold whose body is a lazy list.
 */

/** One row per device of [room]: its icon and name; an unreachable device is drawn in the secondary colour. */
@Composable
fun RoomDevices(room: RoomCardModel) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.Space2x)) {
        room.devices.forEach { device ->
            val color = if (device.isDeviceReachable) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(device.deviceIconRes),
                    contentDescription = null,
                    tint = color,
                    modifier = Modifier.padding(end = Dimens.Space2x),
                )
                AppText(text = device.deviceName, color = color)
            }
        }
    }
}

/**
 * A primary action ([text], [iconResId], [isEnabled] -> [onClick]) over a secondary one
 * ([secondaryText], [secondaryIconResId], [isSecondaryEnabled] -> [onSecondaryClick]). While
 * [pendingButton] is set, the secondary action's work is running: it shows a progress indicator
 * in its place and takes no tap.
 */
@Composable
fun SecondaryActionButton(
    text: String,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    secondaryText: String,
    isEnabled: Boolean = true,
    isSecondaryEnabled: Boolean = true,
    pendingButton: Boolean = false,
    iconResId: Int? = null,
    secondaryIconResId: Int? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.Space2x),
        verticalArrangement = Arrangement.spacedBy(Dimens.Space2x),
    ) {
        ActionButton(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            style = ItemStyleDefault,
            icon = iconResId,
            onClick = onClick,
        )
        if (pendingButton) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AppTheme.colors.textPrimary)
            }
        } else {
            ActionButton(
                text = secondaryText,
                modifier = Modifier.fillMaxWidth(),
                enabled = isSecondaryEnabled,
                style = ItemStyleAlt,
                icon = secondaryIconResId,
                onClick = onSecondaryClick,
            )
        }
    }
}

/** A screen with [topBar] above, [bottomBar] below and a lazy list of [content] between them. */
@Composable
fun SimpleTopAppBarWithMenu(
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit = {},
    content: LazyListScope.() -> Unit,
) {
    Scaffold(
        topBar = topBar,
        bottomBar = bottomBar,
        containerColor = AppTheme.colors.background,
    ) { padding: PaddingValues ->
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = padding, content = content)
    }
}
