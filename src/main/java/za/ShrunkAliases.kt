package za

import app.dashboard.ui.AlignConstraint

// The device rows' compiled lambdas under the shrunk names dashboard.ui.DeviceItemContent's lowered constraint
// layouts give them.

/** The constraint layout's onHelpersChanged (what K0.q_2.h runs after a composition whose helpers changed). */
typealias d_2 = () -> Unit

/**
 * The rows' constant constraint blocks: [Z] / [j0] the leading icon (the parent's start, centred vertically), [e0] /
 * [k0] the trailing rooms / slot (the parent's end, centred vertically), as app.dashboard.ui's AlignConstraint pins them.
 */
object g_2 {
    @JvmField val Z: (Any?) -> Unit = AlignConstraint.ALIGN_START
    @JvmField val e0: (Any?) -> Unit = AlignConstraint.ALIGN_END
    @JvmField val j0: (Any?) -> Unit = AlignConstraint.ALIGN_START
    @JvmField val k0: (Any?) -> Unit = AlignConstraint.ALIGN_END
}
