/*
 * Builds a configured OkHttp client, loads a WebView support-library handler by reflection, and
 * forwards values into a channel. createHttpClient always sets fixed timeouts, HTTP/1.1 only,
 * retry on connection failure and a ping interval. Depending on its arguments it also adds a
 * single-request dispatcher, pinned hostname verification with a TLS socket factory, and an
 * authenticator. Two fixed interceptors are added before any custom ones. loadSupportLibHandler
 * picks a class loader based on the platform level, then calls a static factory method through it.
 */
package app.ui.compose5

import android.os.Build
import android.webkit.WebView
import app.hub.network.CertificatePinManager
import app.hub.network.CertificatePinVerifier
import app.hub.network.EmptyHostProvider
import app.hub.network.HttpClientFactory
import app.hub.network.LocaleHeaderInterceptor
import app.hub.network.TimeoutHeaderInterceptor
import app.hub.network.TokenRefreshAuthenticator
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol

fun createHttpClient(
    certificateManager: HttpClientFactory,
    tokenProvider: () -> String? = { EmptyHostProvider.INSTANCE.invoke() as String? },
    authenticator: TokenRefreshAuthenticator? = null,
    vararg customInterceptors: Interceptor,
    useCertificatePinning: Boolean,
    concurrentLimit: Boolean = false,
): OkHttpClient {
    val certManager = certificateManager as CertificatePinManager

    // The context takes its trust decisions from the manager's trust managers, but it is only
    // attached to the client when pinning is enabled.
    val sslContext = SSLContext.getInstance("TLS")
    val trustManagerFactory = certManager.trustManagerFactory
    sslContext.init(null, trustManagerFactory.trustManagers, null)

    val builder = OkHttpClient.Builder()

    if (concurrentLimit) {
        // A maxRequests of 1 makes the client run one call at a time across all hosts, and other
        // calls wait in the dispatcher queue.
        builder.dispatcher(Dispatcher().apply { maxRequests = 1 })
    }

    builder.connectTimeout(6L, TimeUnit.SECONDS)
    builder.readTimeout(60L, TimeUnit.SECONDS)
    builder.writeTimeout(60L, TimeUnit.SECONDS)
    builder.protocols(listOf(Protocol.HTTP_1_1))
    builder.retryOnConnectionFailure(true)

    if (useCertificatePinning) {
        // The verifier replaces the default hostname check. sslSocketFactory needs the matching
        // X509TrustManager, so the first trust manager is taken from the same factory used to
        // initialise the context.
        val pinVerifier = CertificatePinVerifier(
            tokenProvider,
            certManager.preferences,
            certManager.cryptography,
        )
        builder.hostnameVerifier(pinVerifier)
        builder.sslSocketFactory(
            sslContext.socketFactory,
            trustManagerFactory.trustManagers[0] as X509TrustManager,
        )
    }

    authenticator?.let { builder.authenticator(it) }

    // Application interceptors run once per call in the order added, so these fixed ones run
    // before the custom ones. The locale interceptor runs as a network interceptor, once per
    // network request, including redirects and retries.
    builder.addInterceptor(TimeoutHeaderInterceptor())
    builder.addNetworkInterceptor(LocaleHeaderInterceptor())

    for (interceptor in customInterceptors) {
        builder.addInterceptor(interceptor)
    }

    // OkHttp sends these pings only on HTTP/2 and web socket connections, so with HTTP/1.1 forced
    // they apply to web sockets.
    builder.pingInterval(10L, TimeUnit.SECONDS)

    return builder.build()
}

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
)
private fun loadSupportLibHandler(): InvocationHandler {
    // WebView.getWebViewClassLoader exists only from API 28, so older levels call the hidden
    // getFactory reflectively and use the class loader of the returned factory.
    val classLoader = if (Build.VERSION.SDK_INT < 28) {
        val webViewFactory = try {
            val method = WebView::class.java.getDeclaredMethod("getFactory")
            method.isAccessible = true
            method.invoke(null)
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
        webViewFactory.javaClass.classLoader
    } else {
        WebView.getWebViewClassLoader()
    }

    // Passing false loads the class without running its static initialisers until
    // createWebViewProviderFactory is invoked.
    val createMethod = Class.forName(
        "org.chromium.support_lib_glue.SupportLibReflectionUtil",
        false,
        classLoader,
    ).getDeclaredMethod("createWebViewProviderFactory")
    return createMethod.invoke(null) as InvocationHandler
}

fun <E> SendChannel<E>.processResult(
    value: E
) {
    // trySendBlocking blocks the calling thread until the element is sent or the channel closes,
    // and its result is discarded here.
    trySendBlocking(value)
}
