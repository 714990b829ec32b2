@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package U2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import com.selravik.system2.R

/** Composables the action router (app.ui.compose.ComposeScreenRouter) draws by id; they take one action callback. */
object ComposeHelpers {

    /**
     * Router id 14: a full-width text button ("Continue") inside the screen padding that runs [onAction] when
     * tapped, through the caller's [composer] (Java form: action, composer, changed flags).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionContent(onAction: Function0<*>, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            TextButton(
                onClick = { onAction.invoke() },
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding),
            ) {
                Text(stringResource(R.string.button_continue))
            }
        }
}
