/*
 * Checks that a push message about the front door reaches the message centre and that tapping it
 * opens the door sensor. Before the test body runs, the nested shadow replaces
 * Application.onCreate. It starts a ConfigStandIn whose push config names HubStandIn.ADDRESS and
 * stores its address under "config_address". It then runs the base start, gives the hub a backend
 * region and a front door sensor, marks Control anywhere on in the hub cache, and connects the app
 * graph to a started PushCloudStandIn. The shadow keeps the config and push objects in companion
 * fields, so the test can send a message and close them. The test then goes settings tab, scroll,
 * message centre, tap.
 */
package com.selravik.system2.legacy_app.screens.dashboard.messagecenter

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
import app.flow4.HubcacheRepository
import com.fasterxml.jackson.databind.node.ObjectNode
import com.selravik.system2.screen.ComposeNavActivity
import com.selravik.system2.data.model.dto.config.PushNotificationConfigDTO
import com.selravik.system2.data.model.dto.config.SystemConfigDTO
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.hub.ConfigStandIn
import stubs.hub.HubStandIn
import stubs.hub.PushCloudStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.reachPushCloud
import testing.runUntil
import testing.shows
import testing.startDashboard

/**
 * A returning user whose hub has Control anywhere on opens the message centre from the settings tab: it lists the push
 * message the push service (the stand-in) holds about the front door, by the door's name and what happened ("Closed");
 * tapping it opens the door sensor's screen.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [MessageCentreTest.ReturningUserWithPushService::class])
class MessageCentreTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theMessageCentreListsTheDoorsMessage() {
        // The three use blocks close push, config and hub in that order. By now the shadow's
        // onCreate has filled config and push.
        ReturningUserStart.hub.use { hub -> config.use { push.use { cloud ->
            val door = hub.home.devices.values.single { it["attributes"]["customName"].asText() == "Front door" }
            // The message is stamped with the hub home's own clock.
            cloud.send("closed", door["id"].asText(), hub.home.now())

            val dashboard = compose.startDashboard()
            // onFirst is used because more than one node may carry the settings description.
            compose.onAllNodesWithContentDescription(RuntimeEnvironment.getApplication().getString(app.R.string.action_settings)).onFirst().performClick()
            // The matcher picks the node that scrolls vertically; performScrollToNode scrolls it
            // until a node with "Message centre" is reached.
            compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
                .performScrollToNode(hasText("Message centre"))
            // The door's name is absent before the message centre opens, so showing it later
            // proves the list put it there.
            assertFalse(compose.shows("Front door"))
            compose.onNodeWithText("Message centre").performClick()

            runUntil { compose.shows("Front door") && compose.shows("Closed") }
            assertTrue(compose.shows("Front door") && compose.shows("Closed"))

            compose.onNodeWithText("Front door").performClick()
            // peek leaves the intent for nextStartedActivity on the next line.
            runUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
            val control = shadowOf(dashboard).nextStartedActivity
            assertEquals(ComposeNavActivity::class.java.name, control?.component?.className)
            assertTrue(control.getStringExtra("GRAPH_ROUTE").orEmpty().contains(door["id"].asText()))
        } } }
    }

    /**
     * [ReturningUserStart] whose app reaches the configuration cloud (the stand-in, naming the push service's address)
     * and the push service (the stand-in) from its start; the hub names its backend region and has a front door sensor,
     * and the app last saw Control anywhere on (its hub cache).
     */
    @Implements(Application::class)
    class ReturningUserWithPushService : ReturningUserStart() {
        @Implementation
        override fun onCreate() {
            val application = RuntimeEnvironment.getApplication()
            val graph = (application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            config = ConfigStandIn(SystemConfigDTO(pushNotificationConfig = listOf(PushNotificationConfigDTO("pushNotificationRegionalEndpoint", HubStandIn.ADDRESS)))).start()
            (graph.userPreferencesStoreProvider.get() as UserPreferencesStore).preferences.edit().putString("config_address", config.address).apply()
            super.onCreate()
            (hub.home.hub["attributes"] as ObjectNode).put("backendRegion", "eu")
            hub.home.addDevice("openCloseSensor", "Front door", hub.home.obj("isOpen" to false), hub.home.rooms.values.first())
            HubcacheRepository(application).setControlAnywhereEnabled(true)
            // also stores the started push object in the companion before the graph is connected
            // to it.
            graph.reachPushCloud(PushCloudStandIn().start().also { push = it })
        }
    }

    /**
     * Reading either field before the shadow's onCreate has set it throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var config: ConfigStandIn
        lateinit var push: PushCloudStandIn
    }
}
