@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.unit.Dp
import app.tokens.Dimens
import app.ui2.bottomInset

/**
 * The space under a screen's bottom action, read through the caller's [composer] (the hand-lowered
 * screen content): the design's bottom spacing plus the navigation bar's height, as the screens that
 * pad their bottom buttons add them ([Dimens.bottomSpacing] + [bottomInset]).
 */
fun bottomSpacing(composer: Composer): Dp = invokeComposableForResult(composer) { Dimens.bottomSpacing + bottomInset() }
