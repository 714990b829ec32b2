/*
 * Composables for a row of scene action buttons and for a device row with a checkbox, plus a
 * helper that folds bytes into a base-256 number. renderSceneActions draws one button per scene
 * action in ActionOrder order. When the list is empty and a click handler is given, it draws a
 * single fallback button instead. renderDeviceItem takes its checked state from whether deviceId
 * is in selectedDevices, and it reports taps through onDeviceSelected with that id.
 */
package app.ui.compose5

import app.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTheme
import app.ui.components.ButtonStyle
import app.ui.compose7.ActionOrder
import app.ui2.ActionButton
import app.ui2.CheckboxWithDefaults
import app.ui2.DialogComposables2
import app.ui2.dimenToDp
import app.ui2.iconColor
import com.selravik.system2.screen.dashboard.common.SceneAction

object SceneActionBar {

    @Composable
    fun renderSceneActions(
        modifier: Modifier = Modifier,
        sceneActions: List<SceneAction>,
        onClick: (() -> Unit)?,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            if (sceneActions.isNotEmpty()) {
                // sortedWith returns a new sorted list, so the caller's list keeps its order, and
                // each button uses its action's own click handler.
                sceneActions.sortedWith(ActionOrder())
                    .forEach { sceneAction ->
                            ActionButton(
                                icon = sceneAction.icon,
                                contentDescription = null,
                                modifier = Modifier.size(R.dimen.dashboard_scene_button_size.dimenToDp()),
                                style = ButtonStyle,
                                onClick = sceneAction.onClick
                            )

                    }
            } else {
                // With no scene actions and no handler, nothing is drawn and the row stays empty.
                if (onClick != null) {
                    // The list is empty on this branch, so firstOrNull gives null and the play
                    // drawable is used.
                    ActionButton(
                        icon = sceneActions.firstOrNull()?.icon ?: R.drawable.ic_dashboard_play_white,
                        contentDescription = null,
                        modifier = Modifier.size(R.dimen.dashboard_scene_button_size.dimenToDp()),
                        style = ButtonStyle,
                        onClick = onClick,
                    )
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun renderDeviceItem(
        name: String,
        deviceId: String,
        @DrawableRes iconRes: Int,
        selectedDevices: Set<String>,
        onDeviceSelected: (String) -> Unit,
    ) {
        // The checked state comes from membership in selectedDevices, so it changes only when the
        // caller passes a new set.
        val isSelected = selectedDevices.contains(deviceId)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = R.dimen.actions_sheet_item_icon_size.dimenToDp()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconComposable.icon(
                icon = iconRes.iconColor(),
                contentDescription = null,
                modifier = Modifier.padding(end = Dimens.spacingLarge),
            )
            // weight(1f) gives the name all the width the icon and checkbox leave, which pushes
            // the checkbox to the row's end.
            DialogComposables2.plainText(
                modifier = Modifier.weight(1f).padding(end = Dimens.spacingMedium),
                text = name,
                style = LocalAppTheme.current.typography.body,
            )
            Box(contentAlignment = Alignment.CenterEnd) {
                CheckboxWithDefaults(
                    checked = isSelected,
                    onCheck = { onDeviceSelected(deviceId) },
                )
            }
        }
    }

    // Folds the bytes from..to (inclusive) into one number, base 256
    fun bytesToNumber(from: Int, arr: ByteArray, to: Int): Int {
        var r = 0
        // The indices from..to must lie inside arr, or indexing throws; when from exceeds to, the
        // loop is skipped and 0 is returned.
        for (i in from..to) {
            // Shifts the earlier bytes up one place, so the first byte ends up most significant.
            r *= 0x100
            // Each byte is taken as unsigned, 0 to 255. For bytes 1, 2:
            // 1 * 256 + 2 = 258. Sums past Int range wrap silently.
            r += arr[i].toInt() and 0xFF
        }
        return r
    }
}
