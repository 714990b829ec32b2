package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import app.consent.LinkifiedTextBinder
import app.consent.TermsActions
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.google.android.material.textview.MaterialTextView

/** The terms screen while the documents load (SpeakerSettingsScreen): the loading screen, back calls [onBack]. */
@Composable
fun LoadingContent(onBack: () -> Unit) = ComposeScreens.BackScreen(onBack)

/** The terms screen when the documents failed to load or hold no terms (SpeakerSettingsScreen): back and try again. */
@Composable
fun ErrorContent(onBack: () -> Unit, onTryAgain: () -> Unit) = ComposeScreens.ErrorScreen(onBack, onTryAgain)

/**
 * The terms and conditions document (SpeakerSettingsScreen): a top bar with back ([TermsActions.onBack]), the
 * document's [version] line and its [text] (links clickable), and the [buttonLabel] button at the bottom, which
 * accepts the terms ([TermsActions.accept]).
 */
@Composable
fun TermsDocumentContent(actions: TermsActions, version: String, text: CharSequence, buttonLabel: String) {
    val textColor = appColors().textPrimary.toArgb()
    Scaffold(
        topBar = { AppTopBar(onBackPressed = actions::onBack) },
        bottomBar = {
            PrimaryButton(
                text = buttonLabel,
                modifier = Modifier.padding(horizontal = Dimens.screenPadding).padding(bottom = Dimens.medium + bottomBarInset()),
                onClick = actions::accept,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Dimens.screenPadding),
        ) {
            if (version.isNotEmpty()) {
                AppText(
                    text = version,
                    color = appColors().textSecondary,
                    style = LocalAppTypography.current.body.regular,
                    modifier = Modifier.padding(bottom = Dimens.medium),
                )
            }
            AndroidView(
                factory = { MaterialTextView(it) },
                modifier = Modifier.fillMaxWidth(),
                update = LinkifiedTextBinder(text, textColor, 0),
            )
        }
    }
}
