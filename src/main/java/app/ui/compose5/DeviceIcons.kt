package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.device.model.ProductItem
import app.ui.icons.DeviceIconModel
import app.ui.icons.IconSource
import app.ui2.AppTheme
import app.ui2.IconUtils

/** The drawable of [device]'s product icon. */
fun deviceIconRes(device: ProductItem): Int = IconUtils.getIconResId(device.productIcon)

/** A device's icon as [model] says: greyed while unreachable, with a small offline dot at its corner. */
@Composable
fun DeviceIcon(model: DeviceIconModel, modifier: Modifier = Modifier) {
    Box(modifier.size(32.dp)) {
        val icon = model.icon
        if (icon is IconSource.Resource) {
            Image(
                painter = painterResource(icon.resId),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                colorFilter = ColorFilter.tint(if (model.isReachable) AppTheme.colors.textPrimary else AppTheme.colors.textDisabled),
            )
        }
        if (model.showOfflineBadge) {
            Box(Modifier.align(Alignment.BottomEnd).size(10.dp).background(AppTheme.colors.negative, CircleShape))
        }
    }
}

/** A card outlined [borderWidth] wide in the theme's border colour, with [content] inset by [contentPadding]. */
@Composable
fun OutlinedCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    borderWidth: Dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier = modifier.fillMaxWidth().border(borderWidth, AppTheme.colors.border, shape).padding(contentPadding),
        content = content,
    )
}

/** A device group's icon (its room or device type), in [color]. */
@Composable
fun GroupIcon(group: app.dashboard.sensor.SelectableDeviceGroup, color: androidx.compose.ui.graphics.Color) =
    Image(
        painter = painterResource(group.iconResourceId),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(color),
    )

/**
 * A group header's icon with, when [count] is given, the number of its devices in a badge at its
 * corner; the badge is filled in the accent colour while the group is [selected].
 */
@Composable
fun GroupInfoHeaderContent(selected: Boolean, iconRes: Int, count: Int?) {
    Box(Modifier.size(40.dp)) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(32.dp).align(Alignment.Center),
            colorFilter = ColorFilter.tint(AppTheme.colors.textPrimary),
        )
        if (count != null) {
            Box(
                Modifier.align(Alignment.TopEnd).size(16.dp)
                    .background(if (selected) AppTheme.colors.accent else AppTheme.colors.textSecondary, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                androidx.compose.material3.Text(count.toString(), color = AppTheme.colors.surface, style = app.tokens.LocalTypography.current.body.small)
            }
        }
    }
}
