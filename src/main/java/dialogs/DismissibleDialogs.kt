@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import app.ui.compose5.ShowDismissibleDialog
import com.selravik.system2.R

/**
 * The hub name step's failed-save notice in its compiled form (app.ui2.dialogContent): shown while
 * [visible]; OK and dismissing call [onDismiss].
 */
fun dismissibleDialog(visible: Boolean, onDismiss: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
    ShowDismissibleDialog(visible = visible, body = stringResource(R.string.hub_name_save_failed), onDismiss = onDismiss)
}
