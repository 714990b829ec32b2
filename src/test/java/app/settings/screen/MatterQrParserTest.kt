package app.settings.screen

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Matter bridge's pairing code is drawn as a QR code only for a supported size and an "MT:" payload of 10 to 50
 * upper-case letters, digits, '.', ':' or '-'; anything else gives no code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatterQrParserTest {
    private val parser = MatterQrParser(RuntimeEnvironment.getApplication())

    @Test
    fun onlyAWellFormedPayloadOfASupportedSizeIsAccepted() = runBlocking<Unit> {
        val fromHub = "MT:" + "12345678901"
        assertEquals(MatterQrPayload(fromHub, 11), parser.parseQrPayload(11, fromHub))
        assertEquals(MatterQrPayload("MT:Y.K9042C00KA0648G00", 21), parser.parseQrPayload(21, "MT:Y.K9042C00KA0648G00"))
        assertEquals(MatterQrPayload("MT:" + "A".repeat(50), 11), parser.parseQrPayload(11, "MT:" + "A".repeat(50)))

        assertEquals(null, parser.parseQrPayload(12, fromHub))
        assertEquals(null, parser.parseQrPayload(11, null))
        assertEquals(null, parser.parseQrPayload(11, "MT:" + "1".repeat(9)))
        assertEquals(null, parser.parseQrPayload(11, "MT:" + "A".repeat(51)))
        assertEquals(null, parser.parseQrPayload(11, "MT:y.k9042c00ka"))
        assertEquals(null, parser.parseQrPayload(11, "12345678901"))
    }
}
