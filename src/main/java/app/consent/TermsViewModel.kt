package app.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.analytics.events.LegalDocumentOpenedEvent
import app.core2.TaggedHolder
import app.emit2.RegionsLoader
import app.ui.compose5.unboxOrZero
import app.ui.scenes.registerHandler
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.data.model.dto.region.Region
import com.selravik.system2.legacy_core.configuration.CorePreferences
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The terms and conditions screen's view model (app.ui2.SpeakerSettingsScreen: the terms to approve again):
 * loads the selected region's documents ([state]: loading, failed, loaded, then
 * accepted), gives the terms document's page link ([documentUrl], which TermsDocumentViewModel fetches), logs the
 * document view and stores the accepted terms version.
 */
class TermsViewModel(
    private val repository: RegionsLoader,
    val dataStore: TaggedHolder,
    val preferences: CorePreferences,
    private val analytics: Analytics,
) : ViewModel() {

    private val mutableState = MutableStateFlow<TermsState>(TermsState.Loading)
    val state: StateFlow<TermsState> = mutableState.asStateFlow()

    private val mutableDocumentUrl = MutableStateFlow<String?>(null)

    /** The region's terms and conditions page, null until the documents load or when the region has none. */
    val documentUrl: StateFlow<String?> = mutableDocumentUrl.asStateFlow()

    init {
        loadRegion()
    }

    /** Loads the selected region's documents (again after a failure: the screen's try again). */
    fun loadRegion() {
        // The same fallback as the region screen: the stored region, the country of the accepted terms, the closest (the phone's network).
        val region = preferences.selectedRegion
            ?: (preferences.countryCodeFromAcceptedTerms ?: (Region.getClosestCountryCode(repository.context) ?: Locale.getDefault().country).lowercase())
                .also { preferences.selectedRegion = it }
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.value = TermsState.Loading
            repository.loadRegion(region.lowercase()).collect { result ->
                val inventory = result.getOrNull()
                if (inventory == null) {
                    mutableState.value = TermsState.Failed
                } else {
                    mutableDocumentUrl.value = inventory.getDocument(DocumentType.TermsConditions)?.language?.link
                    mutableState.value = TermsState.Loaded(inventory)
                }
            }
        }
    }

    /** The terms document was shown: one document view. */
    fun onDocumentShown() = registerHandler(analytics, LegalDocumentOpenedEvent(DocumentType.TermsConditions.type))

    /** The terms were accepted: the shown document's version and the region's acceptance are stored, the screen closes. */
    fun accept() {
        val region = (state.value as? TermsState.Loaded)?.region ?: return
        val version = region.getDocument(DocumentType.TermsConditions)?.language?.version
        dataStore.storeLegalDocumentVersion(DocumentType.TermsConditions, version.unboxOrZero())
        preferences.setTermsAccepted(preferences.selectedRegion)
        mutableState.value = TermsState.Accepted
    }
}
