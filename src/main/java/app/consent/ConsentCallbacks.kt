/*
 * Handles the consent screen's callbacks. Accepting stores the analytics document version right
 * away, then in the settings' lifecycle coroutine marks cookies accepted with the current time,
 * reports two analytics events and leaves the screen once the consent save finishes. Declining
 * turns cookies off and leaves the screen the same way.
 */
package app.consent

import android.content.Context
import android.content.Intent
import app.analytics.events.AnalyticsConsentRenewalEvent
import app.analytics.events.LegalDocumentsApprovedEvent
import app.navigation.ScreenNavigator
import app.settings.CookieConsentViewModel
import app.ui.compose5.unboxOrZero
import app.ui.scenes.registerHandler
import app.ui2.launchInLifecycle
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.legacy_app.screens.dashboard.settings.DataConsentViewModel
import consent.RegionInventoryListener
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsentCallbacks(
    val viewModel: ConsentViewModel,
    private val settings: CookieConsentViewModel,
    private val context: Context,
    private val navigator: ScreenNavigator
) : RegionInventoryListener {

    override fun onLanguageUnavailable() {
        settings.launchInLifecycle {
            // invokeOnCompletion returns a handle, so the run branch below is taken only when
            // disableCookies returns null; with no job to wait for, the screen is popped at once
            // on the main thread.
            settings.disableCookies()?.invokeOnCompletion {
                navigator.popBackStack()
            } ?: run {
                withContext(Dispatchers.Main) {
                    navigator.popBackStack()
                }
            }
        }
    }

    override fun onBack() {
        navigator.popBackStack()
    }

    /** The error screen's retry: loads the region's documents again (the state goes back to loading first). */
    fun tryAgain() {
        viewModel.initRegion()
    }

    override fun onLanguageSelected(docId: Int?, languageId: Int, accepted: Boolean) {
        // This call sits outside the launched block, so the version is stored at once, even if the
        // coroutine below never runs.
        viewModel.dataStore.storeLegalDocumentVersion(
            DocumentType.Analytics,
            docId.unboxOrZero()
        )

        settings.launchInLifecycle {
            settings.cookiesAccepted = true
            settings.state.postValue(DataConsentViewModel.State.CACHED)
            // Epoch milliseconds of this acceptance, saved as the cookie policy's last accepted
            // time.
            val now = Instant.now().toEpochMilli()
            settings.preferences.cookiePolicyLastAccepted = now
            settings.preferences.setCookiesAccepted(true)

            registerHandler(settings.analytics, AnalyticsConsentRenewalEvent(languageId))
            registerHandler(
                settings.analytics,
                LegalDocumentsApprovedEvent(
                    DocumentType.Analytics.type,
                    accepted
                )
            )


            // The pop waits for the save job when there is one, so the screen is not left before
            // the consent is written.
            settings.saveConsentIfSet()?.invokeOnCompletion {
                navigator.popBackStack()
            } ?: run {
                withContext(Dispatchers.Main) {
                    navigator.popBackStack()
                }
            }
        }
    }

    override fun launchIntent(intent: Intent) {
        // When no installed app can handle the intent, it is dropped quietly and startActivity is
        // never called, so it cannot throw ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
