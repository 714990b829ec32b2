package goodtoknow

import androidx.constraintlayout.compose.ConstrainScope

// The pieces app.compose.lambdas.ContentLambda's good-to-know card (kind 7) reads under this package.

/** The constraint blocks of the good-to-know card's ConstraintLayout, each given the child's ConstrainScope. */
object CardConstraints {
    /** The text column: along the card's start edge, from its top to its bottom (the picture sits at the end). */
    @JvmField
    val columnConstraints: (Any?) -> Unit = { scope ->
        with(scope as ConstrainScope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}

/** The test tags of the good-to-know card's texts, for UI tests. */
object CardTextSlots {
    @JvmField
    val titleSlot: String = "good_to_know_title"

    @JvmField
    val descriptionSlot: String = "good_to_know_description"
}
