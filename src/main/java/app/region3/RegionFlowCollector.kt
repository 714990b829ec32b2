/*
 * One collector serves three region flows, and comp picks the branch. Branch 0 resolves a country
 * code whenever the selected region changes and starts the fetch, branch 1 puts the country list
 * into the UI state, and any other value applies the fetch Result. Every state change goes through
 * viewModel.updateState.
 */
package app.region3

import androidx.lifecycle.viewModelScope
import app.logging.Log2
import com.selravik.system2.data.model.dto.region.Region
import com.selravik.system2.data.model.dto.region.RegionInventoryDTO
import com.selravik.system2.data.model.dto.region.UiRegion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Locale

class RegionFlowCollector(private val viewModel: RegionViewModel, private val comp: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (comp) {
            0 -> {
                val preferences = viewModel.preferences
                var code = preferences.selectedRegion
                if (code == null) {
                    // Fall back to the accepted terms country, then to the closest country (the phone's network)
                    var termsCode = preferences.countryCodeFromAcceptedTerms
                    if (termsCode == null) {
                        // Only this fallback is lowercased here, and RegionFetchJob lowercases
                        // every code anyway. For example, with no network country and a locale
                        // country of "US", the code becomes "us".
                        termsCode = (Region.getClosestCountryCode(viewModel.regionSource.value.context) ?: Locale.getDefault().country).lowercase()
                    }
                    code = termsCode
                    // Saving the code means later emissions find a selected region and skip the
                    // fallback.
                    preferences.selectedRegion = termsCode
                }

                // The fetch runs on the IO dispatcher in the view model's scope, so it ends when
                // the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = RegionFetchJob(viewModel, code))
            }

            1 -> {
                // Elements that are not UiRegion are dropped, and the regions list is replaced
                // rather than merged.
                val countries = value as List<*>
                viewModel.updateState { state: RegionUiState ->
                    state.copy(regions = countries.filterIsInstance<UiRegion>())
                }
            }

            else -> {
                val result = value as Result<*>

                result.onSuccess { inventory ->
                    val dto = inventory as RegionInventoryDTO
                    Log2.logger.debug(dto.toString())

                    viewModel.updateState { state: RegionUiState ->
                        state.copy(loading = false, isError = false)
                    }
                }

                // For any given Result, exactly one of onSuccess and this check runs.
                val throwable = result.exceptionOrNull()
                if (throwable != null) {
                    Log2.logger.error(throwable, "Failed to fetch documents inventory")
                    viewModel.updateState { state: RegionUiState ->
                        state.copy(loading = false, isError = true)
                    }
                }
            }
        }
    }
}
