@file:Suppress("UNCHECKED_CAST")
@file:JvmName("EndTriggerComposables")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.ListItemTrailing
import app.ui.components.ButtonSize
import app.ui.components2.AppConfigurator
import app.ui.components2.ColorSpec
import app.ui.components2.IconContent
import app.ui.components2.NoIcon

/**
 * The list item drawn from the item specs: [label]'s header as the title with its description (if
 * the spec has one) below it, the drawable [icon] at the start (none when null), [trailing] at the
 * end (a switch, a pill, a radio button, a drawable ...; none by default), at [size]; a tap calls
 * [onClick], and without one the row is not clickable. The four slots are the item's compiled slot
 * lambdas (IconContent 0 and 1, AppConfigurator 0 and 1), laid out by [ListItemWithSlots]. The
 * callers that name it LabeledField pass the same values (label, icon, size, trailing, onClick).
 */
@Composable
fun iconItem(
    modifier: Modifier = Modifier,
    label: ColorSpec,
    icon: Int? = null,
    size: ButtonSize = ButtonSize.Medium,
    trailing: ListItemTrailing = NoIcon.INSTANCE,
    onClick: (() -> Unit)? = null,
) {
    val header: Any = IconContent(label, 0)
    val description: Any = IconContent(label, 1)
    val leadingIcon: Any = AppConfigurator(icon, 0)
    val trailingContent: Any = AppConfigurator(trailing, 1)
    ListItemWithSlots(
        title = header as @Composable () -> Unit,
        modifier = modifier,
        subtitle = description as @Composable () -> Unit,
        leading = leadingIcon as @Composable RowScope.() -> Unit,
        trailing = trailingContent as @Composable RowScope.() -> Unit,
        size = size,
        onClick = onClick,
    )
}
