package matter

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.ui2.HomeSetupHelpers

/** The clipboard's text as the Matter code paste (DigitsOnlyCollector) reads it; null when it holds none. */
internal fun ClipboardManager.read(): AnnotatedString? = getText()

/**
 * Whether pasted digits can be a setup code: at least two different digits (a run of one repeated digit,
 * or nothing, is not taken over the code already typed).
 */
fun HomeSetupHelpers.hasVariedDigits(digits: String): Boolean = digits.toSet().size > 1
