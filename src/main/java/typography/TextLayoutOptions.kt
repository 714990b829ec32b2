package typography

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import app.ui.lambdas2.TextOptions

/**
 * [TextOptions] in the compiled form the outlined card builds them by
 * (`TextLayoutOptions(letterSpacing, decoration, maxLines, textAlign, mask)`): the letter
 * spacing, decoration, line count (0: no limit) and the alignment by TextAlign's value (1 left ...
 * 3 centre ... 5 start, 6 end; others: none); the mask's set bits 0 and 1 leave the spacing and the
 * decoration at their defaults.
 */
@Suppress("FunctionName")
fun TextLayoutOptions(letterSpacing: TextUnit?, textDecoration: TextDecoration?, maxLines: Int, textAlign: Int, defaults: Int): TextOptions =
    TextOptions(
        letterSpacing = if (defaults and 1 != 0 || letterSpacing == null) TextUnit.Unspecified else letterSpacing,
        textDecoration = if (defaults and 2 != 0) null else textDecoration,
        maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
        textAlign = TextAlign.values().firstOrNull { it.toString() == alignName(textAlign) },
    )

private fun alignName(value: Int): String = when (value) {
    1 -> "Left"
    2 -> "Right"
    3 -> "Center"
    4 -> "Justify"
    5 -> "Start"
    6 -> "End"
    else -> "Unspecified"
}
