package app.ui.compose5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A screen's top bar row: [title] filling the start side, then a status action and a menu action
 * at the end (the motion sensor screen's bar, HubContentLambda variant 0).
 */
@Composable
fun TopBarContent(
    title: @Composable () -> Unit,
    statusAction: @Composable () -> Unit,
    menuAction: @Composable () -> Unit,
) = Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
    Box(modifier = Modifier.weight(1f)) { title() }
    statusAction()
    menuAction()
}
