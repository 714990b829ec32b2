@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package T1

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

// constraintlayout-compose's scope under the shrunk names the hand-lowered ConstraintLayout bodies call it by
// (package T1 = androidx.constraintlayout.compose; members checked with javap): app.dashboard.ui.DeviceItemContent,
// dashboard.ui.DeviceItemContent.

/** ConstraintLayoutScope.createRefs(), whose references come from the scope ([ScopeReferences.X]) one by one. */
fun ConstraintLayoutScope.f(): ScopeReferences = ScopeReferences(this).also { createRefs() }

/** The references object of [f] as the lowered bodies read it: [X] is the scope that creates each reference. */
class ScopeReferences(@JvmField val X: ConstraintLayoutScope)

/** Modifier.constrainAs(ref, block) (a member extension of the scope): [block] takes the ConstrainScope. */
fun ConstraintLayoutScope.b(modifier: Modifier, ref: ConstrainedLayoutReference, block: (Any?) -> Any?): Modifier =
    with(this) { modifier.constrainAs(ref) { block(this as ConstrainScope) } }
