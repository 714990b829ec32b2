package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R

/** The help (question mark) icon button of a top bar, beside [CloseButton]; a click calls [onClick]. */
@Composable
fun HelpButton(onClick: () -> Unit) =
    IconButton(onClick = onClick) {
        Icon(painterResource(R.drawable.ic_help), contentDescription = stringResource(R.string.help))
    }
