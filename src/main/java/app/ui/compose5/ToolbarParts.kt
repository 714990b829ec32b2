package app.ui.compose5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** A toolbar action drawn as its icon; [text] is read out for it. */
@Composable
fun ActionButton(iconRes: Int, text: String, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(painter = painterResource(iconRes), contentDescription = text)
    }
}

/** A screen's top bar: [title] centred, [navigationIcon] at the start and [actions] at the end. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarScaffold(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    CenterAlignedTopAppBar(title = title, navigationIcon = navigationIcon, actions = actions)
}
