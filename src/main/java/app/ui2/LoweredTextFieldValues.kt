package app.ui2

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.core.PackedRange

/**
 * A [TextFieldValue] in the compiled form the stepper's value field builds it by
 * (`TextFieldValue(4, text, packedSelection)`): [text] and the selection packed as [PackedRange]
 * does; the mask's bits (0 text, 1 selection, 2 composition) take the default (empty text, caret
 * at 0, no composition).
 */
fun TextFieldValue(defaults: Int, text: String?, selection: Long): TextFieldValue {
    val range = PackedRange(selection)
    return TextFieldValue(
        text = if (defaults and 1 != 0 || text == null) "" else text,
        selection = if (defaults and 2 != 0) TextRange.Zero else TextRange(range.start, range.end),
    )
}
