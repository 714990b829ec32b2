@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package bannercontent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.banner.BannerState
import app.ui2.TextVariant

/**
 * The action area of ContentLambda's banner card (kind 6), composed in the light theme: while [state] is visible,
 * its message in [scope] at [actionRef], along the card's bottom start corner. [kind] is the index the body had in
 * the compiled program's merged lambda (5); it selects nothing.
 */
class BannerContentLambda(
    private val scope: ConstraintLayoutScope,
    private val actionRef: ConstrainedLayoutReference,
    private val state: BannerState,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        if (state.visible) {
            with(scope) {
                val actionModifier = Modifier.constrainAs(actionRef) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                TextVariant.Body(state.message, actionModifier.testTag("banner_action"))
            }
        }
    }
}
