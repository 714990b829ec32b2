package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.runUntil
import java.util.Locale

/**
 * A returning user whose hub knows its location opens the hub settings' location row: the screen shows the phone's
 * geocoder's place for it; "Disable location" takes the location off the hub (the coordinates that mean none) and the
 * screen then reads that no location is set.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class, HubLocationSettingsTest.PhoneGeocoder::class])
class HubLocationSettingsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theHubsLocationIsShownAndDisabled() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            home.patch(listOf(home.hub), home.obj("coordinates" to home.obj("latitude" to 63.82584, "longitude" to 20.26303)))
            val app = RuntimeEnvironment.getApplication()
            Robolectric.buildActivity(ObmeTixActivity::class.java, Intent(app, ObmeTixActivity::class.java)).setup()

            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Location", substring = true))
            compose.onNode(hasText("Location", substring = true)).performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Disable location")).fetchSemanticsNodes().isNotEmpty() }
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Umea, Sweden")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Disable location").performClick()

            val coordinates = { home.hub["attributes"]["coordinates"].let { it["latitude"].asDouble() to it["longitude"].asDouble() } }
            runUntil { coordinates() == 91.0 to 181.0 }
            assertEquals(91.0 to 181.0, coordinates())
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("No location set")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Umea, Sweden").assertDoesNotExist()
        }
    }

    /** The phone's geocoder, which names the hub's place (a fresh Geocoder each lookup, so no ShadowGeocoder's list). */
    @Implements(Geocoder::class)
    class PhoneGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.getDefault()).apply { locality = "Umea"; countryName = "Sweden" })
    }
}
