@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight

/*
 * The lowered helpers ComposeComponents2 calls by these names (its pill text, list screen, loading
 * animation, message style).
 */

/** The app's own weight class (fonts.FontWeight) as Compose's. */
internal fun fonts.FontWeight.toCompose(): ComposeFontWeight = ComposeFontWeight(weight)

/** The emphasised weight: bold, as the typography's emphasised styles take it (AppTypography.emphasis). */
val fonts.FontWeight.Companion.emphasized: fonts.FontWeight get() = fonts.FontWeight.Bold

/**
 * TextStyle.copy in its compiled form with a mask, as the lowered empty state calls it: [style] with its
 * packed colour, packed font size and weight replaced where the slot's bit in [mask] is clear (a set bit
 * keeps the style's own); the other slots are kept for the call's shape (its mask keeps them).
 */
fun TextStyle.Companion.copyWith(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: fonts.FontWeight?, slot3: Any?, slot4: Any?,
    slot5: Long, slot6: Any?, slot7: Long, slot8: Any?, slot9: Int, slot10: Long, slot11: Any?, slot12: Any?,
    mask: Int,
): TextStyle = style.copy(
    color = if (mask and 1 == 0) Color(color.toULong()) else style.color,
    fontSize = if (mask and 2 == 0) TextUnit(fontSize) else style.fontSize,
    fontWeight = if (mask and 4 == 0) fontWeight?.toCompose() else style.fontWeight,
)

/** Texts in the compiled forms the lowered pill (ComposeComponents2.StyledText) draws them. */
object Texts {
    /**
     * [AppText] on a coloured background: the modifier, [text], packed colour, packed background colour
     * (one line, its cut-off edges fading into it over [fadeWidth] dp), packed font size, font style and
     * weight, family, packed letter spacing, decoration, alignment, packed line height, the fade width,
     * one slot kept for the call's shape, the style, then the composer and flags. A set bit i of
     * [defaults] leaves slot i at its default.
     */
    @JvmStatic
    fun styledText(
        modifier: Modifier?, text: String, color: Long, background: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: fonts.FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, fadeWidth: Float, unused: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        fun given(slot: Int) = defaults and (1 shl slot) == 0
        val merged = (style ?: TextStyle.Default).merge(
            TextStyle(
                fontSize = if (given(4)) TextUnit(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(5)) fontStyle else null,
                fontWeight = if (given(6)) fontWeight?.toCompose() else null,
                fontFamily = if (given(7)) fontFamily else null,
                letterSpacing = if (given(8)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(9)) textDecoration else null,
                lineHeight = if (given(11)) TextUnit(lineHeight) else TextUnit.Unspecified,
            ),
        )
        AppText(
            modifier = if (given(0) && modifier != null) modifier else Modifier,
            text = text,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            backgroundColor = if (given(3)) Color(background.toULong()) else null,
            spacing = if (given(12)) fadeWidth.dp else Dimens.fadingEdgeWidth,
            textAlign = if (given(10)) textAlign else null,
            style = merged,
        )
    }
}

/** The lazy list screen in its lowered form ([ContentScaffolds.contentScaffold]), as ComposeComponents2.ItemList calls it. */
object Lists {
    @JvmStatic
    fun lazyList(
        modifier: Modifier?, listState: LazyListState?, unused2: Boolean, unused3: Any?, unused4: Any?, unused5: Any?,
        unused6: Boolean, unused7: Boolean, unused8: Boolean, unused9: Boolean, unused10: Boolean, unused11: Boolean,
        unused12: Boolean, contentPadding: PaddingValues?, containerColor: Long, topBar: Any?, bottomBar: Any?,
        content: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ContentScaffolds.contentScaffold(
        modifier, listState, unused2, unused3, unused4, unused5, unused6, unused7, unused8, unused9, unused10,
        unused11, unused12, contentPadding, containerColor, topBar, bottomBar, content, composer, changed, changed1,
        defaults,
    )
}

/** Lottie animations in the lowered form the loading screen calls them (ComposeComponents2.LoadingAnimation). */
object Animations {
    /**
     * The Lottie animation of the raw resource [rawRes] in [modifier], looping while [loop]; the other
     * slots (progress, playback options) are left at their defaults by its caller and kept for the call's shape.
     */
    @JvmStatic
    fun lottie(
        modifier: Modifier?, progress: Float, rawRes: Int, loop: Boolean, slot4: Boolean, slot5: Any?, slot6: Int,
        slot7: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
        LottieAnimation(
            composition = composition,
            modifier = modifier ?: Modifier,
            iterations = if (loop) LottieConstants.IterateForever else 1,
        )
    }
}
