@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.tokens.Dimens

/**
 * The content of the outlined card's ConstraintLayout (OutlinedCardContent): the leading content at the start, the
 * title over the subtitle in the middle (each cut to its max lines with an ellipsis) and the trailing content at the
 * end, all centred vertically. Writing [contentTracker] first makes the layout measure again after each composition;
 * when the scope's helpers changed while composing, [onHelpersChanged] runs once the composition is applied. The
 * card's tap ([onClick]) is on the card's own modifier.
 */
class OutlinedCardLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val title: String,
    private val titleModifier: Modifier,
    private val subtitle: String,
    private val titleMaxLines: Int,
    private val titleStyle: TextStyle,
    private val subtitleModifier: Modifier,
    private val subtitleMaxLines: Int,
    private val subtitleStyle: TextStyle,
    private val onClick: () -> Unit,
    private val leadingContent: ComposableLambda,
    private val trailingContent: ComposableLambda,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        contentTracker.value = Unit
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val leading = createRef()
            val texts = createRef()
            val trailing = createRef()
            Column(Modifier.constrainAs(leading) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            }) { leadingContent(currentComposer, 0) }
            Column(Modifier.constrainAs(texts) {
                start.linkTo(leading.end, Dimens.spacingM)
                end.linkTo(trailing.start, Dimens.spacingM)
                centerVerticallyTo(parent)
                width = Dimension.fillToConstraints
            }) {
                Text(title, titleModifier, maxLines = titleMaxLines, overflow = TextOverflow.Ellipsis, style = titleStyle)
                Text(subtitle, subtitleModifier, maxLines = subtitleMaxLines, overflow = TextOverflow.Ellipsis, style = subtitleStyle)
            }
            Column(Modifier.constrainAs(trailing) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            }) { trailingContent(currentComposer, 0) }
        }
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
