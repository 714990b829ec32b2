/*
 * Draws the room detail screen as one vertical column. A header in the room's color holds the top
 * bar, the room icon, the name and the device count. Below it sit rows for devices, rename, change
 * color and delete. Each row and top bar slot forwards its click to RoomFlowActions, so the
 * composable keeps no state and redraws only from its parameters. backgroundColor both fills the
 * header and tints the change-color row's icon, so the two always match.
 */
package app.rooms.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.design.AppColors
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.rooms.model.RoomFlowActions
import app.text.TextKind
import app.ui.compose5.SettingsItem
import app.ui.compose5.TopBar
import app.ui2.AppText
import app.ui2.AppTheme
import app.ui2.roomIconRes
import app.ui2.IconUtils2
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.room.RoomDTO

/**
 * Room detail content: a header in the room's color followed by the room's actions
 * (devices, rename, change color and delete).
 */
@Composable
fun RoomDetailContent(
    backgroundColor: Color,
    devices: List<*>,
    actions: RoomFlowActions,
    room: RoomDTO,
    contentPadding: PaddingValues,
) {
    Column(modifier = Modifier.fillMaxSize()) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
        ) {
            // Only the top inset of contentPadding is applied. It sits inside the colored column,
            // so the color extends under the inset while the top bar starts below it.
            Spacer(modifier = Modifier.height(contentPadding.calculateTopPadding()))
            TopBar(
                navigationIcon = { RoomDetailNavigationIcon(actions) },
                actions = { RoomDetailTopBarActions(actions) },
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.spacingM)
                    .padding(bottom = Dimens.spacingM),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .background(AppTheme.colors.iconBackground, CircleShape)
                        .padding(Dimens.spacingS),
                    contentAlignment = Alignment.Center,
                ) {
                    // room.icon is parsed into a room icon and then mapped to a drawable. The null
                    // contentDescription marks the icon as decorative for accessibility services.
                    Icon(
                        painter = painterResource(roomIconRes(IconUtils2.parseRoomIcon(room.icon))),
                        contentDescription = null,
                        tint = AppTheme.colors.icon,
                    )
                }

                // weight(1f) gives this column all row width left after the icon box.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(start = Dimens.spacingS)
                ) {
                    AppText(
                        Modifier.fillMaxWidth(),
                        room.name,
                        AppColors.palette.onRoomColor,
                        backgroundColor,
                        style = LocalAppTypography.current.headline.medium,
                    )
                    // Exactly one device uses the singular string. Every other count, including 0,
                    // goes through the count string with the number as text. For example, 5
                    // devices pass "5".
                    val devicesText = if (devices.size == 1) {
                        stringResource(R.string.room_device_single)
                    } else {
                        stringResource(
                            R.string.room_devices_count,
                            devices.size.toString()
                        )
                    }
                    TextKind.Body.Render(
                        text = devicesText,
                        color = RoomDetailDefaults.deviceCountColor,
                    )
                }
            }
        }

        // The devices row shows the same count as its value and opens the device list through
        // onDevicesClick.
        SettingsItem(
            2131231866,
            stringResource(2132019085),
            value = devices.size.toString(),
            onClick = actions::onDevicesClick,
        )
        // A section header separates the devices row from the editing rows and gets a larger
        // bottom gap.
        TextKind.Header.Render(
            text = stringResource(2132018249),
            modifier = Modifier.padding(
                start = Dimens.spacingM,
                end = Dimens.spacingM,
                bottom = Dimens.spacingL
            ),
        )
        // Each divider is inset horizontally by spacingM to line up with the row content.
        HorizontalDivider(modifier = Modifier.padding(horizontal = Dimens.spacingM))
        SettingsItem(
            2131231971,
            stringResource(R.string.room_rename),
            onClick = actions::onRenameClick,
        )
        HorizontalDivider(modifier = Modifier.padding(horizontal = Dimens.spacingM))
        // Tinting the icon with backgroundColor previews the current room color in the row.
        SettingsItem(
            2131231954,
            stringResource(R.string.room_change_color),
            iconTint = backgroundColor,
            onClick = actions::onChangeColorClick,
        )
        HorizontalDivider(modifier = Modifier.padding(horizontal = Dimens.spacingM))
        // The delete row carries a second line formatted with the room name.
        SettingsItem(
            2131232192,
            stringResource(R.string.room_delete),
            stringResource(2132020131, room.name),
            onClick = actions::onDeleteClick,
        )
    }
}
