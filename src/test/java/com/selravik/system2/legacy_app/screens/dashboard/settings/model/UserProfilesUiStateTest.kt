package com.selravik.system2.legacy_app.screens.dashboard.settings.model

import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_core.integration.CurrentUser
import com.selravik.system2.legacy_core.utils.Audience
import android.app.Application
import app.hub.network.AuthHeaderInterceptor
import com.selravik.system2.R
import com.selravik.system2.data.source.api.hub.CompleteAPI
import deserializers.JsonMappers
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

/** The settings' user profiles: the hub's users split into phone-only and account users, the user's own profile first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfilesUiStateTest {
    private fun user(uid: String, verifiedUid: String?, audience: Audience, created: String) =
        UserDTO(uid, verifiedUid, uid, audience.value, "$uid@example.com", created)

    @Test
    fun hubUsersListedWithOwnProfileFirstThenNewestFirst() = runBlocking {
        HubStandIn().start().use { hub ->
            // Users the hub already has, then this phone pairs as "Me".
            listOf(
                user("old", null, Audience.LOCAL, "2025-03-01T10:00:00Z"),
                user("new", null, Audience.LOCAL, "2026-06-01T10:00:00Z"),
                user("anna", "g-anna", Audience.GLOBAL, "2026-02-01T10:00:00Z"),
                user("bert", "g-bert", Audience.GLOBAL, "2026-05-01T10:00:00Z"),
            ).forEach { hub.home.users[it.uid] = hub.home.mapper.valueToTree(it) }
            val users = connect(hub, hub.grantToken("Me")).home().users
            val me = users.single { it.name == "Me" }

            val state = UserProfilesUiState(users = users, currentUser = CurrentUser(me.uid, me))

            assertEquals(listOf("Me", "new", "old"), state.localUsers.map { it.name })
            assertEquals(listOf("bert", "anna"), state.verifiedUsers.map { it.name })
        }
    }

    @Test
    fun accountUsersNeverShowAsPhoneOnlyUsers() {
        // A user with an account stays in the account list even when its token is a local one; an empty
        // account id counts as none; a remote-only user without an account shows in neither list.
        val users = listOf(
            user("linked", "g-linked", Audience.LOCAL, "2026-01-01T10:00:00Z"),
            user("blank", "", Audience.LOCAL, "2026-01-02T10:00:00Z"),
            user("remote", null, Audience.GLOBAL, "2026-01-03T10:00:00Z"),
        )

        val state = UserProfilesUiState(users = users)

        assertEquals(listOf("blank"), state.localUsers.map { it.uid })
        assertEquals(listOf("linked"), state.verifiedUsers.map { it.uid })
    }

    // The client as the app builds it for a local hub: trusting only the bundled CA, bearer token attached.
    private fun connect(hub: HubStandIn, token: String): CompleteAPI {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.hub_ca_certificate).use {
            keyStore.setCertificateEntry("prod", CertificateFactory.getInstance("X.509").generateCertificate(it))
        }
        val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore) }.trustManagers.single() as X509TrustManager
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        val client = OkHttpClient.Builder().sslSocketFactory(tls.socketFactory, trustManager)
            .addInterceptor(AuthHeaderInterceptor { token }).build()
        return Retrofit.Builder().client(client).addConverterFactory(JacksonConverterFactory.create(JsonMappers.extraMapper))
            .baseUrl(HttpUrl.Builder().scheme("https").host(HubStandIn.ADDRESS).port(hub.port).build())
            .build().create(CompleteAPI::class.java)
    }
}
