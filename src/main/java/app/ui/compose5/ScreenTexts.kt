@file:JvmMultifileClass
@file:JvmName("Screens")

package app.ui.compose5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.tokens.LocalSkapaTypesets
import app.ui2.AppTheme

@Composable
fun TextButton(title: String, modifier: Modifier = Modifier, onClick: () -> Unit, enabled: Boolean = true) {
    // When disabled, the same flag both greys the label and makes clickable ignore taps, so the
    // two cannot get out of step.
    val color = if (enabled) AppTheme.colors.primary else AppTheme.colors.disabled
    Text(
        text = title,
        modifier = modifier.clickable(enabled = enabled, onClick = onClick),
        color = color,
        maxLines = 1,
        style = LocalSkapaTypesets.current.label.regular
    )
}

@Composable
@JvmName("TitleText")
fun TitleText(title: String, color: Color = AppTheme.colors.primary) =
    Text(text = title, color = color, maxLines = 1, style = LocalSkapaTypesets.current.label.regular)

/** The one-line title in the [color] and [style] the caller picks, placed by [modifier] (a title constrained beside its row). */
@Composable
fun TitleText(title: String, modifier: Modifier, color: Color, style: TextStyle) =
    Text(text = title, modifier = modifier, color = color, maxLines = 1, style = style)

/**
 * With wrapping off and one line, overflow is clipped, not ellipsized.
 */
@Composable
fun StyledText(text: AnnotatedString) =
    Text(
        text = text,
        softWrap = false,
        maxLines = 1,
        style = LocalSkapaTypesets.current.text.body
    )

/**
 * Scrolled and resting containers share the background colour, so the bar never changes colour on
 * scroll. The zero window insets stop it from padding itself for the status bar, so callers must
 * handle that inset.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppScaffold(
    title: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}
) =
    TopAppBar(
        title = title,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppTheme.colors.background,
            scrolledContainerColor = AppTheme.colors.background,
            titleContentColor = AppTheme.colors.primary,
            actionIconContentColor = AppTheme.colors.primary,
            navigationIconContentColor = AppTheme.colors.primary
        ),
        windowInsets = WindowInsets(0, 0, 0, 0)
    )
