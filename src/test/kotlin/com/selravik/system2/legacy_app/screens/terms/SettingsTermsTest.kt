/*
 * Checks that the settings tab's "Terms and privacy" entry leads to terms screens that read the
 * region from a RegionsStandIn server. The ReturningUserWithRegions shadow starts that server,
 * writes its address into the user preferences as the application is created, and keeps it in the
 * companion's regions. Each test then seeds gb documents into it, opens the dashboard, scrolls
 * settings to the entry, and builds the TermsActivity the tap requests. It waits for either the
 * region name or the fetch error before asserting. Both tests close the hub and the server through
 * use.
 */
package com.selravik.system2.legacy_app.screens.terms

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.data.storage.UserPreferencesStore
import app.di2.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.hub.RegionsStandIn
import stubs.hub.RegionsStandIn.Document
import stubs.hub.RegionsStandIn.Page
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.runUntil
import testing.shows
import testing.startDashboard

/**
 * A returning user whose app reaches the regions cloud (the stand-in) opens "Terms and privacy" on the settings tab:
 * the terms screens show the user's region by the name the cloud gives it (not the fetch error's "Try again").
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [SettingsTermsTest.ReturningUserWithRegions::class])
class SettingsTermsTest {

    /**
     * Order 0 is the outer rule, so ComposeScreen wraps the compose rule.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun termsAndPrivacyShowTheRegionsFromTheCloud() {
        // regions is set by ReturningUserWithRegions.onCreate when the application is created,
        // before the test body runs. use closes both servers when the test ends, even on failure.
        ReturningUserStart.hub.use {
            regions.use { cloud ->
                // The user accepted the terms in the United Kingdom (ReturningUserStart: en_GB).
                cloud.addCountry("gb", "United Kingdom")
                // gb gets only privacy and terms documents; no analytics document is held here.
                cloud.holdDocument("gb", Document("privacy", 3, true, listOf(Page("en", 3, "<p>Privacy</p>", mapOf("PRIVACY_STATEMENT_TEXT" to "How we handle your data")))))
                cloud.holdDocument("gb", Document("tc-google", 7, true, listOf(Page("en", 7, "<p>These terms apply to the app.</p>", emptyMap()))))

                val dashboard = compose.startDashboard()
                // The settings tab is found by its content description; onFirst takes the first
                // match when more than one node carries it.
                compose.onAllNodesWithContentDescription(RuntimeEnvironment.getApplication().getString(app.R.string.action_settings)).onFirst().performClick()
                // The scrollable list is the node with a vertical scroll range. It is scrolled
                // until the entry is composed and on screen, since a lazy list may not yet hold
                // it.
                compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
                    .performScrollToNode(hasText("Terms and privacy"))
                compose.onNodeWithText("Terms and privacy").performClick()
                // The tap only records the intent; the test checks that it targets TermsActivity
                // and builds the activity from it.
                val terms = shadowOf(dashboard).nextStartedActivity
                assertEquals(TermsActivity::class.java.name, terms?.component?.className)
                Robolectric.buildActivity(TermsActivity::class.java, terms).setup()

                // Waiting for either text ends the wait as soon as the fetch settles, so a failed
                // fetch shows up as a failed assertion instead of a timeout.
                runUntil { compose.shows("United Kingdom") || compose.shows("Try again") }
                assertTrue(compose.shows("United Kingdom"))
            }
        }
    }

    /** A document language the cloud gives without a link (RegionLanguageDTO's link is optional) leaves the region readable. */
    @Test
    fun aDocumentLanguageWithoutALinkStillShowsTheRegion() {
        ReturningUserStart.hub.use {
            regions.use { cloud ->
                cloud.addCountry("gb", "United Kingdom")
                // A second language, cy, with empty HTML and no link, sits beside en; the region
                // must still load and show its name.
                cloud.holdDocument("gb", Document("privacy", 3, true, listOf(
                    Page("en", 3, "<p>Privacy</p>", mapOf("PRIVACY_STATEMENT_TEXT" to "How we handle your data")),
                    Page("cy", 3, "", emptyMap(), linked = false),
                )))
                cloud.holdDocument("gb", Document("tc-google", 7, true, listOf(Page("en", 7, "<p>These terms apply to the app.</p>", emptyMap()))))

                val dashboard = compose.startDashboard()
                compose.onAllNodesWithContentDescription(RuntimeEnvironment.getApplication().getString(app.R.string.action_settings)).onFirst().performClick()
                compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
                    .performScrollToNode(hasText("Terms and privacy"))
                compose.onNodeWithText("Terms and privacy").performClick()
                // Builds TermsActivity straight from the intent the tap recorded, without checking
                // its target as the first test does.
                Robolectric.buildActivity(TermsActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup()

                runUntil { compose.shows("United Kingdom") || compose.shows("Try again") }
                assertTrue(compose.shows("United Kingdom"))
            }
        }
    }

    /** [ReturningUserStart] whose app keeps the regions cloud's address ([regions], a new stand-in) from its start on. */
    @Implements(Application::class)
    class ReturningUserWithRegions : ReturningUserStart() {
        /**
         * Robolectric calls this in place of Application.onCreate when the app is created.
         */
        @Implementation
        override fun onCreate() {
            // The address is written before super.onCreate, so it is in the preferences before the
            // app's own start code runs. A new server is started for each application creation and
            // kept in regions.
            val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            (graph.userPreferencesStoreProvider.get() as UserPreferencesStore).preferences.edit()
                .putString("regions_address", RegionsStandIn().start().also { regions = it }.address).apply()
            super.onCreate()
        }
    }

    /**
     * Shared with the test methods, which run after onCreate; reading regions before any onCreate
     * has run would throw UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var regions: RegionsStandIn
    }
}
