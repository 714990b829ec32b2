package app.dashboard.ui

// What DeviceCallback's kinds 2, 4 and 5 read from the values they are handed, under the shrunk names they use (kept
// out of DeviceCallbackReads.kt, which is in the compiled set: these name classes outside it).

/** The credentials' active operational dataset (kind 2 compares the scanned networks' datasets with the app's). */
internal val c6.e.A: ByteArray
    get() = activeOperationalDataset

/** The holder's NSD discovery controller (kind 4 stops the scan through it). */
internal val P5.a5_2.A: app.hub8.NsdDiscoveryController
    get() = controller

/** Stops the NSD discovery [listener] started (kind 4: the scan was cancelled). */
internal fun dd.a_2.a(listener: id.d_2) = stopDiscovery(listener)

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
