@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.LocalAppTypography
import app.ui2.AppTheme

// The text row and the error message in the compiled call form their restart lambda
// (app.ui.components.ErrorContentLambda) recomposes them by: changed flags first, then the composer.

/** A row of body [text] across [modifier]. */
object RowComposables {
    fun textRow(changed: Int, composer: Composer, modifier: Modifier, text: String) = invokeComposable(composer) {
        Text(text = text, modifier = modifier, style = LocalAppTypography.current.body.regular, color = AppTheme.colors.textPrimary)
    }
}

/** An error message: [text] in the theme's error colour across [modifier]. */
object MessageComposables {
    fun errorMessage(changed: Int, composer: Composer, modifier: Modifier, text: String) = invokeComposable(composer) {
        Text(text = text, modifier = modifier, style = LocalAppTypography.current.body.small, color = AppTheme.colors.error)
    }
}
