@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package T1

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

// constraintlayout-compose's scope under the shrunk names the hand-lowered ConstraintLayout bodies call it by
// (package T1 = androidx.constraintlayout.compose; members checked with javap): app.dashboard.ui.DeviceItemContent,
// dashboard.ui.DeviceItemContent.

/** The constraint layout's scope. */
typealias g_2 = ConstraintLayoutScope

/** A vertical anchor of a reference (start / end), as DeviceCallback's constraint block links to one. */
typealias d_2 = androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

/** ConstraintLayoutBaseScope.helpersHashCode: compared before and after the content to rerun the helpers. */
val ConstraintLayoutScope.b: Int get() = helpersHashCode

/** ConstraintLayoutScope.reset(): the content's constraints start afresh on every composition. */
fun ConstraintLayoutScope.g() = reset()

/** ConstraintLayoutScope.createRefs(), whose references come from the scope ([ScopeReferences.X]) one by one. */
fun ConstraintLayoutScope.f(): ScopeReferences = ScopeReferences(this).also { createRefs() }

/** The references object of [f] as the lowered bodies read it: [X] is the scope that creates each reference. */
class ScopeReferences(@JvmField val X: ConstraintLayoutScope)

/** ConstraintLayoutScope.createRef(): the next reference (the destructured createRefs components, in order). */
fun ConstraintLayoutScope.e(): ConstrainedLayoutReference = createRef()

/** Modifier.constrainAs(ref, block) (a member extension of the scope): [block] takes the ConstrainScope. */
fun ConstraintLayoutScope.b(modifier: Modifier, ref: ConstrainedLayoutReference, block: (Any?) -> Any?): Modifier =
    with(this) { modifier.constrainAs(ref) { block(this as ConstrainScope) } }
