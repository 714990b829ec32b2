/*
 * Drives the app's activities in sequence. StartActivity is built and awaited until it finishes,
 * then the DashboardActivity it started is built, then the ComposeNavActivity that follows it.
 * That last activity goes to runCommissioningFlow, and its result is compared with the pairing
 * code. Each test readies the hub's Thread network before any activity exists and ends by counting
 * the hub's devices named Matter device.
 */
package app.matter

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.di2.AppComponent
import com.selravik.system2.legacy_app.screens.Ihs2Activity
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.screen.ComposeNavActivity
import com.selravik.system2.start.StartActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import testing.runCommissioningFlow
import testing.runUntil
import testing.sharesThreadNetworkWithPhone

/**
 * A returning user adds a Matter device, from the home's Add menu (its pairing code typed) and from the phone's
 * commissioning intent (a device shared with the app, its code handed on): the Matter landing finds the phone's Matter
 * module and the hub's Thread network ready and starts Play services' commissioning (the stand-in) with the code,
 * which hands the device to the app's commissioning service; the hub (the stand-in) holds the new device and the
 * landing says it was added.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class], qualifiers = "w411dp-h891dp")
class AddMatterDeviceTest {

    /**
     * Order 0 makes ComposeScreen the outer rule, wrapped around the compose rule at order 1.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Before
    fun returningUser() {
        // The application is cast to the generated component manager, and its component to
        // AppComponent, to reach the CorePreferences that the app's graph provides.
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val preferences = graph.corePreferencesProvider.get() as CorePreferences
        // Both flags are written before any activity is built, so they are in place when
        // StartActivity is created.
        preferences.setOnboardingComplete(true)
        preferences.setControlAnywhereSpotlightDismissed()
    }

    @Test
    fun aMatterDeviceFromTheAddMenuIsCommissionedOnTheHub() {
        ReturningUserStart.hub.use { hub ->
            hub.sharesThreadNetworkWithPhone()
            val dashboard = dashboard(Robolectric.buildActivity(StartActivity::class.java).setup().get())
            // Waits for a room name from the home so the dashboard's content is on screen before
            // the Add button is looked up.
            runUntil { shows("Living room") }

            compose.onNodeWithContentDescription("Add").performClick()
            runUntil { shows("Add Matter device") }
            compose.onNodeWithText("Add Matter device").performClick()
            // nav checks that the started intent targets ComposeNavActivity and then builds that
            // activity.
            val landing = nav(shadowOf(dashboard).nextStartedActivity)
            runUntil { shows("Enter the pairing code") }
            // onNode needs exactly one node with a set-text action, so the landing must show a
            // single text field.
            compose.onNode(hasSetTextAction()).performTextInput("34970112332")
            compose.onNodeWithText("Next").performClick()

            assertEquals("34970112332", compose.runCommissioningFlow(landing))
            runUntil { shows("The device was added.") }
            assertTrue(shows("The device was added."))
            // A count of exactly one shows that the flow added one device, not more.
            assertEquals(1, hub.home.devices.values.count { it["attributes"]["customName"]?.asText() == "Matter device" })
        }
    }

    @Test
    fun aDeviceSharedThroughTheCommissioningIntentIsCommissionedOnTheHub() {
        ReturningUserStart.hub.use { hub ->
            hub.sharesThreadNetworkWithPhone()
            // The code travels as an intent extra. The launcher's next started intent becomes
            // StartActivity's intent, so nothing is typed in this test.
            val shared = Intent("com.google.android.gms.home.matter.ACTION_COMMISSION_DEVICE")
                .putExtra("com.google.android.gms.home.matter.EXTRA_MANUAL_PAIRING_CODE", "34970112332")
            val launcher = Robolectric.buildActivity(Ihs2Activity::class.java, shared).setup().get()
            val dashboard = dashboard(Robolectric.buildActivity(StartActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get())

            // The landing opens without any typing, so the code that runCommissioningFlow returns
            // must have come from the shared intent.
            val landing = nav(shadowOf(dashboard).nextStartedActivity)
            assertEquals("34970112332", compose.runCommissioningFlow(landing))
            runUntil { shows("The device was added.") }
            assertTrue(shows("The device was added."))
            assertEquals(1, hub.home.devices.values.count { it["attributes"]["customName"]?.asText() == "Matter device" })
        }
    }

    private fun dashboard(start: StartActivity): DashboardActivity {
        // StartActivity's next started intent is read only after it finishes, and then becomes
        // DashboardActivity's intent.
        runUntil { start.isFinishing }
        return Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
    }

    private fun nav(intent: Intent?): ComposeNavActivity {
        // Fails with the expected class name if the intent is null or targets another activity,
        // before anything is built.
        assertEquals(ComposeNavActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(ComposeNavActivity::class.java, intent).setup().get()
    }

    /**
     * Any exception from the lookup counts as not shown, so the check can be polled while screens
     * change.
     */
    private fun shows(text: String) =
        runCatching { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
}
