package app.consent

import kotlinx.coroutines.CoroutineScope
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.LegalDocumentOpenedEvent
import app.analytics.firebase.FirebaseAnalyticsTracker
import app.analytics.tracking.AnalyticsTracker
import app.core2.TaggedHolder
import app.emit2.RegionsLoader
import app.logging.Log2
import app.ui.scenes.registerHandler
import analytics.Analytics
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.HelpSupportEvent
import com.selravik.system2.legacy_core.configuration.CorePreferences
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import com.selravik.system2.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ConsentViewModel(
    private val repository: RegionsLoader,
    val dataStore: TaggedHolder,
    val preferences: CorePreferences,
    private val ikeaAnalytics: AnalyticsTracker,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Starts as LoadingState so observers show loading before the first result. It is internal so
     * TermsActionHandler can set IdleState.
     */
    internal val _selectedRegion = MutableStateFlow<DocsUiState?>(LoadingState.INSTANCE)
    private val _pendingRegion = MutableStateFlow<Any?>(null)
    private val _terms = MutableStateFlow<Any?>(null)
    private val _consent = MutableStateFlow<String?>(null)
    private val _analyticsConsent = MutableStateFlow<String?>(null)
    private val _marketingConsent = MutableStateFlow<String?>(null)

    val selectedRegion: StateFlow<DocsUiState?> = _selectedRegion.asStateFlow()

    /** The same flow as [selectedRegion], writable, under the name the document collector and region callbacks set it by. */
    @JvmField
    val selectedRegionState: MutableStateFlow<DocsUiState?> = _selectedRegion
    val pendingRegion: StateFlow<Any?> = _pendingRegion.asStateFlow()

    /**
     * The region's terms page link ([pendingRegion]), writable, under the name the document
     * collector sets it by.
     */
    @JvmField
    val pendingRegionState: MutableStateFlow<Any?> = _pendingRegion

    /** [terms], [consent], [analyticsConsent] and [marketingConsent], writable, under the names the document collector sets them by. */
    @JvmField
    val termsState: MutableStateFlow<Any?> = _terms
    @JvmField
    val consentState: MutableStateFlow<String?> = _consent
    @JvmField
    val analyticsState: MutableStateFlow<String?> = _analyticsConsent
    @JvmField
    val marketingState: MutableStateFlow<String?> = _marketingConsent

    /**
     * A message (a string resource) each time the region's documents fail to load; the
     * conditions screen shows it as a toast.
     */
    val errorMessage: Flow<Int> = _selectedRegion.filter { it is ErrorState }.map { R.string.conditions_load_failed }
    val terms: StateFlow<Any?> = _terms.asStateFlow()
    val consent: StateFlow<String?> = _consent.asStateFlow()
    val analyticsConsent: StateFlow<String?> = _analyticsConsent.asStateFlow()
    val marketingConsent: StateFlow<String?> = _marketingConsent.asStateFlow()

    init {
        // Loading runs in viewModelScope, so it is cancelled when this view model is cleared.
        viewModelScope.launch {
            (LoadDocumentsCoroutine(this@ConsentViewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    /** Loads the region's documents again (the conditions screen's try again). */
    fun fetchPolicy() = initRegion()

    fun initRegion() {
        var region = preferences.selectedRegion
        if (region == null) {
            // Fallback order is the country from accepted terms, then the device locale country,
            // lowercased. Saving it means later calls skip this step.
            region = preferences.countryCodeFromAcceptedTerms ?: Locale.getDefault().country.lowercase()
            preferences.selectedRegion = region
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Reset to loading before each fetch so an earlier region's result is not left
            // showing.
            _selectedRegion.value = LoadingState.INSTANCE
            // region is never null here: it was either read from preferences or assigned above.
            repository.loadRegion(region!!.lowercase())
                .collect(DocumentsCollector(this@ConsentViewModel, 1))
        }
    }

    fun logDocumentView(documentType: DocumentType) {
        registerHandler(analytics, LegalDocumentOpenedEvent(documentType.type))
    }

    /** The analytics-consent terms were shown: one document view, as AnalyticsLoadCoroutine logs it. */
    fun onDocumentShown() = logDocumentView(DocumentType.Analytics)

    /** The privacy policy was shown: one document view, as PrivacyPolicyCoroutine logs it. */
    fun onPrivacyPolicyShown() = logDocumentView(DocumentType.PrivacyPolicy)

    /** [logSupportEvent] under the name the help screen's actions call it by (app.help2.HelpSupportAction). */
    fun trackEvent(event: HelpSupportEvent) = logSupportEvent(event)

    /**
     * This needs a FirebaseAnalyticsTracker. When its firebaseAnalytics is null, no event is
     * logged.
     */
    fun logSupportEvent(event: HelpSupportEvent) {
        (ikeaAnalytics as FirebaseAnalyticsTracker).let {
            it.firebaseAnalytics?.let { firebaseAnalytics ->
                Log2.main("logSupportScreenEvent ${event.value}")
                firebaseAnalytics.logEvent(
                    "helpandsupport_interact",
                    Bundle().also { params ->
                        params.putString("event", event.value)
                    }
                )
            }
        }
    }
}
