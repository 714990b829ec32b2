package app.continuation

import android.app.Application
import app.http.HttpCallScope
import app.network.monitor.HubClientConfig
import app.services.AppServices
import app.talvonex.SharedMapper
import com.selravik.system2.data.source.api.hub.HubApiFactory
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import deserializers.JsonMappers
import java.io.IOException
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.converter.jackson.JacksonConverterFactory
import security.HubCryptography
import stubs.hub.HubStandIn
import testing.BundledCaClients

/**
 * Pairing with a hub (the stand-in) through the app's hub client (HubApiClient, over the CompleteAPI that HubApiFactory
 * makes for the hub's address): the phone's code challenge brings an authorization code for the local audience, which the
 * verifier turns into the hub's token; a hub that no longer answers gives a failed result (the pairing's "other error"),
 * not a thrown one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HubApiClientTest {

    @Test
    fun challengeBringsAnAuthorizationCodeAndAGoneHubAFailedResult() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val client = BundledCaClients.createHttpClient({ null }, null, useCertificatePinning = true, concurrentLimit = false)
            val factory = HubApiFactory(HubClientConfig(client, JacksonConverterFactory.create(JsonMappers.extraMapper)))
            val connector = HubApiClient(factory, HttpCallScope(client, AppServices()), HubCryptography())
            val api = factory.makeApi(SharedMapper().toHubAddress(hub.port, HubStandIn.ADDRESS))
            val verifier = "a-verifier-of-at-least-forty-three-characters-0123456789"
            val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(CoreCryptography().renderCodeChallenge(verifier.toByteArray()))

            val code = connector.requestAuthorizationCode(api, challenge).getOrThrow()!!
            val token = api.localTokenExchange(code, "Phone", verifier).body()!!
            assertEquals(hub.fingerprint, token.fingerprint)
            assertEquals("homesmart.local", hub.home.users.values.single()["audience"].asText())

            hub.close()
            assertTrue(connector.requestAuthorizationCode(api, challenge).exceptionOrNull() is IOException)
        }
    }
}
