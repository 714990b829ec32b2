@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("DeviceGroupListKt")

package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.control2.ControlDeviceItem
import app.device.model.ProductSummary
import app.scenes.SceneItem
import app.tokens.Dimens
import ui.text.IconResource

/**
 * A list of device groups as control items (ControlDeviceItem: the sensor event action screen's
 * groups, app.scenes5.ScreenContentLambda) on the [background] colour (packed, as Color's value):
 * each group's row opens its control ([onGroupDetails]; a lone device's row the device's,
 * [onDeviceDetails]), its toggle icon applies it ([onGroupAction] / [onDeviceAction]), and a group's
 * chevron expands or folds it ([onExpandCollapseGroup] with the item's key); an expanded group
 * lists its devices' rows under it.
 */
@Composable
fun GroupList(
    modifier: Modifier,
    background: Long,
    groups: List<Any>,
    onExpandCollapseGroup: (String) -> Unit,
    onGroupAction: (SceneItem) -> Unit,
    onGroupDetails: (SceneItem) -> Unit,
    onDeviceAction: (ProductSummary) -> Unit,
    onDeviceDetails: (ProductSummary?) -> Unit,
) {
    Column(modifier.background(Color(background.toULong()))) {
        for (item in groups.filterIsInstance<ControlDeviceItem>()) {
            val group = item.scenesGroup
            ControlItemRow(
                title = item.title,
                subtitle = item.subtitle,
                icon = item.icon,
                reachable = item.isAllReachable,
                toggleIcon = item.toggleIcon,
                toggleSelected = item.toggleSelected,
                toggleTint = item.toggleState,
                onClick = { if (group != null) onGroupDetails(group) else onDeviceDetails(item.scenesDevice) },
                onToggle = {
                    if (group != null) onGroupAction(group) else item.scenesDevice?.let(onDeviceAction)
                },
                expandIcon = when {
                    group == null -> null
                    item.expanded -> Icons.Filled.KeyboardArrowUp
                    else -> Icons.Filled.KeyboardArrowDown
                },
                onExpand = { onExpandCollapseGroup(item.deviceType) },
            )
            if (item.expanded) ExpandedDeviceRows(item, onDeviceAction, onDeviceDetails)
        }
    }
}

/** One control row: icon, title and subtitle, then the expand chevron and the toggle icon. */
@Composable
private fun ControlItemRow(
    title: String,
    subtitle: String?,
    icon: Int,
    reachable: Boolean,
    toggleIcon: Int?,
    toggleSelected: Boolean,
    toggleTint: Int?,
    onClick: () -> Unit,
    onToggle: () -> Unit,
    expandIcon: ImageVector?,
    onExpand: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = Dimens.spaceS)
            .alpha(if (reachable) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != 0) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(32.dp))
        }
        Column(Modifier.weight(1f).padding(horizontal = Dimens.spaceM)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            if (subtitle != null) {
                Text(subtitle, style = MaterialTheme.typography.bodyMedium)
            }
        }
        if (expandIcon != null) {
            IconButton(onClick = onExpand) { Icon(expandIcon, contentDescription = null) }
        }
        if (toggleIcon != null && toggleIcon != 0) {
            IconButton(onClick = onToggle) {
                Icon(
                    painterResource(toggleIcon),
                    contentDescription = null,
                    tint = when {
                        toggleTint != null -> Color(toggleTint)
                        toggleSelected -> MaterialTheme.colorScheme.primary
                        else -> LocalContentColor.current
                    },
                )
            }
        }
    }
}

/**
 * [GroupHeader] in the form the compiled restart lambda calls it (app.ui.style.TextStyleAltAction): the drawable
 * [icon] tinted [color] on a [backgroundColor] circle of [size], [title] read by accessibility services.
 */
@Composable
@JvmName("GroupHeaderDefaults")
fun GroupHeaderDefaults(
    icon: Int,
    modifier: Modifier = Modifier,
    title: String?,
    color: Color,
    backgroundColor: Color,
    size: Dp,
    onClick: () -> Unit,
) = GroupHeader(IconResource(icon), title, color, backgroundColor, onClick, modifier, size)

/**
 * A device's control row ([ControlItemRow]: its [icon], [title] and [subtitle], dimmed unless [reachable], and its
 * [toggleIcon] tinted by [toggleTint] or marked while [toggleSelected]) in the compiled form its restart lambda calls
 * (app.device3.ContentLambda kind 1): the composer and both changed words last. A tap on the row calls [onClick], on
 * the toggle [onToggle].
 */
