package components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui2.AppTopBar
import app.ui2.BackButton
import com.selravik.system2.R

/** A top bar with back on its start side, [title] in the middle and the close cross on its end side. */
@Composable
fun TopBarNavigation(onClose: () -> Unit, onBack: () -> Unit, title: @Composable () -> Unit) {
    AppTopBar(
        title = title,
        leftContent = { BackButton(onBack) },
        rightContent = {
            IconButton(onClick = onClose) {
                Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.close_button))
            }
        },
    )
}
