package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.content.Intent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.data.storage.UserPreferencesStore
import com.selravik.system2.data.model.dto.config.FeatureFlagDTO
import com.selravik.system2.data.model.dto.config.SystemConfigDTO
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.hub.ConfigStandIn
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.connectedTo

/**
 * A returning user whose app has the activity log turned on (the configuration cloud's activityLog flag) opens the
 * hub settings, taps the activity log row: the log shows what the hub logged, the front door's opening.
 */
@RunWith(AppProcessRunner::class)
class HubActivityLogTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theLogShowsTheDoorsOpening() {
        HubStandIn().start().use { hub -> ConfigStandIn().start().use { config ->
            config.config = SystemConfigDTO(featureFlags = listOf(FeatureFlagDTO("activityLog", true)))
            val door = hub.home.addDevice("openCloseSensor", "Front door", hub.home.obj("isOpen" to false), null)
            hub.home.activityLog.add(hub.home.obj("name" to "openCloseClusterIsOpenActivity", "deviceId" to door["id"].asText(), "timestamp" to "2026-12-15T06:00:00Z", "value" to "true"))
            val app = RuntimeEnvironment.getApplication()
            val graph = app.connectedTo(hub)
            (graph.userPreferencesStoreProvider.get() as UserPreferencesStore).preferences.edit().putString("config_address", config.address).apply()
            Robolectric.buildActivity(ObmeTixActivity::class.java, Intent(app, ObmeTixActivity::class.java)).setup()

            // The row shows once the app's configuration load has the flag; it lies below the first screenful.
            compose.waitUntil(10_000) {
                runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Activity log")) }.isSuccess
            }
            compose.onNodeWithText("Activity log").performClick()

            // Each entry reads what happened, then its time.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Open event", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodes(hasText("Front door")).fetchSemanticsNodes().isNotEmpty())
        } }
    }
}
