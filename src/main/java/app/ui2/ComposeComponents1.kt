package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalTypesets
import com.selravik.system2.R

/** A one-action error block under the class name the compiled restart router calls it by (ComposeScreenRouter.java kind 23). */
object ComposeComponents1 {

    /** "Something went wrong. Try again." with the Try again button, which calls [onRetry]. */
    @JvmStatic
    @Composable
    fun ErrorContent(onRetry: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(Dimens.medium), verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
            Text(
                text = stringResource(R.string.session_generic_error),
                style = LocalTypesets.current.body.style,
                color = AppTheme.colors.textPrimary,
            )
            RetryButton(onRetry)
        }
    }
}
