package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.product2.ErrorState
import app.product2.LoadingState
import app.product2.PageViewModel
import app.product2.ProductState
import app.product2.ReadyState
import app.ui2.AppTheme
import app.ui2.PrimaryButton
import com.selravik.system2.R

/**
 * The start options sheet (StartOptionsFragment, and RouteScreens' page route): the energy tab,
 * the energy insights page, the product page once its address has loaded, or the dashboard. Each
 * choice goes to the view model's events, which the screen's handler (ActionHandler kind 10)
 * turns into the navigation or the web page.
 */
@Composable
fun PageViewModel.SheetContainer() {
    val state by uiState.collectAsState()
    val productUrl = (state as ProductState).productUrl
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(R.string.start_options_title),
            style = AppTheme.typography.titleLarge,
            color = AppTheme.colors.textPrimary,
        )
        PrimaryButton(text = stringResource(R.string.start_options_go_to_energy)) {
            sendEvent(LoadingState.INITIAL)
        }
        TextButton(onClick = { sendEvent(ReadyState.INSTANCE) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.start_options_learn_more))
        }
        TextButton(
            onClick = { sendEvent(ErrorState.INSTANCE) },
            enabled = productUrl.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.start_options_product))
        }
        TextButton(onClick = { sendEvent(LoadingState.EMPTY) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.start_options_not_now))
        }
    }
}
