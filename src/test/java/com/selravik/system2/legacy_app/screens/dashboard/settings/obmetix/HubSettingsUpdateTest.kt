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
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.runUntil

/**
 * A returning user whose hub has found a firmware update opens the hub settings from the settings tab, then its product
 * information row: it offers "Update now", which has the hub (the stand-in) install the update; the screen follows the hub's
 * update state and says the hub is up to date.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class])
class HubSettingsUpdateTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theHubsUpdateIsInstalledFromTheHubSettings() {
        ReturningUserStart.hub.use { hub ->
            hub.home.patch(listOf(hub.home.hub), hub.home.obj("otaStatus" to "updateAvailable", "otaState" to "readyToDownload"))
            val application = RuntimeEnvironment.getApplication()
            val preferences = ((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).corePreferencesProvider.get() as CorePreferences
            preferences.setOnboardingComplete(true)
            preferences.setControlAnywhereSpotlightDismissed()
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            runUntil { start.isFinishing }
            val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup()
            compose.onAllNodesWithContentDescription(application.getString(app.R.string.action_settings)).onFirst().performClick()
            compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
                .performScrollToNode(hasText("Hub settings"))
            compose.onNodeWithText("Hub settings").performClick()
            val hubSettings = shadowOf(dashboard.get()).nextStartedActivity
            dashboard.pause().stop()
            Robolectric.buildActivity(ObmeTixActivity::class.java, hubSettings).setup()
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Product information", substring = true))
            val reads = hub.statusReads
            compose.onNode(hasText("Product information", substring = true)).performClick()

            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Update now")).fetchSemanticsNodes().isNotEmpty() }
            // The screen's two opening status reads (its view model's, its own check's) are answered first: one answered
            // before the install but handled after the hub's "updateComplete" would show the update available again.
            runUntil { hub.statusReads >= reads + 2 }
            compose.onNodeWithText("Update now").performClick()
            val otaState = { hub.home.hub["attributes"]["otaState"].asText() }
            runUntil { otaState() == "updateComplete" }
            assertEquals("updateComplete", otaState())
            // The screen follows the hub's update state: up to date, no more "Update now".
            val upToDate = { compose.onAllNodes(hasText("Your hub is up to date")).fetchSemanticsNodes().isNotEmpty() }
            runUntil { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); upToDate() }
            assertTrue(upToDate())
            assertTrue(compose.onAllNodes(hasText("Update now")).fetchSemanticsNodes().isEmpty())
        }
    }
}
