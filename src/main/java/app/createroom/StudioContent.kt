/*
 * Draws one of two bodies of the create-room screen, chosen by switchIndex. Index 0 shows a color
 * picker. Any other value shows a preview card for the room and the button that finishes creation.
 * Both bodies read current values from the CreateRoomState and send user actions back to
 * CreateRoomViewModel, and the preview is tinted with the color the state currently holds.
 */
package app.createroom

import app.R
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui2.TextVariant as TextStyles
import app.ui.components.ButtonVariant
import app.ui2.AppTheme
import app.ui2.ChipButton
import app.ui2.HighlightedText
import app.ui2.RoomColorPicker
import app.ui2.cardShape
import app.ui2.roomIconRes
import app.ui.compose5.getColorResId
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable

class StudioContent(private val switchIndex: Int, private val stateHolder: CreateRoomState, private val viewModel: CreateRoomViewModel) {
    @Composable
    operator fun invoke() {
        when (switchIndex) {
            // The picker marks the state's current color as chosen, and selecting a color calls
            // pickColor.
            0 -> RoomColorPicker(
                colors = stateHolder.colors,
                chosenColor = stateHolder.color,
                onSelectColor = viewModel::pickColor,
            )
            else -> Column(
                modifier = Modifier.fillMaxWidth().padding(top = Dimens.spacing),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
            ) {
                // The two string resources are shown as title and body text above the preview
                // card.
                TextStyles.Title.Text(stringResource(R.string.adding_device_guide_binding_key_part1))
                TextStyles.Body.Text(stringResource(R.string.adding_device_guide_binding_key_part2))
                // The chosen color is mapped to a color resource id and then resolved. The same
                // resolved value tints both the card background and the name's highlight.
                val color = colorResource(getColorResId(stateHolder.color))
                val iconRes = roomIconRes(stateHolder.selectedIcon)
                // Preview card tinted with the chosen room color
                Box(
                    Modifier.background(color, cardShape()).padding(Dimens.cardPadding).fillMaxWidth(),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon has no content description, so accessibility services treat it
                        // as decorative and the room name beside it carries the meaning.
                        Icon(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            tint = AppTheme.colors.contentPrimary,
                        )
                        // weight(1f) lets the name take all the row width left over after the
                        // icon.
                        HighlightedText(
                            text = stateHolder.name,
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(start = Dimens.spacing)
                                .padding(vertical = Dimens.spacing),
                            color = AppTheme.colors.contentPrimary,
                            style = LocalTypography.current.body.medium,
                            highlightColor = color,
                        )
                    }
                }
                // The chip is enabled only while canFinish is true. When clicked, it calls finish,
                // the same call the action adapter makes for index 2.
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                    ChipButton(
                        text = stringResource(R.string.create_room_top_add_title),
                        enabled = stateHolder.canFinish,
                        onClick = viewModel::finish,
                    )
                }
            }
        }
    }
}
