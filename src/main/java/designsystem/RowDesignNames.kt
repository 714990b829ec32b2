@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package designsystem

import androidx.compose.foundation.background
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import app.ui2.LocalAppColors
import com.selravik.system2.R

// The design system's pieces in the compiled forms the device row's lowered content (app.devices.ui2.DeviceRowContent)
// calls them: each takes the caller's composer last and draws with the app's theme.

/** The colours a row reads from the enclosing theme: its text colour. */
class PaletteColors(val textColor: Color)

/** The enclosing theme's colours. */
object Palette {
    @JvmStatic
    fun current(composer: Composer): PaletteColors =
        invokeComposableForResult(composer) { PaletteColors(textColor = LocalAppColors.current.textPrimary) }
}

/** Plural texts of the device rows. */
object Plurals {
    /** "[count] devices not reachable" in the plural form [count] takes, [args] filling its placeholder. */
    @JvmStatic
    fun quantityString(count: Int, args: Array<Any>, composer: Composer): String =
        invokeComposableForResult(composer) {
            pluralStringResource(R.plurals.strings_plurals_device_unreachable_text, count, *args)
        }
}

/** Texts in the compiled form a device row draws them. */
object Texts {
    /**
     * [text] on [modifier] in [color], with [style]: the modifier, the text, a packed background colour, the colour,
     * packed font size, font style and weight, family, packed letter spacing, decoration, alignment, packed line
     * height, two slots kept for the call's shape, the style, then the composer and flags. A set bit i of [defaults]
     * leaves slot i at its default (the row leaves every slot but the modifier, text, colour and style so).
     */
    @JvmStatic
    fun text(
        modifier: Modifier?, text: String, background: Long, color: Color, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, @Suppress("UNUSED_PARAMETER") slot12: Float,
        @Suppress("UNUSED_PARAMETER") slot13: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        fun given(slot: Int) = defaults and (1 shl slot) == 0
        val base = if (given(0) && modifier != null) modifier else Modifier
        Text(
            text = text,
            modifier = if (given(2)) base.background(Color(background.toULong())) else base,
            color = if (given(3)) color else Color.Unspecified,
            fontSize = if (given(4)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontStyle = if (given(5)) fontStyle else null,
            fontWeight = if (given(6)) fontWeight else null,
            fontFamily = if (given(7)) fontFamily else null,
            letterSpacing = if (given(8)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(9)) textDecoration else null,
            textAlign = if (given(10)) textAlign else null,
            lineHeight = if (given(11)) TextUnit(lineHeight) else TextUnit.Unspecified,
            style = if (given(14) && style != null) style else LocalTextStyle.current,
        )
    }
}

/** Icon buttons in the compiled form a device row draws its action by. */
object IconButtons {
    /** The drawable [iconRes] in the theme's text colour as a button; a tap calls [onClick]. */
    @JvmStatic
    fun button(iconRes: Int, contentDescription: String?, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            IconButton(onClick = onClick) {
                Icon(painterResource(iconRes), contentDescription, tint = LocalAppColors.current.textPrimary)
            }
        }
}
