/*
 * Holds the region screen state and its one-shot actions. It starts in a loading state and
 * collects the selected-region preference for the view model's lifecycle. loadSelectedRegion
 * resolves a region code and streams the repository's result into the state through a collector.
 * The version, link and back callbacks each turn into an event sent to the screen, and the version
 * is also stored as the privacy policy document version.
 */
package app.region2

import analytics.Analytics
import android.content.Intent
import app.core2.TaggedHolder
import app.emit2.RegionsLoader
import app.state.ChannelStateViewModel
import app.energy.appliances.StateReducers
import app.ui.compose5.unboxOrZero
import app.ui2.launchInLifecycle
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.legacy_core.configuration.CorePreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import java.util.Locale
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers

class RegionViewModel(
    private val regionRepository: RegionsLoader,
    private val documentStore : TaggedHolder,
    val preferences : CorePreferences,
    val analytics : Analytics
): ChannelStateViewModel<RegionState, SettingsAction>(), LanguageCallbacks, TopicViewModel {
    override val mutableState = MutableStateFlow(RegionState(loading = true, isError = false, inventoryTopic = null))

    /**
     * Held so that each new loadSelectedRegion call cancels the previous load and only the latest
     * one updates the state.
     */
    private var regionLoadJob: Job? = null

    init {
        launchInLifecycle {
            preferences.selectedRegionFlow.collect(DocumentsInventoryCollector(this@RegionViewModel, 0))
        }
    }

    fun loadSelectedRegion() {
        // Falls back to the accepted-terms country, then the device country, and stores the result
        var loadingRegion : String = preferences.selectedRegion ?: (preferences.countryCodeFromAcceptedTerms
            ?: Locale.getDefault().country.lowercase(Locale.ROOT))
            .also { preferences.selectedRegion = it }
        regionLoadJob?.cancel()
        regionLoadJob = viewModelScope.launch(Dispatchers.IO) {
            updateState(StateReducers(28))
            // Lowercased again because a stored selected region may keep its case, e.g. "DE" is
            // loaded as "de".
            val regionIso:kotlin.String = loadingRegion.lowercase()
            regionRepository.loadRegion(regionIso).collect(DocumentsInventoryCollector(this@RegionViewModel, 1))
        }
    }

    override fun onVersion(version: Int?) {
        documentStore.storeLegalDocumentVersion(
            DocumentType.PrivacyPolicy, version.unboxOrZero())
        sendEvent(FetchMode.secondary)
    }

    override fun openLink(intent: Intent) {
        sendEvent(OpenLinkAction(intent))
    }

    override fun onBack() {
        sendEvent(FetchMode.primary)
    }
}
