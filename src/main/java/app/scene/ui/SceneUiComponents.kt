@file:JvmName("SceneUiComponents")

package app.scene.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.devices.onboarding.ScreenLambda
import app.lights.model.DeviceGroupState
import app.lights.model.SwatchActions
import app.rooms.ui.ActionDispatcher
import app.tokens.Dimens
import app.tokens.LayoutConstants
import app.ui.compose5.showRoomEditor
import app.ui2.AppTheme
import app.ui.compose5.MoreColorsButton
import app.ui2.ColorPickerScreens.SwatchIconButton
import app.ui2.TintedIcon
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch

/**
 * Row of up to three last-used swatches followed by a More Colors button.
 */
@Composable
fun LastUsedSwatchesRow(
    lastUsedSwatches: List<ColorSwatch>,
    swatch: ColorSwatch,
    actions: app.lights.model.SwatchActions
) {
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.rowSpacing)) {
        // Only the first three swatches are shown; an empty list leaves just the More Colors
        // button.
        lastUsedSwatches.take(3).forEach { color ->
            SwatchIconButton(
                modifier = Modifier,
                swatch = color,
                selected = color == swatch,
                onClick = remember(actions, color) { ActionDispatcher(actions, color) }
            )
        }
        MoreColorsButton(onMoreColorsClicked = actions::onMoreColorsClick)
    }
}

/**
 * Packs two floats into one Long: the first in the high 32 bits, the second in the low 32 bits.
 */
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // Masking is needed because toLong sign-extends: -1f has raw bits 0xBF800000, which would
    // become 0xFFFFFFFFBF800000 and overwrite the high half. Masked, it stays 0x00000000BF800000,
    // while shl 32 discards the high value's own sign extension.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Packs two floats into one Long: the first in the high 32 bits, the second in the low 32 bits.
 */
fun packFloatPair(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // The same layout as packFloats; the mask keeps a negative second value out of the high 32
    // bits.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Scene top bar with back, edit and save actions.
 */
@Composable
fun SceneActionsBar(state: app.lights.model.DeviceGroupState, actions: app.lights.model.SwatchActions) {
    showRoomEditor(
        roomName = state.groupTitle.resolve(),
        blabla = state.roomName,
        showBackArrow = state.showSave,
        showSaveButton = state.showEdit,
        onBackClick = actions::goBack,
        onEditRoomClick = actions::goToEdit,
        onSaveClick = actions::saveScene,
        backContent = { ScreenLambda(state, actions) }
    )
}

/**
 * Action icon tile followed by a More Colors button.
 */
@Composable
fun ActionIcon() {
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.rowSpacing)) {
        TintedIcon(
            iconRes = 2131231633,
            iconColor = AppTheme.colors().contentColor,
            backgroundColor = AppTheme.colors().containerColor,
            modifier = Modifier.size(56.dp),
            borderColor = AppTheme.colors().containerColor,
            borderWidth = Dimens.borderWidth
        )
        MoreColorsButton(onMoreColorsClicked = {})
    }
}

/**
 * The room editor bar under the names the scene bar passes: [roomName] is the title shown,
 * [blabla] the room line, the two flags the back arrow and the save button, save the extra action.
 */
@Composable
private fun showRoomEditor(roomName: String, blabla: String, showBackArrow: Boolean, showSaveButton: Boolean, onBackClick: () -> Unit, onEditRoomClick: () -> Unit, onSaveClick: () -> Unit, backContent: @Composable () -> Unit) =
    showRoomEditor(groupTitle = roomName, roomName = blabla, flag = showBackArrow, flag2 = showSaveButton, onBack = onBackClick, onEdit = onEditRoomClick, onExtra = onSaveClick, content = backContent)
