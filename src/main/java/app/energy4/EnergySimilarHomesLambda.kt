/*
 * Packs eight composable bodies and color lookups into one Function3, with kind choosing which one
 * runs and the companion holding one shared instance per kind. Calls read only the second
 * argument, which they use as the Composer. Kinds 0, 1 and 3 emit text or card composables and
 * return Unit. Kinds 2 and 7 return a color from the current AppTheme. Kinds 4–6 ignore every
 * argument and return fixed dark-palette colors. The file-level suppression gives access to
 * invisible Compose runtime members such as invokeComposable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.energy4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.res.stringResource
import app.ui2.AppTheme
import app.ui2.CardLayouts
import app.ui.lambdas2.ComposeVariants
import app.tokens.DarkSkapaColors
import app.tokens.textEmphasis
import app.tokens.textSecondary

class EnergySimilarHomesLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                invokeComposable(p2 as Composer) { ComposeVariants.secondary.textFieldLabel(stringResource(2132020979)) }
                return Unit
            }

            1 -> {
                invokeComposable(p2 as Composer) { CardLayouts.checkableCard(
                    title = stringResource(2132019602),
                    subtitle = stringResource(2132019601)
                ) }
                return Unit
            }

            2 -> {
                return invokeComposableForResult(p2 as Composer) { AppTheme.colors().textPrimary }
            }

            3 -> {
                // hintText receives THIRD_ITEM as its fourth argument, which is the kind-2
                // instance that yields the theme's textPrimary.
                invokeComposable(p2 as Composer) { ComposeVariants.primary.hintText(stringResource(2132018639), null, null, THIRD_ITEM, null) }
                return Unit
            }

            4 -> {
                return DarkSkapaColors.darkColors.textEmphasis
            }

            5 -> {
                return DarkSkapaColors.darkColors.textEmphasis
            }

            6 -> {
                return DarkSkapaColors.darkColors.textSecondary
            }

            else -> {
                // This branch covers kind 7 and any kind above 7 or below 0.
                return invokeComposableForResult(p2 as Composer) { AppTheme.colors().textSecondary }
            }
        }
    }

    companion object {
        /**
         * Each instance is created once when the companion is initialised, with kinds 0–7 in
         * order.
         */
        val FIRST_ITEM = EnergySimilarHomesLambda(0)
        val SECOND_ITEM = EnergySimilarHomesLambda(1)
        val THIRD_ITEM = EnergySimilarHomesLambda(2)
        val FOURTH_ITEM = EnergySimilarHomesLambda(3)
        val FIFTH_ITEM = EnergySimilarHomesLambda(4)
        val SIXTH_ITEM = EnergySimilarHomesLambda(5)
        val SEVENTH_ITEM = EnergySimilarHomesLambda(6)
        val EIGHTH_ITEM = EnergySimilarHomesLambda(7)
    }
}
