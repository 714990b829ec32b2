package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.draw.shadow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.region3.NavigationCallbacks
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.ui.components.ButtonSize
import app.ui.components.ComponentStateColors
import app.ui.compose5.showModalDialog

// The forms the region screens (RegionSelectorKt) call the design system's pieces by.

/** The region detail's "Next" button: goes on (the view model's secondary action opens the privacy policy). */
fun NavigationCallbacks.onNext() = onSecondaryAction()

/** The colour a component's container is drawn in (its default background, packed). */
val ComponentStateColors.containerColor: Long get() = defaultBackgroundColor

/** [showModalDialog] with its dismiss callback under the name the retry sheet passes it by. */
@Composable
fun showModalDialog(visible: Boolean, onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    showModalDialog(visible = visible, onDismissRequest = onDismiss, content = content)

/** A screen under [topBar] with [buttons] at the bottom and [content] in a scrolling column ([TopBarLayout.TopBarWithContent]). */
@Composable
fun TopBarLayout.Screen(
    modifier: Modifier = Modifier,
    topBar: TopBar = TopBar(),
    buttons: Buttons?,
    content: @Composable ColumnScope.() -> Unit,
) = TopBarWithContent(modifier = modifier, topBar = topBar, buttons = buttons, content = content)

/** A list screen under [topBar] with [buttons] at the bottom, scrolled by [listState] ([TopBarLayout.TopBarWithInsets]). */
@Composable
fun TopBarLayout.ListScreen(
    modifier: Modifier = Modifier,
    topBar: TopBar = TopBar(),
    buttons: Buttons? = null,
    listState: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit,
) = TopBarWithInsets(modifier = modifier, topBar = topBar, buttons = buttons, listState = listState, content = content)

/**
 * A list row with [headlineContent] over [supportingContent] and [trailingContent] at its end
 * (the region list's radio button), raised by [elevation] dp; tapping the row calls
 * [onSecondaryClick] when given ([ListItemWithSlots]).
 */
@Composable
fun ListItemWithSlots(
    headlineContent: @Composable () -> Unit,
    supportingContent: (@Composable () -> Unit)?,
    trailingContent: (@Composable () -> Unit)?,
    size: ButtonSize,
    elevation: Float = 0f,
    onSecondaryClick: (() -> Unit)? = null,
) = ListItemWithSlots(
    title = headlineContent,
    modifier = if (elevation > 0f) Modifier.shadow(elevation.dp) else Modifier,
    subtitle = supportingContent,
    trailing = if (trailingContent != null) { { trailingContent() } } else null,
    size = size,
    onClick = onSecondaryClick,
)

/**
 * [ComponentStateColors] of a style given by its colours as the palette reads them (the region
 * selector's styles, [resolveTextStyle]): the same as the packed-colour constructor.
 */
fun ComponentStateColors(
    containerColor: Color,
    contentColor: Color,
    pressedContainerColor: Color,
    pressedContentColor: Color,
    borderColor: Color,
    pressedBorderColor: Color,
): ComponentStateColors = ComponentStateColors(
    containerColor = containerColor.value.toLong(),
    contentColor = contentColor.value.toLong(),
    pressedContainerColor = pressedContainerColor.value.toLong(),
    pressedContentColor = pressedContentColor.value.toLong(),
    borderColor = borderColor.value.toLong(),
    pressedBorderColor = pressedBorderColor.value.toLong(),
)
