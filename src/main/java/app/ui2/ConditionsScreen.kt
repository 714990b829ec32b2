package app.ui2

import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.asFlow
import app.consent.ConsentViewModel
import app.consent.ErrorState
import app.consent.PrivacyViewModel
import app.tokens.Dimens
import com.selravik.system2.R

/**
 * The dashboard's terms and conditions page (DashboardConditionsFragment): the region's terms page
 * (the link [policyViewModel] found in the region's documents) loaded as text by [viewModel]; a
 * progress indicator while it loads, and [onRetry] when the region's documents could not be loaded.
 */
@Composable
fun ConditionsScreen(viewModel: PrivacyViewModel, policyViewModel: ConsentViewModel, onRetry: () -> Unit) {
    val link by policyViewModel.pendingRegion.collectAsState()
    val region by policyViewModel.selectedRegion.collectAsState()
    val loading by viewModel.loading.asFlow().collectAsState(true)
    val content by viewModel.content.asFlow().collectAsState(null)
    // A new link (another region) loads its page again.
    LaunchedEffect(link) { (link as? String)?.let(viewModel::loadUrl) }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when {
            region is ErrorState -> {
                Text(stringResource(R.string.conditions_load_failed))
                Button(onClick = onRetry) { Text(stringResource(R.string.conditions_try_again)) }
            }
            loading == true || content == null -> CircularProgressIndicator()
            // The page is HTML turned into styled text, which a TextView shows with its spans.
            else -> AndroidView(
                factory = { context -> TextView(context) },
                update = { view -> view.text = content },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
