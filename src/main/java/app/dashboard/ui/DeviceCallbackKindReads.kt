package app.dashboard.ui

// What DeviceCallback's kinds 2, 4 and 5 read from the values they are handed, under the shrunk names they use (kept
// out of DeviceCallbackReads.kt, which is in the compiled set: these name classes outside it).

/** The block's bottom (kind 5 links it to the parent's bottom). */
internal val androidx.constraintlayout.compose.ConstrainScope.g: androidx.constraintlayout.compose.HorizontalAnchorable
    get() = bottom

/** A reference's bottom anchor (kind 5: the parent's). */
internal val androidx.constraintlayout.compose.ConstrainedLayoutReference.f:
    androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
    get() = bottom

/** Sets the block's width (kind 5: the text column wraps its content up to the space it is given). */
internal fun androidx.constraintlayout.compose.ConstrainScope.a(width: androidx.constraintlayout.compose.Dimension) {
    this.width = width
}