fun DeviceDetailRow(
    icon: Int,
    toggleIcon: Int?,
    reachable: Boolean,
    toggleTint: Int?,
    title: android.text.SpannableString,
    subtitle: String?,
    toggleSelected: Boolean,
    onClick: () -> Unit,
    onToggle: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") changed1: Int,
) = androidx.compose.runtime.invokeComposable(composer) {
    ControlItemRow(title.toString(), subtitle, icon, reachable, toggleIcon, toggleSelected, toggleTint, onClick, onToggle, null, {})
}

// One control item of the list in the forms the compiled restart lambdas call them by (app.control2.ComposeActionWrapper
// kind 0, DurationActionWrapper kinds 0 and 1): the item, the list's packed background colour, then the list's
// callbacks in [GroupList]'s order.

/** [item]'s row and, while it is expanded, its devices' rows under it, as [GroupList] draws each item. */
@Composable
fun GroupWithDevices(
    item: ControlDeviceItem,
    background: Long,
    onExpandCollapseGroup: (String) -> Unit,
    onGroupAction: (SceneItem) -> Unit,
    onGroupDetails: (SceneItem) -> Unit,
    onDeviceAction: (ProductSummary) -> Unit,
    onDeviceDetails: (ProductSummary?) -> Unit,
) = GroupList(Modifier, background, listOf(item), onExpandCollapseGroup, onGroupAction, onGroupDetails, onDeviceAction, onDeviceDetails)

/** [item]'s row alone (its chevron still expands it with [onExpandCollapseGroup]), its devices' rows left out. */
@Composable
fun GroupWithoutChildren(
    item: ControlDeviceItem,
    background: Long,
    onExpandCollapseGroup: (String) -> Unit,
    onGroupAction: (SceneItem) -> Unit,
    onGroupDetails: (SceneItem) -> Unit,
    onDeviceAction: (ProductSummary) -> Unit,
    onDeviceDetails: (ProductSummary?) -> Unit,
) = GroupList(
    Modifier, background, listOf(item.copy(rows = emptyList())),
    onExpandCollapseGroup, onGroupAction, onGroupDetails, onDeviceAction, onDeviceDetails,
)

/**
 * [item] as a card that does not fold: its row without the chevron (a group's opens [onGroupDetails] and applies
 * [onGroupAction], a lone device's opens [onDeviceDetails] and applies [onDeviceAction]), then, if it is expanded, its
 * devices' rows.
 */
@Composable
fun GroupCard(
    item: ControlDeviceItem,
    background: Long,
    onGroupAction: (SceneItem) -> Unit,
    onGroupDetails: (SceneItem) -> Unit,
    onDeviceAction: (ProductSummary) -> Unit,
    onDeviceDetails: (ProductSummary?) -> Unit,
) {
    val group = item.scenesGroup
    Column(Modifier.background(Color(background.toULong()))) {
        ControlItemRow(
            title = item.title,
            subtitle = item.subtitle,
            icon = item.icon,
            reachable = item.isAllReachable,
            toggleIcon = item.toggleIcon,
            toggleSelected = item.toggleSelected,
            toggleTint = item.toggleState,
            onClick = { if (group != null) onGroupDetails(group) else onDeviceDetails(item.scenesDevice) },
            onToggle = { if (group != null) onGroupAction(group) else item.scenesDevice?.let(onDeviceAction) },
            expandIcon = null,
            onExpand = {},
        )
        if (item.expanded) ExpandedDeviceRows(item, onDeviceAction, onDeviceDetails)
    }
}

/** An expanded item's device rows, indented under it: a tap opens the device's details, the toggle runs its action. */
@Composable
private fun ExpandedDeviceRows(
    item: ControlDeviceItem,
    onDeviceAction: (ProductSummary) -> Unit,
    onDeviceDetails: (ProductSummary?) -> Unit,
) {
    for (row in item.rows) {
        ControlItemRow(
            title = row.title.toString(),
            subtitle = row.subtitle,
            icon = row.icon,
            reachable = row.isAllReachable,
            toggleIcon = row.toggleIcon,
            toggleSelected = row.toggleSelected,
            toggleTint = row.toggleState,
            onClick = { onDeviceDetails(row.scenesDevice) },
            onToggle = { row.scenesDevice?.let(onDeviceAction) },
            expandIcon = null,
            onExpand = {},
            modifier = Modifier.padding(start = Dimens.spacingLarge),
        )
    }
}
