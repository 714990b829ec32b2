package B8

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.tokens.Dimens

/**
 * An image row's description line (app.ui.RoomItemContent): between the icon and the trailing chevron, as wide as
 * that space, below the title and at the parent's bottom. [kind] 2, 4 and 6 are the rows of variants 2, 3 and 4,
 * which place their descriptions alike.
 */
class h_2(
    private val iconRef: ConstrainedLayoutReference,
    private val trailingRef: ConstrainedLayoutReference,
    private val titleRef: ConstrainedLayoutReference,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        with(scope as ConstrainScope) {
            start.linkTo(iconRef.end, Dimens.spacingM)
            end.linkTo(trailingRef.start, Dimens.spacingM)
            width = Dimension.fillToConstraints
            top.linkTo(titleRef.bottom)
            bottom.linkTo(parent.bottom)
        }
    }
}
