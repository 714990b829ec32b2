/*
 * Drives a first start end to end against a RegionsStandIn server. It seeds three countries and
 * region-tagged documents for fi and se, sets the phone's network country to fi, and points the
 * app at the server. It then builds StartActivity, IntroActivity and TermsActivity by hand, each
 * from the intent the one before recorded, since Robolectric only records started activities.
 * Every step waits through waitUntil, which pumps the main looper, before it taps. The test ends
 * by checking the stored preferences and the activity the terms screen starts.
 */
package com.selravik.system2.legacy_app.screens.terms

import android.app.Activity
import android.telephony.TelephonyManager
import androidx.compose.ui.test.isSelectable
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
 * A new user's first start on a Finnish network with the phone's language en_US: the region screen offers Finland (the
 * closest region, not the language's country); the user picks Sweden instead, and the terms accepted are Sweden's;
 * the accept opens the dashboard.
 */
@RunWith(AppProcessRunner::class)
class FirstLaunchRegionTest {

    /**
     * Order 0 makes ComposeScreen the outer rule, so it wraps the empty compose rule, which works
     * on whatever compose hierarchy the activities built by hand set up.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theClosestRegionIsOfferedAndAnotherCanBePicked() {
        // The default locale's country is US, so a Finland offer can only come from the network
        // country set below, not from the language.
        Locale.setDefault(Locale.US)
        RegionsStandIn().start().use { cloud ->
            cloud.addCountry("us", "United States")
            cloud.addCountry("fi", "Finland")
            cloud.addCountry("se", "Sweden")
            // Each region's texts carry its code, so the later "in se" and "The terms of se."
            // checks prove the documents came from Sweden, not Finland; us gets no documents.
            for (region in listOf("fi", "se")) {
                cloud.holdDocument(region, Document("privacy", 1, true, listOf(Page("en", 1, "<p>Privacy</p>", mapOf("PRIVACY_STATEMENT_TEXT" to "How we handle your data in $region")))))
                cloud.holdDocument(region, Document("analytics", 1, true, listOf(Page("en", 1, "<p>Cookies</p>", mapOf(
                    "COOKIES_ANALYTICS_TEXT" to "Help us improve the app",
                    "COOKIES_ANALYTICS_CONSENT_TEXT" to "Share usage data",
                    "COOKIES_ANALYTICS_NO_CONSENT_TEXT" to "Do not share usage data",
                )))))
                cloud.holdDocument(region, Document("tc-google", 1, true, listOf(Page("en", 1, "<p>The terms of $region.</p>", emptyMap()))))
            }
            val app = RuntimeEnvironment.getApplication()
            // The network country that makes Finland the closest region.
            shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("fi")
            // The regions address is written before StartActivity is built, so the app's fetches
            // reach this server from the first screen on.
            val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            (graph.userPreferencesStoreProvider.get() as UserPreferencesStore).preferences.edit()
                .putString("regions_address", cloud.address).apply()

            // StartActivity finishes and only records the intent it starts; started waits for
            // that, IntroActivity is built from it, and TermsActivity is then built from the
            // intro's intent in turn.
            val intro = Robolectric.buildActivity(IntroActivity::class.java, started(Robolectric.buildActivity(StartActivity::class.java).setup().get())).setup().get()
            val terms = Robolectric.buildActivity(TermsActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()

            tap("Finland", "Finland")                                 // the closest region; tapping it opens the picker
            waitUntil("the regions are listed") { shows("Sweden") && shows("United States") }
            // Picks by position, so the list must come in the order noted, or another region is
            // picked.
            compose.onAllNodes(isSelectable())[1].performClick()      // Finland, Sweden, United States
            // Confirms the pick; the next step waits until Sweden shows before moving on with the
            // edit_dialog_content_is_edit button.
            compose.onNodeWithText(app.getString(R.string.device_selection_footer_button_text_2)).performClick()
            tap("Sweden", app.getString(R.string.edit_dialog_content_is_edit))
            // The privacy step must show Sweden's statement text, which proves the region choice
            // reached the document fetch.
            tap("How we handle your data in se", app.getString(R.string.edit_dialog_content_is_edit))
            tap("Help us improve the app", "Share usage data")
            compose.onNodeWithText(app.getString(R.string.edit_dialog_content_is_edit)).performClick()
            val accept = app.getString(R.string.terms_accept)
            // A substring match, since the terms' text is rendered from HTML and may hold more
            // around the sentence.
            waitUntil("Sweden's terms show") { compose.onAllNodesWithText("The terms of se.", substring = true).fetchSemanticsNodes().isNotEmpty() }
            tap(accept, accept)

            val preferences = graph.corePreferencesProvider.get() as CorePreferences
            // Polled rather than read once, as the accept's save may not have landed when the tap
            // returns.
            waitUntil("the terms are accepted") { preferences.areTermsAccepted() }
            // The stored country of the accepted terms is the picked se, not the offered fi.
            assertEquals("se", preferences.countryCodeFromAcceptedTerms)
            // started waits for the terms activity to finish after the accept, then reads the
            // intent it started.
            assertEquals(DashboardActivity::class.java.name, started(terms)?.component?.className)   // the dashboard opens in place of the terms
        }
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Waits until [shown] is on the screen, then taps [button]. */
    private fun tap(shown: String, button: String) {
        // Waiting first keeps the tap from landing on a screen still loading, where onNodeWithText
        // would not find the button and would fail.
        waitUntil("\"$shown\" shows") { shows(shown) }
        compose.onNodeWithText(button).performClick()
    }

    /** The activity a start sends the user to, once its view model's one event arrives. */
    private fun started(start: Activity) = run {
        // The start's finish is the sign its one event arrived; nextStartedActivity is then read
        // once, as reading it takes the intent off Robolectric's queue.
        waitUntil("the start goes on") { start.isFinishing }
        shadowOf(start).nextStartedActivity
    }

    private fun waitUntil(what: String, done: () -> Boolean) {
        // Polls for up to 15 seconds, about 750 rounds of 20 ms. Each round idles the main looper
        // so work posted to it runs, then sleeps so background threads can progress. On timeout,
        // check throws IllegalStateException naming what.
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out: $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
