/*
 * Draws one room row in three parts: the room icon on the left, the room name with an optional
 * unreachable-device count in the middle, and an action button with optional trailing content on
 * the right. ConstraintLayout places the text column between the icon and the action row. The
 * column therefore gets only the width left between them. A click on the action button calls
 * onActionClick. item is used only to feed trailingContent.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.rooms.RoomItem
import app.tokens.Dimens
import app.tokens.CurrentSkapaColors as SkapaColors
import app.tokens.SkapaTypesetFactory
import app.ui2.ActionIconButton
import app.ui2.IconUtils
import app.ui2.IconUtils2
import app.ui2.SkapaText
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device

@Composable
fun RoomDeviceRow(
    room: RoomDTO,
    textColor: Color,
    devices: List<Device>,
    showUnreachableCount: Boolean,
    onActionClick: () -> Unit,
    trailingContent: (@Composable (RoomItem) -> Unit)?,
    item: RoomItem,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        // These three references tie the icon, text column and action row together, so each
        // constrainAs block can link to the others.
        val (icon, texts, actions) = createRefs()

        Image(
            painter = painterResource(IconUtils.getIconResId(IconUtils2.parseRoomIcon(room.icon))),
            contentDescription = null,
            modifier = Modifier.constrainAs(icon) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            },
            colorFilter = ColorFilter.tint(SkapaColors.interactiveSecondaryBgPressed),
        )

        Column(
            modifier = Modifier
                .padding(start = Dimens.spacingM, end = Dimens.spacingL)
                .constrainAs(texts) {
                    start.linkTo(icon.end)
                    end.linkTo(actions.start)
                    centerVerticallyTo(parent)
                    // fillToConstraints sizes the column to the gap between the icon end and the
                    // actions start, minus its padding. Long text therefore stays inside that gap
                    // instead of pushing the actions aside.
                    width = Dimension.fillToConstraints
                },
        ) {
            SkapaText(
                Modifier.fillMaxWidth(),
                room.name,
                SkapaColors.interactiveSecondaryBgPressed,
                textColor,
                style = SkapaTypesetFactory.TypesetsLocal.current.title.medium,
            )
            // Only devices whose isReachable is false are counted. With five devices of which two
            // are unreachable, the count is 2.
            val unreachableCount = devices.count { !it.isReachable }
            // The unreachable device count is only shown when requested and non-zero
            if (showUnreachableCount && unreachableCount > 0) {
                SkapaText(
                    Modifier.fillMaxWidth(),
                    pluralStringResource(
                        R.plurals.strings_plurals_device_unreachable_text,
                        unreachableCount,
                        unreachableCount.toString(),
                    ),
                    SkapaColors.interactiveSecondaryBgPressed,
                    textColor,
                    style = SkapaTypesetFactory.TypesetsLocal.current.body.small,
                )
            }
        }

        Row(
            modifier = Modifier.constrainAs(actions) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ActionIconButton(R.drawable.ic_remove_connection_24, null) { onActionClick() }
            if (trailingContent != null) {
                // The spacer is added only together with trailing content, so the action button
                // has no extra gap when nothing follows it.
                Spacer(Modifier.width(Dimens.spacingS))
                trailingContent(item)
            }
        }
    }
}
