package tiles

import androidx.constraintlayout.compose.ConstrainScope

/** The constraint blocks of ContentLambda's tile (its label and icon button), each given the child's ConstrainScope. */
object TileConstraints {
    /** The label: at the tile's top start corner. */
    @JvmField
    val labelConstraints: (Any?) -> Unit = { scope ->
        with(scope as ConstrainScope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }

    /** The icon button: at the tile's bottom end corner. */
    @JvmField
    val iconConstraints: (Any?) -> Unit = { scope ->
        with(scope as ConstrainScope) {
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
