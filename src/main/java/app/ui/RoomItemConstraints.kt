package app.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.tokens.Dimens

// The constraint blocks RoomItemContent remembers for its rows (each takes the ConstrainScope of the reference it
// places). Variant 0 is the room row whose source form app/ui/RoomDeviceRow.kt shows; variants 2 to 4 are the
// image rows (icon, title over an optional description, trailing chevron).

/** The room row's blocks that take no inputs. */
object RoomItemConstraints {
    /** The room icon: at the parent's start, centred vertically. */
    @JvmField
    val ICON: (Any?) -> Unit = { scope ->
        with(scope as ConstrainScope) {
            start.linkTo(parent.start)
            centerVerticallyTo(parent)
        }
    }

    /** The actions row: at the parent's end, centred vertically. */
    @JvmField
    val ACTIONS: (Any?) -> Unit = { scope ->
        with(scope as ConstrainScope) {
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
        }
    }
}

/**
 * The room row's name column: between the icon and the actions (the parent's end while no actions are shown),
 * centred vertically and as wide as that space, so a long name never pushes the actions off the row. [kind] 0 is
 * the room row, the one kind RoomItemContent creates.
 */
class TextColumnConstraints(
    private val iconRef: ConstrainedLayoutReference,
    private val showActions: Boolean,
    private val actionsRef: ConstrainedLayoutReference,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        with(scope as ConstrainScope) {
            start.linkTo(iconRef.end)
            end.linkTo(if (showActions) actionsRef.start else parent.end)
            centerVerticallyTo(parent)
            width = Dimension.fillToConstraints
        }
    }
}

/**
 * An image row's title: between the icon and the trailing chevron, as wide as that space; alone it is centred
 * vertically, above a [description] it sits at the top with the description's reference below it. [kind] 1, 2 and 3
 * are the rows of RoomItemContent variants 2, 3 and 4, which place their titles alike.
 */
class TitleConstraints(
    private val iconRef: ConstrainedLayoutReference,
    private val trailingRef: ConstrainedLayoutReference,
    private val description: String?,
    private val descriptionRef: ConstrainedLayoutReference,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        with(scope as ConstrainScope) {
            start.linkTo(iconRef.end, Dimens.spacingM)
            end.linkTo(trailingRef.start, Dimens.spacingM)
            width = Dimension.fillToConstraints
            if (description == null) {
                centerVerticallyTo(parent)
            } else {
                top.linkTo(parent.top)
                bottom.linkTo(descriptionRef.top)
            }
        }
    }
}
