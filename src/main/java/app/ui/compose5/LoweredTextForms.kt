package app.ui.compose5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

// Compiled call forms the hand-lowered screens of this package use beside LoweredTexts.kt.

/** [composeText] of a text that may be missing: a null text draws as empty. */
fun composeText(
    text: String?, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
    textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
    changed1: Int, defaults: Int,
) = composeText(
    text.orEmpty(), modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
    defaults,
)

/** Top padding given in dp as a plain number (the compiled form of `padding(top = x.dp)`). */
fun Modifier.padding(top: Float): Modifier = padding(top = top.dp)

/** Padding that may be missing: none when [paddingValues] is null. */
fun Modifier.padding(paddingValues: PaddingValues?): Modifier =
    if (paddingValues == null) this else padding(paddingValues)
