package app.ui2

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The Matter bridge's manual pairing code as the settings show it and as it is typed: its digits in groups of 4, 3 and
 * 4 (the 11-digit code), then 5 and 5 (the 21-digit one); a code already grouped stays as it is, a partly typed code
 * gets a dash only where more digits follow.
 */
class MatterPairingCodeTest {
    @Test
    fun pairingCodesAreGrouped() {
        assertEquals("1234-567-8901", HomeSetupHelpers.formatPairingCode("12345678901"))
        assertEquals("1234-567-8901-23456-78901", HomeSetupHelpers.formatPairingCode("123456789012345678901"))
        assertEquals("1234-567-8901", HomeSetupHelpers.formatPairingCode("1234-567-8901"))
        assertEquals("1234-5", HomeSetupHelpers.formatPairingCode("12345"))
        assertEquals("1234", HomeSetupHelpers.formatPairingCode("1234"))
    }
}
