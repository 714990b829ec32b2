package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.consent.ConsentViewModel
import app.tokens.Dimens
import app.ui2.AppText
import app.ui2.StudioButton
import com.selravik.system2.R
import consent.ConsentPage
import consent.ConsentState

/** The data consent screen (app.settings.DashboardComposable variant 6 redraws it). */
object ConsentComposables {
    /**
     * A progress indicator while the region's documents load, the load error when they failed, else the consent
     * page's title and text with the accept button ([onAccept]); showing the page is logged as the document's view.
     */
    @JvmStatic
    @Composable
    fun showConsent(state: ConsentState, viewModel: ConsentViewModel, onAccept: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(Dimens.spacingSmall),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when {
                state.loading -> CircularProgressIndicator()
                state.isError -> AppText(text = stringResource(R.string.conditions_load_failed))
                else -> {
                    LaunchedEffect(state.regionInventory) { viewModel.onDocumentShown() }
                    AppText(text = stringResource(ConsentPage.title))
                    AppText(text = stringResource(ConsentPage.text))
                    StudioButton(text = stringResource(R.string.ok), modifier = Modifier.fillMaxWidth(), onClick = onAccept)
                }
            }
        }
    }
}
