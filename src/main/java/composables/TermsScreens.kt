@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composables

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.AnnotatedString
import app.region.TermsViewModel
import app.tokens.Dimens
import app.ui2.AppTheme
import designsystem.BackTopBar

/**
 * The terms and conditions step (app.energy4.RouteScreens route 12): back, the document's
 * [version] line and [text], and, when [showAccept], the button labelled [buttonText] that accepts
 * them (TermsViewModel.selectIndex with the document's version: stored, then the next step).
 * [defaults] is the caller's defaults mask (no argument is left out).
 */
object TermsScreens {
    @JvmStatic
    fun content(
        viewModel: TermsViewModel,
        version: String,
        text: CharSequence,
        buttonText: String,
        showAccept: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Column(Modifier.fillMaxSize()) {
            BackTopBar(onBack = viewModel::onBack)
            Column(
                Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()).padding(Dimens.large),
                verticalArrangement = Arrangement.spacedBy(Dimens.large),
            ) {
                if (version.isNotEmpty()) Text(version, color = AppTheme.colors.textSecondary)
                Text(text as? AnnotatedString ?: AnnotatedString(text.toString()), color = AppTheme.colors.textPrimary)
            }
            if (showAccept) {
                Button(
                    onClick = { viewModel.selectIndex(viewModel.currentState().topic?.language?.version) },
                    modifier = Modifier.fillMaxWidth().padding(Dimens.large),
                ) { Text(buttonText) }
            }
        }
    }
}
