/*
 * Drives one screen from the consent view model's selectedRegion state: the caller's onLoad starts
 * the fetch, the collected state picks which of three bodies to draw, and the retry button calls
 * the same onLoad.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import android.webkit.WebView
import app.consent.ConsentViewModel
import app.consent.ErrorState
import app.consent.RegionInventorySuccess
import app.settings.ExternalLinkWebViewClient
import app.tokens.Dimens
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.region.DocumentType
import designsystem.LoadingIndicator

/**
 * The privacy policy page (DashboardPolicyFragment): [onLoad] loads the region's legal documents
 * once; while they load a spinner shows, a failed load offers a retry, and then the region's
 * privacy policy document is shown in a web view (links open in another app).
 */
@Composable
fun ContentPanel(policyViewModel: ConsentViewModel, onLoad: () -> Unit) {
    // Keyed on the view model, so onLoad runs on first composition and again only when a different
    // view model is passed, not on each recomposition.
    LaunchedEffect(policyViewModel) { onLoad() }
    val state by policyViewModel.selectedRegion.collectAsState()
    // Any state other than success or error shows the spinner.
    when (val documents = state) {
        is RegionInventorySuccess -> {
            // A missing document, language or link makes this null.
            val link = documents.regionInventory.getDocument(DocumentType.PrivacyPolicy)?.language?.link
            // The factory builds the WebView once; update runs on recomposition, and the URL check
            // stops it reloading the page already shown. A null link leaves the view as it is.
            AndroidView(
                factory = { context -> WebView(context).apply { webViewClient = ExternalLinkWebViewClient(context) } },
                modifier = Modifier.fillMaxSize(),
                update = { webView -> link?.let { if (webView.url != it) webView.loadUrl(it) } },
            )
        }
        is ErrorState -> Column(
            modifier = Modifier.fillMaxSize().padding(Dimens.spacingLarge),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.outlet_something_went_wrong))
            TextButton(onClick = onLoad) { Text(stringResource(R.string.fragment_hiccup_dialog_retry)) }
        }
        else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
    }
}
