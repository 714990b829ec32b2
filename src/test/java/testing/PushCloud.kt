package testing

import app.di2.AppComponent
import app.hub.network.HttpClientFactory
import app.hub.network.TokenRefreshAuthenticator
import com.selravik.system2.legacy_core.pushnotification.PushNotificationApiFactoryImpl
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import javax.net.SocketFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import stubs.hub.PushCloudStandIn

/**
 * The app's push clients (its push API provider's factory, PushNotificationApiFactoryImpl) reach the push service
 * [cloud] (the stand-in): the app names the service by its host and speaks HTTPS on the default port, so the test's
 * clients ([PortReachingClients]) connect to the stand-in's port instead.
 */
fun AppComponent.reachPushCloud(cloud: PushCloudStandIn) {
    val provider = pushNotificationApiProviderProvider.get()
    provider.javaClass.getDeclaredField("pushNotificationApiFactory").apply { isAccessible = true }
        .set(provider, PushNotificationApiFactoryImpl(PortReachingClients(cloud.port)))
}

/** The test clients ([BundledCaClients]), whose connections to any port reach [servicePort] instead. */
class PortReachingClients(private val servicePort: Int) : HttpClientFactory {
    override fun createHttpClient(
        tokenProvider: () -> String?,
        authenticator: TokenRefreshAuthenticator?,
        vararg customInterceptors: Interceptor,
        useCertificatePinning: Boolean,
        concurrentLimit: Boolean,
    ): OkHttpClient = BundledCaClients.createHttpClient(tokenProvider, authenticator, *customInterceptors, useCertificatePinning = useCertificatePinning, concurrentLimit = concurrentLimit)
        .newBuilder().socketFactory(object : SocketFactory() {
            override fun createSocket() = object : Socket() {
                override fun connect(endpoint: SocketAddress, timeout: Int) =
                    super.connect(InetSocketAddress((endpoint as InetSocketAddress).address, servicePort), timeout)
            }
            override fun createSocket(host: String, port: Int) = throw UnsupportedOperationException()
            override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int) = throw UnsupportedOperationException()
            override fun createSocket(host: InetAddress, port: Int) = throw UnsupportedOperationException()
            override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int) = throw UnsupportedOperationException()
        }).build()
}
