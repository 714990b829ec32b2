/*
 * Reads the current text from a StateSource when invoked in a coroutine scope and strips
 * everything but digits. It stores the digit string in the given MutableState only when
 * HomeSetupHelpers.hasVariedDigits accepts it; otherwise the previous value stays.
 */
package matter

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import platform.StateSource
import platform.StateSourceProvider
import app.settings.screen.MatterQrParser
import app.ui2.HomeSetupHelpers

class DigitsOnlyCollector(
    private val source: StateSource,
    private val state: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cursor = (source as StateSourceProvider).read()
        // A null read is treated as empty text, which gives an empty digit string.
        val text = cursor?.text ?: ""
        // keep only the digit characters of the text
        val filtered = StringBuilder()
        for (char in text) {
            if (Character.isDigit(char)) {
                filtered.append(char)
            }
        }
        val digits = filtered.toString()
        val supportedLengths = MatterQrParser.SUPPORTED_LENGTHS
        if (HomeSetupHelpers.hasVariedDigits(digits)) {
            state.value = digits
        }
    }
}
