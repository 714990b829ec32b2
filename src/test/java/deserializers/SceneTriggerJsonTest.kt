package deserializers

import com.selravik.system2.data.model.dto.scene.trigger.DelayEndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.OtherTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeTriggerDataDTO
import java.time.DayOfWeek
import java.time.LocalTime
import android.app.Application
import app.hub.network.AuthHeaderInterceptor
import com.selravik.system2.R
import com.selravik.system2.data.source.api.hub.CompleteAPI
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import stubs.hub.HubStandIn

/**
 * A scene's schedule as the hub sends it and takes it, through the mapper the app's hub client
 * converts with (JsonMappers.extraMapper, set up by the energy StateReducer's trigger module).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SceneTriggerJsonTest {
    private val mapper = JsonMappers.extraMapper

    @Test
    fun scheduledSceneOnTheHubShowsWithItsDaysTimeAndDelayedEnd() = runBlocking {
        // The schedule is kept as a plain JSON tree, so the hub gets its own form rather than a
        // DTO. The days mix a short "Mon" with a full lowercase "friday", and both must read as
        // days.
        HubStandIn().start().use { hub ->
            val schedule = mapper.readTree("""{"id":"t1","type":"time","disabled":false,
                "trigger":{"days":["Mon","friday"],"time":"07:30"},
                "endTrigger":{"type":"duration","trigger":{"duration":600}}}""")
            hub.home.saveScene(hub.home.obj("id" to "wake", "info" to mapOf("name" to "Wake up", "icon" to "scenes_sun"),
                "type" to "userScene", "actions" to emptyList<Any>(), "triggers" to listOf(schedule)), created = true)

            // single fails if the home has no scene with id "wake", or more than one.
            val scene = connect(hub, hub.grantToken("Tester")).home().scenes!!.single { it.id == "wake" }

            // The cast fails if the reader picked any other subtype for type "time".
            val trigger = scene.triggers.single() as TimeTriggerDTO
            assertEquals(TimeTriggerDataDTO(listOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY), LocalTime.of(7, 30)), trigger.trigger)
            // The duration 600 under "endTrigger" becomes the default end as 600L, so the complex
            // end must stay null.
            assertEquals(DelayEndTriggerDTO(600L), trigger.defaultEndTrigger)
            assertEquals(null, trigger.complexEndTrigger)
        }
    }

    @Test
    fun scheduleTheUserSetIsWrittenForTheHub() {
        // The time has 40 seconds so that the write can be shown to drop them; withDelayEndTrigger
        // attaches 900 as the delayed end.
        val set = TimeTriggerDTO(id = "t2", trigger = TimeTriggerDataDTO(listOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY), LocalTime.of(9, 5, 40)))
            .withDelayEndTrigger(900L)

        // The output is read back as a tree so top-level fields are looked up by name. The nested
        // toString comparisons are exact text, so key order inside trigger and endTrigger matters.
        val json = mapper.readTree(mapper.writeValueAsString(set))

        // Days go out as the hub's short names, the time without seconds, the end after its delay.
        assertEquals("time", json["type"].asText())
        // For example, 09:05:40 goes out as "09:05", and SATURDAY and SUNDAY go out as "Sat" and
        // "Sun".
        assertEquals("""{"days":["Sat","Sun"],"time":"09:05"}""", json["trigger"].toString())
        assertEquals("""{"type":"duration","trigger":{"duration":900}}""", json["endTrigger"].toString())
    }

    @Test
    fun triggerOfAnUnknownKindIsKeptAsOther() {
        // A newer hub's trigger kind must not break reading the scene.
        val trigger = mapper.readValue("""{"id":"t3","type":"geofence","disabled":true,"radius":50}""", TriggerDTO::class.java)

        // Only id and disabled are kept; the unknown "radius" field is dropped without error.
        assertEquals(OtherTriggerDTO("t3", disabled = true), trigger)
    }

    // The client as the app builds it for a local hub: trusting only the bundled CA, bearer token attached,
    // converting with the app's hub mapper.
    private fun connect(hub: HubStandIn, token: String): CompleteAPI {
        // An empty keystore, loaded with no stream, so the bundled CA added next is its only
        // entry.
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.hub_ca_certificate).use {
            keyStore.setCertificateEntry("prod", CertificateFactory.getInstance("X.509").generateCertificate(it))
        }
        // single() fails if the default factory gives more than one trust manager, instead of
        // silently picking one.
        val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore) }.trustManagers.single() as X509TrustManager
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        val client = OkHttpClient.Builder().sslSocketFactory(tls.socketFactory, trustManager)
            .addInterceptor(AuthHeaderInterceptor { token }).build()
        return Retrofit.Builder().client(client).addConverterFactory(JacksonConverterFactory.create(mapper))
            .baseUrl(HttpUrl.Builder().scheme("https").host(HubStandIn.ADDRESS).port(hub.port).build())
            .build().create(CompleteAPI::class.java)
    }
}
