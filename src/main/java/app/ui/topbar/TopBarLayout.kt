package app.ui.topbar

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import app.ui2.AppTopBar

/** A top bar from its three slots: [title] in the middle, [navigation] at the start, [actions] in a row at the end. */
@Composable
fun TopBarLayout(
    title: @Composable () -> Unit,
    navigation: @Composable () -> Unit,
    actions: @Composable () -> Unit,
) {
    AppTopBar(
        title = title,
        leftContent = navigation,
        rightContent = { Row { actions() } },
    )
}
