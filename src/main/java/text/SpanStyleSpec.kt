@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * A span style in the lowered form of SpanStyle's constructor with defaulted arguments: the packed colour and
 * text units as Longs, then the bit set [defaults] (bit n set: the n-th argument keeps SpanStyle's default).
 */
fun SpanStyleSpec(
    color: Color,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    defaults: Int,
): SpanStyle = SpanStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else color,
    fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
    fontWeight = fontWeight,
    fontStyle = fontStyle,
    fontSynthesis = fontSynthesis,
    fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = if (defaults and 0x80 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
    baselineShift = baselineShift,
    textGeometricTransform = textGeometricTransform,
    localeList = localeList,
    background = if (defaults and 0x800 != 0) Color.Unspecified else Color(background.toULong()),
    textDecoration = textDecoration,
    shadow = shadow,
)
