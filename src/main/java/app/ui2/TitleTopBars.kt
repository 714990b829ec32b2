package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

/** A top bar without a title: the back arrow ([onBack]) on the start side, the close cross ([onClose]) on the end side. */
@Composable
fun emptyTitleTopBar(onBack: () -> Unit, onClose: () -> Unit) =
    AppTopBar(
        leftContent = { BackButton(onBack) },
        rightContent = {
            IconButton(onClick = onClose) {
                Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.close_button))
            }
        },
    )

/** A top bar with [title] and the back arrow, which calls [onBackClick]. */
@Composable
fun topBarWithTitleAndBack(title: @Composable () -> Unit, onBackClick: () -> Unit) =
    AppTopBar(title = title, leftContent = { BackButton(onBackClick) })
