/*
 * Drives the app as a returning user from the start activity to the dashboard, through its
 * settings tab into the hub settings activity, and checks the product information page against the
 * hub's own attributes. Robolectric builds each activity by hand: the test reads the intent the
 * previous activity started from its shadow and builds the next activity from it. The order of
 * building, clicking and reading nextStartedActivity therefore matters.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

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
import app.di2.AppComponent
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.start.StartActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.runUntil

/**
 * A returning user opens the dashboard's settings tab, its "Hub settings" row (the hub settings), then the product
 * information: it shows the hub's model, serial number and firmware.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class])
class ProductInformationTest {

    /**
     * Order 0 makes this the outer rule, so it wraps the compose rule below.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    /**
     * The empty compose rule launches nothing itself; it finds the Compose content of the
     * activities the test builds.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theHubsProductInformationShows() {
        // `use` closes the hub when the block ends, even when an assertion throws.
        ReturningUserStart.hub.use { hub ->
            val application = RuntimeEnvironment.getApplication()
            // Gets the preferences from the app's Hilt component; the casts throw if the
            // application or component is not of these types.
            val preferences = ((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).corePreferencesProvider.get() as CorePreferences
            // Both flags are set before StartActivity is built, so its setup already sees them.
            preferences.setOnboardingComplete(true)
            preferences.setControlAnywhereSpotlightDismissed()
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            // The dashboard's intent is read only after the start activity is finishing, once it
            // has had the chance to start it.
            runUntil { start.isFinishing }
            val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup()
            // Several nodes may carry the settings description, so onFirst picks one.
            compose.onAllNodesWithContentDescription(application.getString(app.R.string.action_settings)).onFirst().performClick()
            // The settings list (the good-to-know cards scroll sideways within it).
            compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
                .performScrollToNode(hasText("Hub settings"))
            compose.onNodeWithText("Hub settings").performClick()

            // Holds the intent the row's click started, or null if none; the safe calls let the
            // assertion below report that.
            val hubSettings = shadowOf(dashboard.get()).nextStartedActivity
            // Pausing and stopping the dashboard leaves the hub settings as the only resumed
            // activity when nodes are looked up.
            dashboard.pause().stop()
            assertEquals(ObmeTixActivity::class.java.name, hubSettings?.component?.className)
            Robolectric.buildActivity(ObmeTixActivity::class.java, hubSettings).setup()
            // The row can lie below the first screenful. It is matched as a substring because its
            // text holds more than this label.
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Product information", substring = true))
            compose.onNode(hasText("Product information", substring = true)).performClick()

            // The expected serial comes from the hub's attributes, so the check follows whatever
            // the hub holds.
            val serial = "Serial number: " + hub.home.hub["attributes"]["serialNumber"].asText()
            // The page fills in asynchronously, so it is polled for up to ten seconds; the other
            // values are then checked once.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(serial)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Model: Hub").assertExists()
            compose.onNodeWithText("1.3.43").assertExists()
        }
    }
}
