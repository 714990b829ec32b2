@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui2.ListItemComposables

/**
 * The list item with slots (app.ui2's ListItemWithSlots) in the compiled form that
 * TextFieldDecorationLambda calls through ListItemComposables: the eleven arguments in the
 * composable's order (the slots as their compiled lambdas, the title's font size as a raw dp
 * value, no size meaning the default one), then the caller's composer and its change and default
 * flags.
 */
fun ListItemComposables.ListItemWithSlots(
    title: Any,
    modifier: Modifier,
    subtitle: Any?,
    leading: Any?,
    trailing: Any?,
    action: Any?,
    size: ButtonSize?,
    titleFontSize: Float,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = invokeComposable(composer) {
    app.ui2.ListItemWithSlots(
        title = title as @Composable () -> Unit,
        modifier = modifier,
        subtitle = subtitle as (@Composable () -> Unit)?,
        leading = leading as (@Composable RowScope.() -> Unit)?,
        trailing = trailing as (@Composable RowScope.() -> Unit)?,
        action = action as (@Composable () -> Unit)?,
        size = size ?: ButtonSize.Medium,
        titleFontSize = Dp(titleFontSize),
        enabled = enabled,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}
