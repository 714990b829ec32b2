package remote.connected

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.lambdas2.ComposeVariants

// The names the connected products screen (ConnectedProducts) calls.

/** The offline battery card's tap: the remote's offline help (the RenleVel screen, OfflineHelpAction's). */
fun RemoteCallbacks.onOfflineClick() = onRenleVelClick()

/**
 * The heading [id] in this variant's title style, placed by [params] (the screen's modifier); the compiled call's
 * click labels and view slot are none here.
 */
@Composable
fun ComposeVariants.TextRes(
    id: Int,
    params: Modifier,
    @Suppress("UNUSED_PARAMETER") onClickLabel: String?,
    @Suppress("UNUSED_PARAMETER") view: Any?,
    @Suppress("UNUSED_PARAMETER") onLongClickLabel: String?,
) = Title(stringResource(id), params)
