/*
 * Supplies composable lambdas, each fixed to one mode, in two shapes. Modes 0 to 2 draw content
 * and return Unit, honouring the composer's skip check. Modes 3 and above open a replaceable group
 * and return a value: either a colour handed to endWithColor, or a small text style derived from
 * the receiver. The receiver is read only by the text style modes. Group keys are fixed integers
 * that identify each group in the composition, so they must stay stable between compositions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose7

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.core.HashHelper as GroupResults
import app.tokens.Dimens
import app.tokens.LocalThemeColors
import app.ui.lambdas2.ComposeVariants
import app.ui2.AppTheme
import app.ui2.CardLayouts
import androidx.compose.ui.text.TextStyle
import app.ui2.TextStyles
import app.ui2.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.invokeComposable

/**
 * Composable content lambdas selected by [mode]: lazy list items, theme content colors
 * and small text styles.
 */
class ItemContentLambda(val mode: Int) : (Any?, Composer, Int) -> Any? {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        receiver: Any?,
        composer: Composer,
        changed: Int,
    ): Any? =
        when (mode) {
            0 -> {
                // When the masked changed bits equal 16 and the composer allows skipping, the
                // label is not composed again and the group is skipped to its end; otherwise it is
                // drawn.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label text is looked up through the stringResource helper. The last
                    // argument 30 has bits 1 to 4 set, one for each null argument, while mode 1
                    // passes 28, which leaves bit 1 clear for its modifier.
                    ComposeVariants.secondary.textFieldLabel(
                        stringResource(composer, 2132020004),
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        30,
                    )
                }
                // Unit is the result of the drawing modes whether they were skipped or drawn.
                Unit
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only this variant adds vertical padding, taken from the shared spacing
                    // token.
                    val modifier = Modifier.padding(vertical = Dimens.spacing)
                    ComposeVariants.primary.textFieldLabel(
                        stringResource(composer, 2132020003),
                        modifier,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        28,
                    )
                }
                Unit
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Title and subtitle are read from the Context provided through LocalContext,
                    // not through the stringResource helper used by modes 0 and 1.
                    invokeComposable(composer) { CardLayouts.checkableCard(
                        title = composer.consume(LocalContext).getString(2132020468),
                        subtitle = composer.consume(LocalContext).getString(2132019996),
                    ) }
                }
                Unit
            }
            3 -> {
                // No endReplaceableGroup follows in this branch, unlike the text style modes. The
                // open group is passed to endWithColor along with the colour, and its result
                // becomes the lambda's result.
                composer.startReplaceableGroup(-299795678)
                // Reads textAndIcon1 from the LocalThemeColors composition local, whereas the
                // later colour modes read it through AppTheme.colors.
                GroupResults.endWithColor(composer, false, composer.consume(LocalThemeColors.local).textAndIcon1)
            }
            4 -> {
                composer.startReplaceableGroup(2096781845)
                // The receiver must be a non-null TextStyle or the cast throws; the derived style
                // is computed inside its own group and returned after that group ends.
                val style = TextStyles.forSmall(receiver as TextStyle)
                composer.endReplaceableGroup()
                style
            }
            5 -> {
                // Modes 5, 7, 9 and 11 have the same body and differ only in their group key, so
                // each use keeps a distinct group.
                composer.startReplaceableGroup(-284318410)
                GroupResults.endWithColor(composer, false, AppTheme.colors(composer).textAndIcon1)
            }
            6 -> {
                composer.startReplaceableGroup(1307514118)
                // Same work as mode 4 under its own key, so the receiver must again be a
                // TextStyle.
                val style = TextStyles.forSmall(receiver as TextStyle)
                composer.endReplaceableGroup()
                style
            }
            7 -> {
                composer.startReplaceableGroup(-355744921)
                GroupResults.endWithColor(composer, false, AppTheme.colors(composer).textAndIcon1)
            }
            8 -> {
                composer.startReplaceableGroup(-1655469894)
                val style = TextStyles.forSmall(receiver as TextStyle)
                composer.endReplaceableGroup()
                style
            }
            9 -> {
                composer.startReplaceableGroup(258397147)
                GroupResults.endWithColor(composer, false, AppTheme.colors(composer).textAndIcon1)
            }
            10 -> {
                composer.startReplaceableGroup(425276151)
                val style = TextStyles.forSmall(receiver as TextStyle)
                composer.endReplaceableGroup()
                style
            }
            else -> {
                // Any mode above 10, including 11 from fifthContentColor, reaches this branch.
                composer.startReplaceableGroup(1041203126)
                GroupResults.endWithColor(composer, false, AppTheme.colors(composer).textAndIcon1)
            }
        }

    companion object {
        /**
         * The names number the colour and style pairs in order, so modes 3 and 4 form the first
         * pair and mode 11 is an unpaired fifth colour.
         */
        @JvmField val textItem = ItemContentLambda(0)
        @JvmField val paddedTextItem = ItemContentLambda(1)
        @JvmField val listItem = ItemContentLambda(2)
        @JvmField val firstContentColor = ItemContentLambda(3)
        @JvmField val firstSmallTextStyle = ItemContentLambda(4)
        @JvmField val secondContentColor = ItemContentLambda(5)
        @JvmField val secondSmallTextStyle = ItemContentLambda(6)
        @JvmField val thirdContentColor = ItemContentLambda(7)
        @JvmField val thirdSmallTextStyle = ItemContentLambda(8)
        @JvmField val fourthContentColor = ItemContentLambda(9)
        @JvmField val fourthSmallTextStyle = ItemContentLambda(10)
        @JvmField val fifthContentColor = ItemContentLambda(11)
    }
}
