package app.ui.lambdas2

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * [TextOptions] in the lowered constructor form a hand-lowered label passes (EnergyConsentContent's underlined
 * link): the decoration, the alignment, the maximum and minimum lines, then the defaults mask over TextOptions'
 * nine fields (bit 1 decoration, bit 2 alignment, bit 6 max lines, bit 7 min lines: a set bit keeps the default).
 */
fun LabelStyle(textDecoration: TextDecoration?, textAlign: TextAlign?, maxLines: Int, minLines: Int, defaults: Int): TextOptions {
    val plain = TextOptions()
    return plain.copy(
        textDecoration = if (defaults and 2 != 0) plain.textDecoration else textDecoration,
        textAlign = if (defaults and 4 != 0) plain.textAlign else textAlign,
        maxLines = if (defaults and 0x40 != 0) plain.maxLines else maxLines,
        minLines = if (defaults and 0x80 != 0) plain.minLines else minLines,
    )
}
