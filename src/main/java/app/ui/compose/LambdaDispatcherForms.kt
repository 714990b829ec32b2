@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.ui2.TextRole
import app.ui.scenes.onClickPatternSelected as selectClickPattern

// The compiled forms LambdaDispatcher's lowered bodies call.

/** [text] in the role's regular style through the caller's [composer] (modifier, colour, alignment as given). */
fun TextRole.Text(
    text: String,
    modifier: Modifier?,
    color: Color?,
    textAlign: TextAlign?,
    maxLines: Int?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = invokeComposable(composer) {
    Text(text, modifier ?: Modifier, color ?: Color.Unspecified, textAlign, maxLines ?: Int.MAX_VALUE)
}

/** [text] as a paragraph of the role through the caller's [composer]. */
fun TextRole.Paragraph(
    text: String,
    modifier: Modifier?,
    color: Color?,
    textAlign: TextAlign?,
    maxLines: Int?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = invokeComposable(composer) {
    Paragraph(text, modifier ?: Modifier, color ?: Color.Unspecified, textAlign, maxLines ?: Int.MAX_VALUE)
}

/** The item's [modifier] taking [fraction] of the list's height (the help sheet's header picture). */
fun LazyItemScope.a(modifier: Modifier, fraction: Float): Modifier = modifier.fillParentMaxHeight(fraction)

/** A group's name tapped in the device selection (LambdaDispatcher kind 16): it opens or closes. */
fun app.devices.selection.DeviceSelectionViewModel.onGroupExpanded(groupId: Any?) = toggleGroupExpanded(groupId as String)

/**
 * One device of a room's power-on settings card (LambdaDispatcher kind 24): its icon, name and power-on
 * setting, dimmed while unreachable, a divider under it when [showDivider]; a tap hands the device to [onClick].
 */
fun com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment.PowerOnDeviceRow(
    device: com.selravik.system2.legacy_app.screens.dashboard.settings.model.DeviceWithPowerOnSettingsModel,
    showDivider: Boolean,
    onClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    androidx.compose.foundation.layout.Column(
        Modifier.fillMaxWidth().clickable { onClick(device) }.alpha(if (device.isReachable) 1f else 0.5f)
    ) {
        androidx.compose.foundation.layout.Row(
            Modifier.fillMaxWidth().padding(vertical = 8.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Icon(
                androidx.compose.ui.res.painterResource(device.deviceIconRes), null, Modifier.size(24.dp),
            )
            androidx.compose.foundation.layout.Column(Modifier.weight(1f).padding(start = 8.dp)) {
                androidx.compose.material3.Text(device.deviceName)
                androidx.compose.material3.Text(
                    androidx.compose.ui.res.stringResource(app.ui2.getPowerOnLabelRes(device.powerOnSetting))
                )
            }
        }
        if (showDivider) androidx.compose.material3.HorizontalDivider()
    }
}

/**
 * TextStyle's copy in the compiled form the setup code field (LambdaDispatcher kind 9) calls: [style] with
 * [color], [fontFamily] and the text alignment [textAlign] (1 left, 2 right, 3 centre, 4 justify, 5 start,
 * 6 end); the other arguments are the defaults the call leaves unset.
 */
@Suppress("UNUSED_PARAMETER")
fun androidx.compose.ui.text.TextStyle.Companion.a(
    style: androidx.compose.ui.text.TextStyle,
    color: Color,
    fontSize: Long,
    fontWeight: androidx.compose.ui.text.font.FontWeight?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?,
    fontStyle: Any?,
    letterSpacing: Long,
    baselineShift: Any?,
    background: Long,
    textDecoration: Any?,
    textAlign: Int,
    lineHeight: Long,
    shadow: Any?,
    lineHeightStyle: Any?,
    defaults: Int,
): androidx.compose.ui.text.TextStyle = style.copy(
    color = color,
    fontWeight = fontWeight ?: style.fontWeight,
    fontFamily = fontFamily ?: style.fontFamily,
    textAlign = when (textAlign) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> style.textAlign
    },
)

/** The click pattern picker's choice (LambdaDispatcher kind 6): the scenes to start with that press are listed next. */
fun app.shortcut.ShortcutViewModel.onClickPatternSelected(pattern: Any?) =
    selectClickPattern(pattern as com.selravik.system2.domain.model.scenes.trigger.ClickPattern)
