@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.components.ContentField
import app.tokens.Dimens
import app.ui.components.ContentSide
import app.ui.components.ItemSize
import app.ui2.ButtonType
import app.ui2.TextBlock
import app.util.ThrottledAction

/**
 * The lower button of a two-button row, shown inside an animated visibility block: laid out like
 * [AnimatedCardContent] (full width, the shared horizontal and top padding), clicks go through
 * [throttle], and a non-null [countText] is drawn as a badge at the end of the row, as
 * LabeledOptionRow draws its count.
 */
class BottomLabelContent(
    val text: String,
    val modifier: Modifier,
    val enabled: Boolean,
    val style: ButtonType,
    val size: ItemSize,
    val readOnly: Boolean,
    val iconRes: Int?,
    val iconSide: ContentSide,
    val interactionSource: MutableInteractionSource,
    val throttle: ThrottledAction,
    val onClick: () -> Unit,
    val countText: String?,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            val fieldModifier = modifier.fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding)
                .padding(top = Dimens.topPadding)
            // Rebuilt only when the throttle or the click changes, like the upper button's action.
            val onFieldClick = remember(throttle, onClick) { { throttle.runThrottled(onClick) } }
            Box(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                contentAlignment = Alignment.CenterEnd,
            ) {
                ContentField(
                    text, fieldModifier, enabled, style, size, readOnly, iconRes, iconSide,
                    interactionSource, onFieldClick, currentComposer, 0, 0,
                )
                countText?.let { TextBlock(text = it) }
            }
        }
    }
}
