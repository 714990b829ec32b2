package logging

import app.home.ConfigSupplier
import org.junit.Assert.assertEquals
import org.junit.Test
import timber.log.Timber

/** The cloud clients' HTTP traffic (the push service's, the integrations') is logged under the client's tag only while a log tree is planted. */
class HttpLoggerTest {

    @Test
    fun trafficIsLoggedUnderTheClientsTagOnlyWhileATreeIsPlanted() {
        val lines = mutableListOf<String>()
        val logger = HttpLogger("PushNotificationHttpClient", logWriterFactory())
        val traffic = ConfigSupplier<Boolean>(19)

        logger.log("--> GET /v1/home")
        assertEquals(false, traffic())

        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                lines += "$tag: $message"
            }
        }
        Timber.plant(tree)
        try {
            assertEquals(true, traffic())
            logger.log("<-- 200 OK")
        } finally {
            Timber.uproot(tree)
        }
        assertEquals(listOf("PushNotificationHttpClient: <-- 200 OK"), lines)
    }
}
