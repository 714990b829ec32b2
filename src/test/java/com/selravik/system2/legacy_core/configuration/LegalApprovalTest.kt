package com.selravik.system2.legacy_core.configuration

import android.app.Application
import android.content.Context
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState
import com.selravik.system2.legacy_core.network.model.HubConfig
import java.time.Instant
import java.util.Base64
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import legal.LegalReApprovalStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What the legal re-approval rests on. When the cookie policy was last accepted, which decides when the cookie
 * consent is asked again: the time the consent screen kept; for a user from before that time was kept, the moment the
 * latest hub issued its token (the token's "iat"), else now; the time worked out is kept from then on. The legal
 * documents' accepted versions, kept per region and document, and the update the re-approval check listens for. The
 * settings screen's forced re-approval.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegalApprovalTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun acceptedTimeIsKeptElseTakenFromTheLatestHubTokenElseNow() {
        val accepted = preferences("accepted")
        accepted.cookiePolicyLastAccepted = 1_600_000_000_000L
        assertEquals(1_600_000_000_000L, preferences("accepted").cookiePolicyLastAccepted)

        // Paired before the time was kept: the latest hub's token (a JWT) tells when it was issued.
        val paired = preferences("paired")
        val older = HubConfig("Cabin", "hub-2.local", 8443, "hub-2")
        val latest = HubConfig("Home", "hub-1.local", 8443, "hub-1")
        paired.setTokenForHub(older.uuid, jwt("""{"sub":"user-2","iat":1500000000,"aud":"homesmart.local"}"""))
        paired.setConnectionTime(older)
        Thread.sleep(5)
        // This payload's URL-safe Base64 holds '-' and '_', as hub tokens may.
        paired.setTokenForHub(latest.uuid, jwt("""{"sub":"~~~","iat":1700000000,"aud":"homesmart.local"}"""))
        paired.setConnectionTime(latest)
        assertEquals(1_700_000_000_000L, paired.cookiePolicyLastAccepted)
        paired.removeToken(paired.getTokenForHub(latest.uuid))
        assertEquals(1_700_000_000_000L, preferences("paired").cookiePolicyLastAccepted)

        // No hub, or a token that is no JWT: now, kept from then on.
        val before = Instant.now().toEpochMilli()
        val unpaired = preferences("unpaired")
        unpaired.setTokenForHub(latest.uuid, "opaque-token")
        unpaired.setConnectionTime(latest)
        val now = unpaired.cookiePolicyLastAccepted
        assertTrue(now in before..Instant.now().toEpochMilli())
        Thread.sleep(5)
        assertEquals(now, preferences("unpaired").cookiePolicyLastAccepted)
    }

    @Test
    fun acceptedDocumentVersionsAreKeptPerRegionAndTellTheReApprovalCheck() = runBlocking<Unit> {
        val core = preferences("legal")
        assertNull(core.countryCodeFromAcceptedTerms)
        core.setTermsAccepted("en_GB")
        assertEquals("GB", core.countryCodeFromAcceptedTerms)

        // The re-approval check runs again on updates of the keys it watches (legalReApprovalKeys).
        val watched = async(start = CoroutineStart.UNDISPATCHED) {
            core.getPreferenceUpdatedFlow().filter { it.first in CorePreferencesImpl.legalReApprovalKeys }.take(3).toList()
        }
        core.setTermsAccepted("sv_SE")
        yield()
        core.setLegalDocumentAcceptedVersion(DocumentType.PrivacyPolicy, "gb", 3)
        yield()
        core.setCookiesAccepted(true)
        val updates = withTimeout(20_000) { watched.await() }
        assertEquals(Pair(CorePreferencesImpl.KEY_TERMS_ACCEPTED_CODE, "sv_SE"), updates.first())
        assertEquals(3, updates.size)

        val restarted = preferences("legal")
        assertEquals(3, restarted.getLegalDocumentAcceptedVersion(DocumentType.PrivacyPolicy, "gb"))
        assertNull(restarted.getLegalDocumentAcceptedVersion(DocumentType.PrivacyPolicy, "se"))
        assertNull(restarted.getLegalDocumentAcceptedVersion(DocumentType.TermsConditions, "gb"))
    }

    @Test
    fun settingsForceReApprovalWhenADocumentOrTheCookiesMustBeApprovedAgain() {
        fun status(cookiesForced: Boolean, privacyForced: Boolean?, termsForced: Boolean?) =
            LegalReApprovalStatus(true, cookiesForced, null, 2, false, null, 4, privacyForced, null, 7, termsForced, 3)
        assertFalse(SettingsUiState().isForcedLegalApproval)
        assertFalse(SettingsUiState(legalReApprovalStatus = status(false, false, null)).isForcedLegalApproval)
        assertTrue(SettingsUiState(legalReApprovalStatus = status(false, false, true)).isForcedLegalApproval)
        assertTrue(SettingsUiState(legalReApprovalStatus = status(false, true, false)).isForcedLegalApproval)
        assertTrue(SettingsUiState(legalReApprovalStatus = status(true, null, null)).isForcedLegalApproval)
    }

    private fun preferences(name: String) = CorePreferencesImpl(app.getSharedPreferences(name, Context.MODE_PRIVATE))

    private fun jwt(payload: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return listOf("""{"alg":"ES256","typ":"JWT"}""", payload).joinToString(".") { encoder.encodeToString(it.toByteArray()) } + ".c2lnbmF0dXJl"
    }
}
