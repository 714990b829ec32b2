/*
 * Holds the consent screen's state and reacts to the user's choice about analytics cookies. On
 * creation it collects the selected region from preferences through a RegionCollector, which loads
 * that region's documents and updates the state. Accepting or declining stores the choice, its
 * timestamp in epoch milliseconds and the pending consent, then launches a region sync coroutine.
 * Link taps and back presses become one-off events for the screen.
 */
package consent

import android.content.Intent
import app.analytics.events.AnalyticsConsentRenewalEvent
import app.analytics.events.LegalDocumentsApprovedEvent
import app.core2.TaggedHolder
import app.emit2.RegionsLoader
import app.state.ChannelStateViewModel
import app.ui.compose5.unboxOrZero
import app.ui.scenes.registerHandler
import app.ui2.launchInLifecycle
import analytics.Analytics
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.legacy_core.configuration.CorePreferences
import devices.repository.DeviceRepositoryFacade
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope

class ConsentViewModel(
    val documentsRepository: RegionsLoader,
    val consentRepository: TaggedHolder,
    val consentHandler: DeviceRepositoryFacade,
    val preferences: CorePreferences,
    val analytics: Analytics,
) : ChannelStateViewModel<ConsentState, ConsentEvent>(), RegionInventoryListener {
    /**
     * Null means no consent is waiting to be handed on; the two choice callbacks set it to false
     * or true.
     */
    @JvmField var pendingConsent: Boolean? = null

    /** The consent waiting to be handed on ([pendingConsent], the field the Java region syncs read; handleConsent clears it). */
    var cookiesAccepted: Boolean?
        get() = pendingConsent
        set(value) {
            pendingConsent = value
        }

    /**
     * Starts in loading with no error and no inventory, so the screen shows progress until the
     * region collector updates it.
     */
    override val mutableState = MutableStateFlow<ConsentState>(ConsentState(
            true, false, null,
        ))

    init {
        launchInLifecycle {
            preferences.selectedRegionFlow
                .collect(RegionCollector(this@ConsentViewModel, 0))
        }
    }

    /**
     * Declining: the pending value, the preference and its timestamp are all written before the
     * retry sync is launched, so the launched block sees them already set.
     */
    override fun onLanguageUnavailable() {
        cookiesAccepted = false
        preferences.setCookiesAccepted(false)
        preferences.cookiePolicyLastAccepted = Instant
            .now()
            .toEpochMilli()
        launchInLifecycle(block = RegionSyncRetryContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onLanguageSelected(
        selectedLanguage: Int?,
        supportedLanguage: Int,
        deviceLanguage: Boolean,
    ) {
        val documentType = DocumentType.Analytics
        // The Analytics document version is stored with selectedLanguage as its id before cookies
        // are marked accepted.
        consentRepository.storeLegalDocumentVersion(
            documentType,
            documentId = selectedLanguage.unboxOrZero(),
        )
        cookiesAccepted = true
        val acceptedDate = Instant
            .now()
            .toEpochMilli()
        preferences.cookiePolicyLastAccepted = acceptedDate
        preferences.setCookiesAccepted(true)
        // Two analytics events follow: approval of the Analytics document, with forced set from
        // deviceLanguage, and then a consent renewal carrying supportedLanguage.
        registerHandler(analytics,
            LegalDocumentsApprovedEvent(
                documentType.type,
                forced = deviceLanguage,
            ),
        )
        registerHandler(analytics,
            AnalyticsConsentRenewalEvent(supportedLanguage),
        )
        launchInLifecycle(block = RegionSyncContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Both of these hand an event to the screen, where ConsentEventHandler kind 0 acts on it.
     */
    override fun launchIntent(intent: Intent) {
        sendEvent(OpenBrowser(intent))
    }

    override fun onBack() {
        sendEvent(RegionSyncState.idle)
    }
}
