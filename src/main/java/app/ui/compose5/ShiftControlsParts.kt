package app.ui.compose5

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.help.offline.RenleVelHandler
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.components.ActionIcons
import app.ui2.ButtonType
import app.ui.components.ComponentSize
import app.ui2.AppTheme
import app.ui2.AppTopBar
import app.ui2.BackButton
import com.selravik.system2.R
import help.offline.RenleVelUiState

// The offline help screen's pieces (ShiftControls.ContactEntry) and the date switcher's arrow buttons (ShiftButton).

/**
 * The offline help's top bar: its title, and back, which leaves the help screen (the activity's back). The contact
 * action ([RenleVelHandler.onContact]) is the screen's bottom button.
 */
@Composable
fun RenleVelTopBar(onContact: RenleVelHandler) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    AppTopBar(
        title = { Text(stringResource(R.string.offline_help_title), color = AppTheme.colors.textPrimary) },
        leftContent = { BackButton { backDispatcher?.onBackPressed() } },
    )
}

/** The offline help's rows: each row's icon beside its title over its subtitle. */
fun LazyListScope.renleVelItems(state: RenleVelUiState) {
    items(state.items) { row ->
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            Image(painter = painterResource(row.iconRes), contentDescription = null, modifier = Modifier.size(48.dp))
            Column(Modifier.weight(1f)) {
                Text(row.title.resolveComposable(), style = LocalAppTypography.current.body.emphasis, color = AppTheme.colors.textPrimary)
                Text(row.subtitle.resolveComposable(), style = LocalAppTypography.current.body.small, color = AppTheme.colors.textPrimary)
            }
        }
    }
}

/**
 * A list screen under [topBar] with [moreButton] at the bottom, whose rows keep [paddingValues] and are spaced by
 * [verticalArrangement] (the offline help).
 */
@Composable
fun TopBarLayout.Content(
    topBar: TopBar,
    moreButton: Buttons?,
    verticalArrangement: Arrangement.Vertical,
    paddingValues: PaddingValues,
    content: LazyListScope.() -> Unit,
) = TopBarWithInsets(
    topBar = topBar,
    buttons = moreButton,
    verticalArrangement = verticalArrangement,
    contentPadding = paddingValues,
    content = content,
)

/**
 * An icon button ([iconRes], with [label] as its description and beside it when given) at [size] in [variant]
 * (ActionIcons: the accent colour); [onClick] while [enabled].
 */
@Composable
fun ActionButton(
    iconRes: Int,
    label: String?,
    modifier: Modifier,
    enabled: Boolean,
    variant: ButtonType,
    size: ComponentSize,
    onClick: () -> Unit,
) {
    val iconSize = when (size) {
        ComponentSize.Small -> 20.dp
        ComponentSize.Medium -> 24.dp
        ComponentSize.Large -> 32.dp
    }
    val tint = when {
        !enabled -> AppTheme.colors.disabled
        variant == ActionIcons -> AppTheme.colors.accent
        else -> AppTheme.colors.textPrimary
    }
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(iconRes), contentDescription = label, modifier = Modifier.size(iconSize), tint = tint)
            label?.let { Text(it, modifier = Modifier.padding(start = Dimens.spacingSmall), color = tint) }
        }
    }
}
