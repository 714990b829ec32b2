package banner

import androidx.constraintlayout.compose.ConstrainScope

// The banner pieces app.compose.lambdas.ContentLambda's banner card (kind 6) reads under this package.

/** The banner's state: the dashboard banner's message and whether it shows. */
typealias BannerState = app.banner.BannerState

/** The constraint blocks of the banner card's ConstraintLayout, each given the child's ConstrainScope. */
object BannerConstraints {
    /** The text panel: along the card's start edge, from its top to its bottom (the illustration sits at the end). */
    @JvmField
    val columnConstraints: (Any?) -> Unit = { scope ->
        with(scope as ConstrainScope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}

/** The test tags of the banner card's texts, for UI tests. */
object BannerTextSlots {
    @JvmField
    val titleSlot: String = "banner_title"

    @JvmField
    val descriptionSlot: String = "banner_description"
}
