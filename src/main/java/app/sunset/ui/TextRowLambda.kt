/*
 * Composable function object that, depending on kind, renders a secondary placeholder text from a
 * String value or yields the theme's secondary text color. Kinds 0 and 1 differ only in padding
 * (medium bottom, versus large top and medium bottom) and both return Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.sunset.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants
import app.ui2.AppTheme

class TextRowLambda(
    val kind: Int,
) : (Any?, Composer, Int) -> Any? {

    override fun invoke(value: Any?, composer: Composer, changed: Int): Any? {
        when (kind) {
            0 -> invokeComposable(composer) { ComposeVariants.secondary.placeholderText(
                text = value as String,
                modifier = Modifier.padding(bottom = Dimens.spacingMedium)
            ) }

            1 -> invokeComposable(composer) { ComposeVariants.secondary.placeholderText(
                text = value as String,
                modifier = Modifier.padding(
                    top = Dimens.spacingLarge,
                    bottom = Dimens.spacingMedium
                )
            ) }

            // Provides the text color; the given value is not used.
            else -> return invokeComposable(composer) { AppTheme.colors.textSecondary }
        }
        return Unit
    }

    /**
     * Shared instances for each kind, used as content or color lambdas without allocating new
     * objects.
     */
    companion object {
        val textPlain = TextRowLambda(0)
        val textSpaced = TextRowLambda(1)
        val textSpacedSmall = TextRowLambda(2)
    }
}
