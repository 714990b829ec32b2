@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

/** The close button of a dialog's top bar in the lowered form the settings content calls it, with its composer. */
object CloseButtons {
    /** A close (X) icon button; a tap calls [onClose]. */
    @JvmStatic
    fun close(onClose: () -> Unit, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.onboarding_composable_lambda_close_button))
            }
        }
    }
}
