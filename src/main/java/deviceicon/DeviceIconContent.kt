/*
 * Draws device icon content inside a ConstraintLayout. One composable places a tinted main icon
 * and, unless hidden, at most one sub-icon picked by priority from DeviceIconUiState. The other
 * stacks an icon, a title with an optional description, and a primary button for an offline
 * device.
 */
package deviceicon

import com.selravik.system2.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui2.PrimaryButton
import common.SubIcon
import devices.OfflineDeviceInfo
import app.tokens.LocalTypesets
import typography.TextStyles
import ui.StyledText
import ui.deviceIconRes

@Composable
fun ConstraintLayoutScope.DeviceIconAndIndicators(
    uiState: DeviceIconUiState,
    ignoreDisabled: Boolean,
    iconColor: Color,
    disabledIconColor: Color,
    offlineIndicatorColor: Color?,
) {
    val (icon, subIcon) = createRefs()
    val painter = painterResource(uiState.deviceIcon)
    // The disabled color is used only when the state is disabled and the caller does not ignore
    // that. For example, isEnabled=false with ignoreDisabled=true still tints with iconColor.
    val colorFilter = ColorFilter.tint(if (!uiState.isEnabled && !ignoreDisabled) disabledIconColor else iconColor)
    Image(
        painter = painter,
        contentDescription = uiState.deviceIconContentDescription,
        modifier = Modifier.padding(2.dp).constrainAs(icon, ConstraintBlock.ICON),
        colorFilter = colorFilter,
    )
    // The checks run in priority order: offline, then caution, then updating, then low battery. If
    // offline and caution are both true, only the offline indicator is shown. If none of them
    // apply, no sub-icon is drawn.
    if (!uiState.shouldHideSubIcon) {
        val subIconModifier = Modifier.constrainAs(subIcon, ConstraintBlock.SUB_ICON)
        if (uiState.isShowOffline) {
            // When the caller gives no indicator color, a fixed fallback drawable replaces the
            // tinted two-layer indicator.
            if (offlineIndicatorColor == null) {
                SubIcon(R.drawable.offline_fallback, subIconModifier)
            } else {
                // Both images align to the bottom-end and overlap. Only the first is tinted, and
                // the second is drawn over it untinted.
                Box(
                    modifier = subIconModifier.padding(2.dp, 2.dp),
                    contentAlignment = Alignment.BottomEnd,
                ) {
                    Image(
                        painter = painterResource(R.drawable.offline_icon),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(offlineIndicatorColor),
                    )
                    Image(
                        painter = painterResource(R.drawable.offline_icon2),
                        contentDescription = null,
                    )
                }
            }
        } else if (uiState.isShowCaution) {
            SubIcon(R.drawable.caution, subIconModifier)
        } else if (uiState.isShowUpdating) {
            SubIcon(R.drawable.updating, subIconModifier)
        } else if (uiState.batteryLevel == BatteryLevel.Low) {
            SubIcon(R.drawable.battery, subIconModifier)
        }
    }
}

@Composable
fun ConstraintLayoutScope.DeviceOfflineContent(
    info: OfflineDeviceInfo,
    iconColor: Color,
    enabled: Boolean,
    onClick: () -> Unit,
    textColor: Color,
) {
    val (icon, texts, button) = createRefs()
    val iconModifier = Modifier.constrainAs(icon) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
    Image(
        painter = painterResource(deviceIconRes(info.icon)),
        contentDescription = null,
        modifier = iconModifier,
        colorFilter = ColorFilter.tint(iconColor),
    )
    // The text column is constrained between the icon's bottom and the button's top, so its
    // vertical position depends on both of the other references.
    val textsModifier = Modifier.constrainAs(texts) {
        top.linkTo(icon.bottom)
        bottom.linkTo(button.top)
    }
    Column(modifier = textsModifier) {
        TextStyles.Title(text = info.title, colorProvider = { iconColor })
        val description = info.description
        // Without a description, the column holds only the title.
        if (description != null) {
            val typesets = LocalTypesets.current
            StyledText(
                text = description.text,
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                style = typesets.body.style,
            )
        }
    }
    val buttonModifier = Modifier.constrainAs(button) {
        bottom.linkTo(parent.bottom)
    }
    // The click handler checks enabled again, so onClick runs only while enabled is true.
    PrimaryButton(
        text = stringResource(R.string.device_offline_variant_b_line_2),
        modifier = buttonModifier,
        enabled = enabled,
        onClick = { if (enabled) onClick() },
    )
}
