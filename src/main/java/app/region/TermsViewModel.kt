/*
 * Drives the terms screen. It watches the selected region, loads that region's documents into
 * TermsState, and turns user actions into TermsEvent values. Region changes from preferences reach
 * RegionDocumentCollector kind 0, while loadSelectedRegion streams region content into kind 1.
 * Accepting the terms stores the document version, records acceptance for the current country and
 * chooses a default temperature unit.
 */
package app.region

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.network.cache.CacheAdapter
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.model.TemperatureUnit
import app.ui2.launchInLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.core2.TaggedHolder
import app.emit2.RegionsLoader
import runtime.EnergyRegions
import app.state.ChannelStateViewModel
import app.ui.compose5.PermissionComposables
import java.util.Locale

class TermsViewModel(
    private val contentSource: RegionsLoader,
    val contentRepository: CacheAdapter,
    private val energyRegions: EnergyRegions,
    private val consentStore: TaggedHolder,
    private val preferences: CorePreferences,
    private val resources: Resources
) :
    ChannelStateViewModel<TermsState, TermsEvent>(),
    RegionListener {

    /**
     * The state starts out loading, with no error, no country, no texts and no topic.
     */
    override val mutableState = MutableStateFlow(TermsState(true, false, null, null, null, false, null))

    private var regionLoadJob: Job? = null

    init {
        launchInLifecycle {
            preferences.selectedRegionFlow.collect(
                RegionDocumentCollector(
                    this@TermsViewModel,
                    0
                )
            )
        }
    }

    fun loadSelectedRegion() {
        // The region falls back from the stored selection, to the country from accepted terms, to
        // the device locale's lowercased country; for example, "US" becomes "us". Any fallback is
        // written back so later calls find it.
        val selectedRegion = preferences.selectedRegion
            ?: (preferences.countryCodeFromAcceptedTerms
                ?: Locale.getDefault().country.lowercase()).also {
                preferences.selectedRegion = it
            }
        val allowedEnergyRegion = energyRegions.contains(selectedRegion)
        // The previous load is cancelled, so only the latest region's results reach the state.
        regionLoadJob?.cancel()
        regionLoadJob = viewModelScope.launch(Dispatchers.IO) {
            // The old legal text and link are cleared before fetching, so stale documents are not
            // shown for the new country.
            updateState {
                copy(
                    countryCode = selectedRegion,
                    legalText = null,
                    termsUrl = null,
                    energyAllowedRegion = allowedEnergyRegion
                )
            }
            contentSource.loadRegion(selectedRegion.lowercase())
                .collect(RegionDocumentCollector(this@TermsViewModel, 1))
        }
    }

    override fun onBack() {
        sendEvent(TermsEvent.BACK)
    }

    override fun selectIndex(integer: Int?) {
        consentStore.storeLegalDocumentVersion(
            DocumentType.TermsConditions,
            PermissionComposables.unboxOrZero(integer)
        )
        val countryCode = currentState().countryCode
        preferences.setTermsAccepted(countryCode)
        val countryCode2 = currentState().countryCode
        // Country codes whose default temperature unit is Fahrenheit
        val countryCodeFahrenheit = resources.getStringArray(2130903042).map {
            it.takeLast(2)
        }
        preferences.setDefaultTemperature(
            if (countryCode2 in countryCodeFahrenheit) {
                TemperatureUnit.FAHRENHEIT
            } else {
                TemperatureUnit.CELSIUS
            }
        )
        // SELECT is sent only after the version, the acceptance and the temperature default are
        // all stored.
        sendEvent(TermsEvent.SELECT)
    }

    override fun openTermAndConditions() {
        sendEvent(TermsEvent.REFRESH)
    }
}
