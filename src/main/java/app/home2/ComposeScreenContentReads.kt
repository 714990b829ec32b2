@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.home2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import app.consent.ConsentTextTone
import app.ui2.LocalAppColors
import app.ui2.TextRole

/**
 * A role's regular text in the compiled form ComposeScreenContent's consent and code screens call it: [text] in
 * [modifier], drawn by [tone] (a [ConsentTextTone] or a cookie text tone; a link is drawn in the accent colour,
 * underlined; none or any other: the role's tone), then two unused slots, the composer, the changed flags and the
 * defaults mask (bit 1 leaves [modifier] at its default).
 */
fun TextRole.StyledContent(
    text: String, modifier: Modifier?, tone: Any?, testTag: String?, options: Any?,
    composer: Composer, changed: Int, defaults: Int,
) = invokeComposable(composer) {
    val base = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
    if (tone == ConsentTextTone.Link) {
        Text(text, base, color = LocalAppColors.current.accent, styleOverride = { it.copy(textDecoration = TextDecoration.Underline) })
    } else {
        Text(text, base, color = Color.Unspecified)
    }
}
