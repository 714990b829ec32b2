package app.settings.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [androidx.compose.animation.AnimatedVisibility] for content inside a Box that sits in a Column
 * (the Control anywhere picture's overlay), so the call does not reach for the Column's scoped form,
 * which can't be called there.
 */
@Composable
internal fun BoxScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandIn(),
    exit: ExitTransition = shrinkOut() + fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = androidx.compose.animation.AnimatedVisibility(
    visible = visible,
    modifier = modifier,
    enter = enter,
    exit = exit,
    label = label,
    content = content,
)
