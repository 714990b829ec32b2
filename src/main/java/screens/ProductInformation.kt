/*
 * Draws the product information sheet from a single ProductInformationUiState, with nothing
 * remembered between compositions. productInformationScreen runs its content through
 * invokeComposable with the composer it is given. InfoRow draws only the values the state holds,
 * so a partly filled state shows just those rows.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.tokens.Dimens
import app.ui2.PrimaryButton
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState

/**
 * The product information sheet drawn from its state (ScreenContentLambda kind 21, ProductInformationDialog): each
 * known value under its title, "Copy" hands the state to [onCopy], OK leaves the sheet through [navController].
 */
object ProductInformation {
    @JvmStatic
    fun productInformationScreen(
        navController: NavController,
        state: ProductInformationUiState,
        onCopy: (ProductInformationUiState) -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = invokeComposable(composer) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(Dimens.Medium),
            verticalArrangement = Arrangement.spacedBy(Dimens.Small),
        ) {
            // The spinner is shown above the rows while loading, but any values already in the
            // state are still drawn under it.
            if (state.loading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            // The rows always come in this order: firmware, model, product, serial number,
            // manufacturer, battery. Each title is a string resource id.
            InfoRow(state.firmwareVersionTitle, state.firmwareVersionText)
            InfoRow(state.modelTitle, state.modelText)
            InfoRow(state.productTitle, state.productText)
            InfoRow(state.serialNumberTitle, state.serialNumberText)
            InfoRow(state.manufacturerTitle, state.manufacturerText)
            InfoRow(state.batteryTitle, state.batteryText)
            // onCopy receives the state captured in this composition, so it copies exactly the
            // values on screen.
            TextButton(onClick = { onCopy(state) }) { Text(stringResource(R.string.product_information_copy)) }
            // OK removes the top destination from the back stack and does nothing else.
            PrimaryButton(text = stringResource(R.string.ok), onClick = { navController.popBackStack() })
        }
    }

    /** One value under its title; a value not known (null) shows no row. */
    @Composable
    private fun InfoRow(title: Int, value: String?) {
        // Returning early emits nothing at all, so a missing value hides its title too and adds no
        // extra spacedBy gap to the column.
        if (value == null) return
        Column {
            Text(stringResource(title), style = MaterialTheme.typography.labelMedium)
            Text(value, style = MaterialTheme.typography.bodyLarge)
        }
    }
}
