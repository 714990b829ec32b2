/*
 * Collects flow values for ConsentViewModel in one of two roles, picked by kind. Kind 0 receives
 * selected-region changes, settles on a region code and reloads that region's document inventory
 * on the IO dispatcher, collecting the results with a kind 1 collector. Kind 1 puts a successful
 * inventory into the view model state, or logs a failure and applies a different reducer.
 */
package consent

import timber.log.Timber

import androidx.lifecycle.viewModelScope
import app.energy.appliances.StateReducers
import app.energy.appliances.StateUpdater
import com.selravik.system2.data.model.dto.region.RegionInventoryDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.util.Locale

class RegionCollector(val viewModel: ConsentViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(kind) {
        // The emitted value is ignored and the region is read again from preferences. For example,
        // with no stored region and no accepted-terms country, a device country "SE" becomes "se"
        // and is saved.
        0 -> { val it = value as String?
            // Falls back to the accepted-terms country, then the device country, and stores the result
            val selectedRegion = viewModel.preferences.selectedRegion
                ?: (viewModel.preferences.countryCodeFromAcceptedTerms
                    ?: Locale.getDefault().country.lowercase())
                                .let {
                                    viewModel.preferences.selectedRegion = it
                                    it
                                }
            // Each emission launches a new load and does not cancel earlier ones.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.updateState(StateReducers(25))
                viewModel.documentsRepository
                    .loadRegion(selectedRegion.lowercase())
                    .collect(RegionCollector(
                        viewModel, 1))
            }
        }
        else -> { val result = value as Result<RegionInventoryDTO>
            if (result.isSuccess) {
                val inventory = result.getOrThrow()
                app.core2.Log2.instance.d(inventory.toString())
                viewModel.updateState(StateUpdater(inventory, 11))
            }
            result.exceptionOrNull()
                ?.let {
                    Timber.e(it,
                        "Failed to fetch documents inventory")
                    viewModel.updateState(StateReducers(26))
                }
        }
        }
    }
}
