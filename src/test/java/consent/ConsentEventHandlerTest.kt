package consent

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.region3.EmptySingleton
import app.region3.ShowPolicy
import com.selravik.system2.data.model.dto.region.RegionLanguageDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The consent and terms screens' events: a region synced opens the conditions, idle goes back, a document's link opens
 * in the browser (only when an app can show it); the policy opens on its event and the empty event closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentEventHandlerTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val nav = NavHostController(activity).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "consent") {
            listOf("consent", "terms/conditions", "terms/policy").forEach { composable(it) {} }
        }
    }

    @Test
    fun consentEventsNavigateAndOpenTheDocumentsLink() {
        val consent = ConsentEventHandler(nav, activity, 0)
        consent(RegionSyncState.done)
        assertEquals("terms/conditions", nav.currentDestination?.route)
        consent(RegionSyncState.idle)
        assertEquals("consent", nav.currentDestination?.route)

        // A document's link as the region inventory gives it; no app shows it yet, so nothing starts.
        val link = RegionLanguageDTO("en", null, "https://example.com/privacy").linkIntent
        consent(OpenBrowser(link))
        assertNull(shadowOf(activity).nextStartedActivity)
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        shadowOf(activity.packageManager).addIntentFilterForActivity(
            browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") },
        )
        consent(OpenBrowser(link))
        assertEquals(link, shadowOf(activity).nextStartedActivity)

        val terms = ConsentEventHandler(nav, activity, 1)
        terms(ShowPolicy)
        assertEquals("terms/policy", nav.currentDestination?.route)
        terms(EmptySingleton.INSTANCE)
        assertTrue(activity.isFinishing)
        // The navigations set Compose state: its sending, queued on the main thread, runs before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
