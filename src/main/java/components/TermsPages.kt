@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/** One page of the app's legal texts (consent, privacy notice, privacy policy): its [title] and [text]. */
interface TermsPage {
    @get:StringRes
    val title: Int

    @get:StringRes
    val text: Int
}

/**
 * A legal [page] in the compiled form the hand-lowered screens (app.ui.ContentLambda kinds 19-21) call it by: its
 * title and text, scrolling, and the close button that calls [onClose].
 */
fun TermsContent(page: TermsPage, onClose: () -> Unit, composer: Composer?, changed: Int) = invokeComposable(composer!!) {
    Column(Modifier.fillMaxSize().padding(Dimens.contentPadding)) {
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Text(stringResource(page.title), style = LocalAppTypography.current.heading.regular)
            Text(stringResource(page.text), Modifier.padding(top = Dimens.contentPadding), style = LocalAppTypography.current.body.regular)
        }
        Button(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.terms_page_close))
        }
    }
}
