package com.selravik.system2.legacy_app.screens.terms

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.data.storage.UserPreferencesStore
import app.di2.AppComponent
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_app.screens.intro.IntroActivity
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.start.StartActivity
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.hub.RegionsStandIn
import stubs.hub.RegionsStandIn.Document
import stubs.hub.RegionsStandIn.Page
import testing.AppProcessRunner
import testing.ComposeScreen

/**
 * A new user's first start: the intro, then the terms graph (the region, shown by its name, the privacy statement,
 * the analytics consent, the terms and conditions, whose HTML shows as text, paragraphs apart) with the region's
 * documents from the regions cloud (the stand-in); once the terms are accepted, the next start goes on to the dashboard.
 */
@RunWith(AppProcessRunner::class)
class NewUserTermsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aNewUserAcceptsTheTermsAndTheNextStartGoesOn() {
        RegionsStandIn().start().use { cloud ->
            val region = Locale.getDefault().country.lowercase()
            cloud.addCountry(region, Locale("", region).displayName)
            cloud.holdDocument(region, Document("privacy", 3, true, listOf(Page("en", 3, "<p>Privacy</p>", mapOf("PRIVACY_STATEMENT_TEXT" to "How we handle your data")))))
            cloud.holdDocument(region, Document("analytics", 2, true, listOf(Page("en", 2, "<p>Cookies</p>", mapOf(
                "COOKIES_ANALYTICS_TEXT" to "Help us improve the app",
                "COOKIES_ANALYTICS_CONSENT_TEXT" to "Share usage data",
                "COOKIES_ANALYTICS_NO_CONSENT_TEXT" to "Do not share usage data",
            )))))
            cloud.holdDocument(region, Document("tc-google", 7, true, listOf(Page("en", 7, "<p>These terms apply to the <b>app</b>.</p><p>Read them <a href=\"terms.html\">online</a>.</p>", emptyMap()))))

            val app = RuntimeEnvironment.getApplication()
            val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            (graph.userPreferencesStoreProvider.get() as UserPreferencesStore).preferences.edit()
                .putString("regions_address", cloud.address).apply()

            val intro = Robolectric.buildActivity(IntroActivity::class.java, started(Robolectric.buildActivity(StartActivity::class.java).setup().get())).setup().get()
            Robolectric.buildActivity(TermsActivity::class.java, shadowOf(intro).nextStartedActivity).setup()
            val next = app.getString(R.string.edit_dialog_content_is_edit)

            tap(Locale("", region).displayName, next)                // the region, by its name
            tap("How we handle your data", next)                      // the privacy statement
            tap("Help us improve the app", "Share usage data")        // the analytics consent
            compose.onNodeWithText(next).performClick()
            val accept = app.getString(R.string.terms_accept)
            waitUntil("the terms' text shows, without tags, paragraphs apart") { compose.onAllNodesWithText("These terms apply to the app.\n\nRead them online.", substring = true).fetchSemanticsNodes().isNotEmpty() }
            tap(accept, accept)                                       // the terms and conditions

            val preferences = graph.corePreferencesProvider.get() as CorePreferences
            waitUntil("the terms are accepted") { preferences.areTermsAccepted() }
            assertEquals(DashboardActivity::class.java.name, started(Robolectric.buildActivity(StartActivity::class.java).setup().get())?.component?.className)
        }
    }

    /** Waits until [shown] is on the screen, then taps [button]. */
    private fun tap(shown: String, button: String) {
        waitUntil("\"$shown\" shows") { compose.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(button).performClick()
    }

    /** The activity a start sends the user to, once its view model's one event arrives. */
    private fun started(start: Activity) = run {
        waitUntil("the start goes on") { start.isFinishing }
        shadowOf(start).nextStartedActivity
    }

    private fun waitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out: $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
