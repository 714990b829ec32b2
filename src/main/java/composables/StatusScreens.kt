@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.AppTheme
import com.selravik.system2.R
import designsystem.BackTopBar

/**
 * The loading and error screens of the legal document routes (app.energy4.RouteScreens: the
 * region inventory, its topics and the terms): a back arrow above a spinner while the documents
 * load, or above the error message and a try-again button.
 */
object StatusScreens {
    /** Loading: the back arrow ([onBack]) above a spinner. */
    @JvmStatic
    fun BackScreen(onBack: Function0<*>, composer: Composer, changed: Int) = invokeComposable(composer) {
        StatusColumn(onBack) { CircularProgressIndicator(color = AppTheme.colors.textPrimary) }
    }

    /** The documents could not be loaded: the back arrow ([onBack]), the message and [tryAgain]. */
    @JvmStatic
    fun ErrorScreen(onBack: Function0<*>, tryAgain: Function0<*>, composer: Composer, changed: Int) = invokeComposable(composer) {
        StatusColumn(onBack) {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(Dimens.large)) {
                Text(stringResource(R.string.session_generic_error), color = AppTheme.colors.textSecondary)
                Button(onClick = { tryAgain.invoke() }) { Text(stringResource(R.string.conditions_try_again)) }
            }
        }
    }

    @Composable
    private fun StatusColumn(onBack: Function0<*>, content: @Composable () -> Unit) {
        Column(Modifier.fillMaxSize()) {
            BackTopBar(onBack = { onBack.invoke() })
            Box(Modifier.fillMaxWidth().weight(1f).padding(Dimens.large), contentAlignment = Alignment.Center) { content() }
        }
    }
}
