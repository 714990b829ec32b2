@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.colors

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import app.ui2.LocalAppColors

/** Text colour slots (value, composer, changed flags -> the colour) in the theme, as the lowered text calls take them. */
object TextColors {
    @JvmField
    val primary: Function3<Any?, Composer, Int, Any?> = { _, composer, _ -> invokeComposableForResult(composer) { LocalAppColors.current.textPrimary } }

    @JvmField
    val secondary: Function3<Any?, Composer, Int, Any?> = { _, composer, _ -> invokeComposableForResult(composer) { LocalAppColors.current.textSecondary } }

    @JvmField
    val hint: Function3<Any?, Composer, Int, Any?> = { _, composer, _ -> invokeComposableForResult(composer) { LocalAppColors.current.hintText } }
}
