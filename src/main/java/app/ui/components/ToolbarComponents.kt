package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.ui2.AppTheme

/** A top bar with its [title] centred, [navigationIcon] on the start side and [actions] on the end. */
@Composable
fun CenterAlignedToolbar(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) = CenterAlignedTopAppBar(title = title, navigationIcon = navigationIcon, actions = actions)

/** The close (cross) icon button of a top bar; a click calls [onClick]. */
@Composable
fun CloseButton(onClick: () -> Unit) =
    IconButton(onClick = onClick) {
        Icon(painterResource(R.drawable.close), contentDescription = stringResource(R.string.close_button))
    }

/** The gap between two sections of a list: an empty space the size [modifier] gives it. */
@Composable
fun SectionSpacer(modifier: Modifier) = Spacer(modifier)

/** The thin line between two parts of a card, in the theme's divider colour. */
@Composable
fun CardDivider() = HorizontalDivider(color = AppTheme.colors.divider)
