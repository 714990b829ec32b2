package app.compose.lambdas

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp
import app.tokens.Dimens

/*
 * The constraint blocks and the helpers-changed callback of the hand-lowered ConstraintLayouts
 * (ContentLambda's media rows, media tiles and update card; devices' DeviceRowContent). Each block
 * is the (Any?) -> Unit that constrainAs/constrain is given; it receives the ConstrainScope.
 * [kind] is the variant the caller asks for: 15 is the variant whose caller pads the child itself
 * (no margins added here); the other kinds leave [Dimens.contentSpacing] beside the references.
 */

/**
 * Run after a layout pass in which the ConstraintLayout's helpers changed (the SideEffect of
 * ConstraintLayout): writing the content tracker composes the content again, so the new helpers
 * are measured.
 */
class ConstraintHelpersChanged(private val contentTracker: MutableState<Unit>) : () -> Unit {
    override fun invoke() {
        contentTracker.value = Unit
    }
}

/**
 * A child placed by one reference: kind 15 (the update card's text column) fills the width above
 * [ref]; kinds 5 and 19 (the audio source row's divider, app.ui.compose3.ContentSlotLambda) span
 * the width below [ref]; kinds 6 and 20 (that row's status icon) sit at the parent's start, centred
 * on [ref]; the other kinds (a media row's action, the audio source row's radio button and switch)
 * sit at the parent's end, centred on [ref].
 */
class ConstrainToReference(private val ref: ConstrainedLayoutReference, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        with(scope as ConstrainScope) {
            when (kind) {
                15 -> {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(ref.top)
                    width = Dimension.fillToConstraints
                }
                5, 19 -> {
                    top.linkTo(ref.bottom, Dimens.contentSpacing)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                6, 20 -> {
                    start.linkTo(parent.start)
                    top.linkTo(ref.top)
                    bottom.linkTo(ref.bottom)
                }
                else -> {
                    end.linkTo(parent.end)
                    top.linkTo(ref.top)
                    bottom.linkTo(ref.bottom)
                }
            }
        }
    }
}

/**
 * A child between two references ([after] on its start side, [before] on its end side), taking
 * the width between them and centred vertically in the parent: a row's title between its image
 * or icon and its action.
 */
class ConstrainBetween(
    private val after: ConstrainedLayoutReference,
    private val before: ConstrainedLayoutReference,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        with(scope as ConstrainScope) {
            val margin = if (kind == 15) 0.dp else Dimens.contentSpacing
            start.linkTo(after.end, margin)
            end.linkTo(before.start, margin)
            centerVerticallyTo(parent)
            width = Dimension.fillToConstraints
        }
    }
}
