/*
 * Checks a Matter QR payload on the Default dispatcher, returning a MatterQrPayload when its
 * reported size is 11 or 21 and its text matches the pattern, else null.
 */
package app.settings.screen

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MatterQrParser(
    private val context: Context
) {

    companion object {
        val SUPPORTED_LENGTHS = listOf(
            11, 21
        )

        /**
         * Example: MT:ABC.123-XY passes, with ten allowed characters after the prefix; lowercase
         * letters fail.
         */
        private val MATTER_QR_PATTERN = """^MT:[A-Z0-9.:-]{10,50}$""".toRegex()

        /** The same Matter QR payload pattern, as the deep-link scanner matches scanned text. */
        val codeFormat: Regex get() = MATTER_QR_PATTERN
    }

    suspend fun parseQrPayload(qrPayloadSize: Int, payload: String?) = withContext(Dispatchers.Default) {
        if(SUPPORTED_LENGTHS.contains(qrPayloadSize) && payload != null && payload.matches(MATTER_QR_PATTERN)) {
            return@withContext MatterQrPayload(payload, qrPayloadSize)
        }

        return@withContext null
    }
}
