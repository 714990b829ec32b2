/*
 * Builds screen top bars and their action buttons. Each screen variant hands AppScaffold a title
 * slot, a back arrow from TintedIconButton and at most one trailing action. Each action is an
 * IconLabelButton, which draws a GroupHeader with a drawable and a string resource on the theme
 * background and has an overlay slot at its top-end. With JvmMultifileClass and JvmName Screens,
 * these functions join the other files named Screens in one JVM class, so Java callers reach them
 * as Screens.x.
 */
@file:JvmMultifileClass
@file:JvmName("Screens")

package app.ui.compose5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme
import ui.text.IconResource

/**
 * The back arrow calls onBack; the one trailing action is ShareAction, whose tap calls onClose.
 */
@Composable
fun ScreenWithBackAndClose(content: @Composable () -> Unit, onBack: () -> Unit, onClose: () -> Unit) =
    AppScaffold(
        title = content,
        navigationIcon = { TintedIconButton(onClick = onBack) },
        actions = { ShareAction(onClose) }
    )

/**
 * Same frame as ScreenWithBackAndClose, but the trailing action is HelpAction, whose tap calls
 * onSettings.
 */
@Composable
fun ScreenWithBackAndSettings(content: @Composable () -> Unit, onBack: () -> Unit, onSettings: () -> Unit) =
    AppScaffold(
        title = content,
        navigationIcon = { TintedIconButton(onClick = onBack) },
        actions = { HelpAction(onSettings) }
    )

/**
 * No actions are passed, so the bar holds only the title and the back arrow.
 */
@Composable
fun ScreenWithBack(content: @Composable () -> Unit, onBack: () -> Unit) =
    AppScaffold(
        title = content,
        navigationIcon = { TintedIconButton(onClick = onBack) }
    )

/**
 * Passes neither title nor actions, so AppScaffold's defaults for both apply.
 */
@Composable
fun BackNavigationBar(onBack: () -> Unit) =
    AppScaffold(navigationIcon = {
        TintedIconButton(onClick = onBack)
    })

/**
 * These three actions differ only in their drawable and label resource ids; the colour and the
 * empty overlay come from IconLabelButton's defaults.
 */
@Composable
fun OverflowAction(onClick: () -> Unit) =
    IconLabelButton(
        iconRes = 2131231674,
        label = stringResource(2132018918),
        onClick = onClick
    )

@Composable
fun ShareAction(onClick: () -> Unit) =
    IconLabelButton(
        iconRes = 2131232027,
        label = stringResource(2132018987),
        onClick = onClick
    )

@Composable
fun HelpAction(onClick: () -> Unit) =
    IconLabelButton(
        iconRes = 2131232252,
        label = stringResource(2132018239),
        onClick = onClick
    )

/**
 * The default empty content leaves the overlay Box empty, so the button looks the same as a plain
 * GroupHeader.
 */
@Composable
@JvmName("IconLabelButton")
fun IconLabelButton(
    iconRes: Int,
    label: String,
    color: Color = AppTheme.colors.primary,
    content: @Composable () -> Unit = {},
    onClick: () -> Unit
) = Box {
    // Drawn first, so the overlay Box, a later child of the outer Box, paints over it.
    GroupHeader(
        icon = IconResource(iconRes),
        title = label,
        color = color,
        backgroundColor = AppTheme.colors.background,
        onClick = onClick
    )
    // Overlay slot pinned just outside the top-end corner of the icon
    Box(Modifier.align(Alignment.TopEnd).offset(6.dp, (-8).dp)) {
        content()
    }
}

/**
 * Only the tint can be changed. The background is always the theme background, matching
 * AppScaffold's container.
 */
@Composable
@JvmName("TintedIconButton")
fun TintedIconButton(tint: Color = AppTheme.colors.primary, onClick: () -> Unit) =
    GroupHeader(
        icon = IconResource(2131231512),
        title = stringResource(2132018981),
        color = tint,
        backgroundColor = AppTheme.colors.background,
        onClick = onClick
    )

/**
 * Only the action slot is given; onBack goes to ShareAction's tap.
 */
@Composable
fun BottomBackAction(onBack: () -> Unit) =
    AppScaffold(actions = { ShareAction(onBack) })
