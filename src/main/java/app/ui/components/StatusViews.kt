@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import android.text.Spanned
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import com.selravik.system2.R

/** The centred progress indicator a screen shows while its content loads. */
@Composable
private fun LoadingView() {
    Box(modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppTheme.colors.accent)
    }
}

/** The failed-load message with a retry button that calls [onRetry]. */
@Composable
private fun ErrorView(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        Text(
            text = stringResource(R.string.fragment_hiccup_dialog_title),
            color = AppTheme.colors.textPrimary,
            style = LocalAppTypography.current.body.regular,
        )
        TextButton(onClick = onRetry) {
            Text(text = stringResource(R.string.fragment_hiccup_dialog_retry), color = AppTheme.colors.accent)
        }
    }
}

/** A plain text block in the body style. */
@Composable
private fun MessageView(text: CharSequence) {
    Text(
        text = text.toString(),
        modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),
        color = AppTheme.colors.textPrimary,
        style = LocalAppTypography.current.body.regular,
    )
}

/**
 * The loading, error and message states of a screen's content, in the compiled form (composer,
 * changed flags) the hand-lowered screens call them by.
 */
object StatusViews {
    @JvmStatic
    fun Loading(composer: Composer, changed: Int) = invokeComposable(composer) { LoadingView() }

    @JvmStatic
    fun Error(onRetry: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) { ErrorView(onRetry) }

    @JvmStatic
    fun Message(text: CharSequence, composer: Composer, changed: Int) = invokeComposable(composer) { MessageView(text) }
}

/**
 * The terms screen's states in the same compiled form: loading, the error with retry, and the
 * region's privacy statement followed by the [title] link that opens the full document.
 */
object TermsViews {
    @JvmStatic
    fun Loading(composer: Composer, changed: Int) = invokeComposable(composer) { LoadingView() }

    @JvmStatic
    fun Error(onRetry: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) { ErrorView(onRetry) }

    @JvmStatic
    fun PrivacyStatement(statement: Spanned, title: String, onOpen: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(modifier = Modifier.fillMaxWidth()) {
                MessageView(statement)
                TextButton(onClick = onOpen, modifier = Modifier.padding(horizontal = Dimens.contentPadding)) {
                    Text(text = title, color = AppTheme.colors.accent)
                }
            }
        }
}
