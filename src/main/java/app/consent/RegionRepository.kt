/*
 * Keeps the launch-country list and one country's document inventory in state flows, both filled
 * from the regions API. Construction starts a coroutine that first loads the countries, because
 * getCurrentRegion matches against that list. It then fetches the current region's inventory, and
 * only after that listens for preference updates. A null country list marks a failed load, while
 * the initial empty list means none has arrived yet.
 */
package app.consent

import android.content.Context
import app.continuations.SwitchingFlowCollector
import app.flow3.FlowAdapter
import app.rooms.ui.DashboardLambda
import com.selravik.system2.data.model.dto.region.Region
import com.selravik.system2.data.model.dto.region.RegionInventoryDTO
import com.selravik.system2.data.source.api.region.RegionsApi
import com.selravik.system2.legacy_core.configuration.CorePreferences
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class RegionRepository(
    val context: Context,
    val regionsApi: RegionsApi,
    val preferences: CorePreferences,
    scope: CoroutineScope,
) {
    /**
     * Set while loadLaunchCountries runs, so an overlapping call returns at once instead of
     * fetching twice.
     */
    val inProgress = AtomicBoolean(false)

    val launchCountries = MutableStateFlow<List<Region>?>(emptyList())
    val launchCountriesFlow = launchCountries.asStateFlow()

    /**
     * A single-entry cache pairing a country code with its inventory, replaced on each successful
     * fetch.
     */
    val selectedRegionState = MutableStateFlow<Pair<String, RegionInventoryDTO>?>(null)
    val selectedRegionFlow = FlowAdapter(selectedRegionState, 4)

    init {
        scope.launch {
            loadLaunchCountries()
            getCurrentRegion()?.let { currentRegion ->
                val countryCode = currentRegion.countryCode.lowercase()
                // collect() drains the flow here only for its side effect of filling the cache.
                loadRegion(countryCode).collect()
            }

            launch {
                preferences.getPreferenceUpdatedFlow().collect(SwitchingFlowCollector(DashboardLambda(this@RegionRepository, 7), 8))
            }
        }
    }

    /**
     * The country's document inventory as one result: the cached inventory when it is this
     * country's, else the fetched one (cached on success; a failure leaves the cache as it was).
     */
    fun loadRegion(countryCode: String): Flow<Result<RegionInventoryDTO?>> =
        flow<Result<RegionInventoryDTO?>> {
            // The cached inventory is reused when it belongs to the same country.
            selectedRegionState.value
                ?.takeIf {
                    // Exact string match, so the same country in another letter case misses the
                    // cache and is fetched again.
                    it.first == countryCode
                }?.let {
                    emit(Result.success(it.second))
                    return@flow
                }

            val mfRegionInventory = runCatching {
                regionsApi.getRegionDocumentsInventory(countryCode)
            }

            mfRegionInventory.getOrNull()?.let { regionDTO ->
                selectedRegionState.value = Pair(countryCode, regionDTO)
            }

            // A failure is emitted as a Result instead of thrown, so collectors receive errors as
            // values.
            emit(mfRegionInventory)
        }

    suspend fun loadLaunchCountries() {
        // getAndSet returns the previous value: true means another load is running, and this call
        // leaves without waiting for it.
        if (inProgress.getAndSet(true)) {
            return
        }

        val gcCountries = runCatching {
            regionsApi.getLaunchCountries().supportedRegions
        }

        gcCountries.onSuccess {
            launchCountries.value = it.sortedWith(RegionNameComparator())
        }

        gcCountries.exceptionOrNull()?.let {
            Timber.e(it, "Unable to get launch countries")

            launchCountries.value = null
        }

        inProgress.set(false)
    }

    fun findClosestRegion(): Region? {
        val countryCode = Region.getClosestCountryCode(context)
        return launchCountries.value?.firstOrNull {
            it.countryCode.equals(countryCode, ignoreCase = true)
        }
    }

    fun getCurrentRegion(): Region? {
        // Sources in order: the chosen region, then the terms-accepted country (also saved as the
        // chosen one, so later calls take the first branch), then the device's closest; a code
        // missing from the list still yields a bare Region.
        preferences.selectedRegion?.let { countryCode ->
          return  launchCountries.value?.firstOrNull {
                it.countryCode == countryCode
            } ?: Region(countryCode)
        }

        (preferences.countryCodeFromAcceptedTerms)?.let { countryCode ->
            preferences.selectedRegion = countryCode
            return  launchCountries.value?.firstOrNull {
                it.countryCode == countryCode
            } ?: Region(countryCode)
        }
        // Null when the list failed to load or has no entry for the device's code.
        return findClosestRegion()
    }
}
