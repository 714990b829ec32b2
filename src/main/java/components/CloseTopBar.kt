@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui2.AppTopBar
import com.selravik.system2.R

/**
 * A top bar with only the close cross on its end side, which calls [onClose], for the
 * hand-lowered screens that pass the composer themselves; composed again as a whole.
 */
fun closeTopBar(onClose: () -> Unit, composer: Composer?, changed: Int) {
    invokeComposable(composer!!) {
        AppTopBar(
            rightContent = {
                IconButton(onClick = onClose) {
                    Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.close_button))
                }
            },
        )
    }
}
