package format

import android.app.Application
import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.hub.HubStandIn
import testing.BundledCaClients

/** The title of a speaker group playing together: its speakers' names as one list, from the hub's (the stand-in's) speakers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TitleFormatterTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aSpeakerGroupIsTitledByItsSpeakersNames() = runBlocking {
        HubStandIn().start().use { hub ->
            hub.home.addDevice("speaker", "Kitchen", hub.home.obj(), null)
            hub.home.addDevice("speaker", "Hall", hub.home.obj(), null)
            hub.home.addDevice("speaker", "Bedroom", hub.home.obj(), null)
            val api = CoreHubApiFactoryImpl(CoreCryptography(), CorePreferencesImpl(context.getSharedPreferences("core", Context.MODE_PRIVATE)), BundledCaClients)
                .create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false)
            // The filter drops any other devices the home holds, and the sort fixes the order as
            // Bedroom, Hall, Kitchen.
            val speakers = api.home("Bearer ${hub.grantToken("Tester")}").body()!!.devices.map { Device(it) }
                .filter { it.displayName in setOf("Kitchen", "Hall", "Bedroom") }.sortedBy { it.displayName }

            val titles = TitleFormatter(context)
            // With three names, commas separate them and "and" comes before the last, in the order
            // given.
            assertEquals("Bedroom, Hall, and Kitchen", titles.format(speakers))
            // reversed().take(2) gives Kitchen, Hall; two names are joined by "and" with no comma,
            // in the order passed, not sorted.
            assertEquals("Kitchen and Hall", titles.format(speakers.reversed().take(2)))
            // subList(1, 2) holds only Hall, which comes out as the bare name.
            assertEquals("Hall", titles.format(speakers.subList(1, 2)))
        }
    }
}
