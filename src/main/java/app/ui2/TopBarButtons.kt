package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

/** The back arrow of a top bar; a click calls [onClick]. */
@Composable
fun BackButton(onClick: () -> Unit) =
    IconButton(onClick = onClick) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back_button))
    }

/** The settings (gear) button of a top bar; a click calls [onClick]. */
@Composable
fun SettingsButton(onClick: () -> Unit) =
    IconButton(onClick = onClick) {
        Icon(painterResource(R.drawable.icon_settings), contentDescription = stringResource(R.string.settings))
    }

/**
 * The app's top bar: [title] centred, [leftContent] on the start side (a back or close button)
 * and [rightContent] on the end side. Each part may be left out.
 */
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    leftContent: @Composable () -> Unit = {},
    rightContent: @Composable () -> Unit = {},
) = CenterAlignedTopAppBar(
    title = title,
    modifier = modifier,
    navigationIcon = leftContent,
    actions = { rightContent() },
)

/** A top bar with only the back arrow, which calls [onBackPressed]. */
@Composable
fun AppTopBar(onBackPressed: () -> Unit) = AppTopBar(leftContent = { BackButton(onBackPressed) })
